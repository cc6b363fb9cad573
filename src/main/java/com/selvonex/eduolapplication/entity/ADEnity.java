package com.selvonex.eduolapplication.entity;

/**
 * One line of the news ticker: a prefix, the text shown, and the address its click opens.
 */
public class ADEnity {
    private String mFront;
    private String mBack;
    private String mUrl;

    public ADEnity(String mFront, String mBack, String mUrl) {
        this.mFront = mFront;
        this.mBack = mBack;
        this.mUrl = mUrl;
    }

    public String getmFront() {
        return mFront;
    }

    public String getmBack() {
        return mBack;
    }

    public String getmUrl() {
        return mUrl;
    }
}
