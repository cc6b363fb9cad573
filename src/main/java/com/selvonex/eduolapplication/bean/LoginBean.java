package com.selvonex.eduolapplication.bean;

/**
 * Sign-in request: the phone and the MD5 of the password.
 */
public class LoginBean {
    private String phone;
    private String password;

    public LoginBean(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
