/*
 * Keeps the login state and the agreement consent in the private "share_data" preferences.
 * saveLogin writes the token and the user as JSON in one edit, and getToken and getUser read back
 * what the last saveLogin wrote.
 */
package com.selvonex.eduolapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvonex.eduolapplication.app.AppApplication;
import com.selvonex.eduolapplication.bean.LoginSeccessBean;
import com.selvonex.eduolapplication.bean.UserBean;

/**
 * What the app keeps between starts: the session token, the signed-in user and the consent to
 * the agreements.
 */
public class ShareUtils {
    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String AGREE = "agreeProto";

    private static SharedPreferences prefs() {
        return AppApplication.getApp().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void saveLogin(LoginSeccessBean bean) {
        // The token and the user go into a single editor, so both are written together. apply
        // updates the in-memory values at once, so a getToken straight after sees the new token.
        prefs().edit().putString(TOKEN, bean.getToken()).putString(USER, new Gson().toJson(bean.getUser())).apply();
    }

    public static String getToken() {
        // Returns an empty string when no token has been saved.
        return prefs().getString(TOKEN, "");
    }

    public static UserBean getUser() {
        // Before any saveLogin the stored string is null, and Gson returns null for it, so callers
        // get a null user.
        return new Gson().fromJson(prefs().getString(USER, null), UserBean.class);
    }

    public static boolean isAgreeProto() {
        return prefs().getBoolean(AGREE, false);
    }

    /**
     * Consent can only be set to true here; nothing in this class clears it.
     */
    public static void setAgreeProto() {
        prefs().edit().putBoolean(AGREE, true).apply();
    }
}
