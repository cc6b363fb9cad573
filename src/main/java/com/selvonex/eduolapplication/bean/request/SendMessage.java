package com.selvonex.eduolapplication.bean.request;

/**
 * Asks for a verification code for the phone.
 */
public class SendMessage {
    private String phone;

    public SendMessage(String phone) {
        this.phone = phone;
    }
}
