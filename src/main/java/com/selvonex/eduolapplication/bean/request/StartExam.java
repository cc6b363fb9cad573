package com.selvonex.eduolapplication.bean.request;

/**
 * Payload of a call that no screen of the app reads or fills yet.
 */
public class StartExam {
}
