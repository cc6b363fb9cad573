/*
 * Holds the signed-in user's profile: id, phone, nickname, description, avatar address, real name
 * and ID number. All fields are read-only, and getDescVisible turns the description into a View
 * visibility.
 */
package com.selvonex.eduolapplication.bean;

import android.text.TextUtils;
import android.view.View;

/**
 * The signed-in user's profile.
 */
public class UserBean {
    private String userId;
    private String phone;
    private String nickName;
    private String userDesc;
    private String headImageUrl;
    private String realName;
    private String idCard;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * An empty description hides its line.
     */
    public int getDescVisible() {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives View.GONE; "hello"
        // gives View.VISIBLE.
        return TextUtils.isEmpty(userDesc) ? View.GONE : View.VISIBLE;
    }
}
