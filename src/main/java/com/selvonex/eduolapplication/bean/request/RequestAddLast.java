/*
 * Holds a request naming the course and chapter being watched, with a status string that is passed
 * through unchanged.
 */
package com.selvonex.eduolapplication.bean.request;

/**
 * The chapter the user is watching now.
 */
public class RequestAddLast {
    private String courseId;
    private String chapterId;
    private String status;

    public RequestAddLast(String courseId, String chapterId, String status) {
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.status = status;
    }
}
