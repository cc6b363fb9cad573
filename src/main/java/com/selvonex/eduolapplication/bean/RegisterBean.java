/*
 * Holds a registration request; it has a constructor and no setters. Only the phone can be read
 * back, through getPhone.
 */
package com.selvonex.eduolapplication.bean;

/**
 * Registration request; the passwords are MD5 hashes.
 */
public class RegisterBean {
    private String phone;
    private String nickName;
    private String password;
    private String affirmPassword;
    private String code;

    public RegisterBean(String phone, String nickName, String password, String affirmPassword, String code) {
        this.phone = phone;
        this.nickName = nickName;
        this.password = password;
        this.affirmPassword = affirmPassword;
        this.code = code;
    }

    /**
     * The only getter, so the phone is the only field code can read from a built request.
     */
    public String getPhone() {
        return phone;
    }
}
