package com.selvonex.eduolapplication.bean;

/**
 * A course label of the course tab; select marks the chosen one.
 */
public class ClassLabelBean {
    private String labelId;
    private String label;
    private boolean select;

    public String getLabelId() {
        return labelId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
