/*
 * Holds one message: its id, title, content and creation time, plus a read flag. The read flag is
 * the only field that can be changed after the object is built.
 */
package com.selvonex.eduolapplication.bean;

/**
 * A message of the message centre.
 */
public class MessageBean {
    private String messageId;
    private String title;
    private String content;
    private String createTime;
    private boolean read;

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Lets the client mark a message read locally, for example after sending a RequestMsg for it.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
