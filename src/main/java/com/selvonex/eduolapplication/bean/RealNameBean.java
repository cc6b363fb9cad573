package com.selvonex.eduolapplication.bean;

/**
 * Real-name request: the phone, the name and the ID number.
 */
public class RealNameBean {
    private String phone;
    private String realName;
    private String idCard;

    public RealNameBean(String phone, String realName, String idCard) {
        this.phone = phone;
        this.realName = realName;
        this.idCard = idCard;
    }
}
