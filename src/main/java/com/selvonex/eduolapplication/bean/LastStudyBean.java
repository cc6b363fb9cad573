/*
 * Holds the last-studied course for the continue-watching bar: the course id, the chapter title,
 * the cover picture and the teacher. All of these are read-only strings.
 */
package com.selvonex.eduolapplication.bean;

/**
 * The course the user studied last, for the continue-watching bar.
 */
public class LastStudyBean {
    private String courseId;
    private String chapterTitle;
    private String coverPicture;
    private String teacherName;

    public String getCourseId() {
        return courseId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
