package com.selvonex.eduolapplication.bean;

/**
 * The about text of the app.
 */
public class AboutUsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
