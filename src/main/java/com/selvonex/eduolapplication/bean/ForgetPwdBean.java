package com.selvonex.eduolapplication.bean;

/**
 * A new password, given twice (MD5 hashes).
 */
public class ForgetPwdBean {
    private String password;
    private String affirmPassword;

    public ForgetPwdBean(String password, String affirmPassword) {
        this.password = password;
        this.affirmPassword = affirmPassword;
    }
}
