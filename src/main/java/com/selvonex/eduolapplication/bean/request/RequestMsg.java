/*
 * Holds a request that carries one message id.
 */
package com.selvonex.eduolapplication.bean.request;

/**
 * Marks a message read.
 */
public class RequestMsg {
    private String messageId;

    public RequestMsg(String messageId) {
        this.messageId = messageId;
    }
}
