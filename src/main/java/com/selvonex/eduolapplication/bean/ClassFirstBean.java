/*
 * Describes a first-level class entry with a display type, name, description, cover picture and
 * id, plus a select flag for the UI, and passes it between components as a Parcelable. Only select
 * and the four strings are parceled; type is set by the int constructor or by setType and is not
 * written.
 */
package com.selvonex.eduolapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassFirstBean implements android.os.Parcelable {


    /**
     * Not part of the Parcel format, so an instance rebuilt by CREATOR has type 0.
     */
    private int type;
    private String coverPicture;
    private String classifyId;

    /**
     * UI selection state kept on the bean itself; it starts out false.
     */
    private boolean select;
    private String className;
    private String classDesc;

    public ClassFirstBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 for true and 0 for false, and both readers treat any
        // nonzero byte as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.coverPicture);
        dest.writeString(this.classifyId);
        dest.writeString(this.className);
        dest.writeString(this.classDesc);
    }

    public void readFromParcel(Parcel source) {
        this.select = source.readByte() != 0;
        this.coverPicture = source.readString();
        this.classifyId = source.readString();
        this.className = source.readString();
        this.classDesc = source.readString();
    }

    /**
     * Leaves type at 0, select false and the strings null.
     */
    public ClassFirstBean() {
    }

    protected ClassFirstBean(Parcel in) {
        this.select = in.readByte() != 0;
        this.coverPicture = in.readString();
        this.classifyId = in.readString();
        this.className = in.readString();
        this.classDesc = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ClassFirstBean> CREATOR = new Parcelable.Creator<ClassFirstBean>() {
        @Override
        public ClassFirstBean createFromParcel(Parcel source) {
            return new ClassFirstBean(source);
        }

        @Override
        public ClassFirstBean[] newArray(int size) {
            return new ClassFirstBean[size];
        }
    };
}
