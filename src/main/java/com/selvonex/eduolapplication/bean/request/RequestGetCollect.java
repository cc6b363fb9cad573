package com.selvonex.eduolapplication.bean.request;

/**
 * Asks whether a course is a favourite.
 */
public class RequestGetCollect {
    private String id;

    public RequestGetCollect(String id) {
        this.id = id;
    }
}
