package com.selvonex.eduolapplication.bean;

/**
 * A successful sign-in: the session token and the user.
 */
public class LoginSeccessBean {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
