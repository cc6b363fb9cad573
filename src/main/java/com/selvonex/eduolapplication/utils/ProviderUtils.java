package com.selvonex.eduolapplication.utils;

/**
 * Holds the authority of the app's file provider.
 */
public class ProviderUtils {
    private static String authority;

    public static void initAuthority(String fileProviderAuthority) {
        authority = fileProviderAuthority;
    }

    public static String getAuthority() {
        return authority;
    }
}
