package com.selvonex.eduolapplication.bean;

/**
 * A question the user answered wrongly.
 */
public class WrongExerciseBean {
    private String question;
    private String rightAnswer;

    public String getQuestion() {
        return question;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }
}
