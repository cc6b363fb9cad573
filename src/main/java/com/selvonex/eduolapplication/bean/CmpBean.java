package com.selvonex.eduolapplication.bean;

/**
 * Payload of a call that no screen of the app reads or fills yet.
 */
public class CmpBean {
}
