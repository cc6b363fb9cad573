/*
 * Holds one training program: its name, times, teacher, user count and course titles, plus two
 * completion flags. It moves between components as a Parcelable. The nested CourseListBean carries
 * just one course title and is parceled inside the outer bean as a typed list. getStatusStr,
 * getTrainUserNumStr and getTimeStr build display text from the fields, and the three parcel
 * methods read and write the same fixed field order.
 */
package com.selvonex.eduolapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PeixunBean implements android.os.Parcelable {


    private String trainId;
    private String coverPicture;
    private Integer trainUserNum;
    private String trainName;
    private String overTime;
    private String trainDesc;
    private String startTime;
    private String remark;
    /**
     * Course titles for this training; they are parceled with writeTypedList, so each element must
     * be a CourseListBean.
     */
    private List<CourseListBean> courseList;
    private String trainTeacher;
    private Boolean trainIsAccomplish;
    /**
     * A boxed flag parceled with writeValue; getStatusStr does not read it.
     */
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Reads trainIsAccomplish, not status: true gives 已完成 and false gives 未完成.
     */
    public String getStatusStr() {
        return trainIsAccomplish ? "已完成":"未完成";
    }

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public Integer getTrainUserNum() {
        return trainUserNum;
    }

    /**
     * Prefixes one space, so a trainUserNum of 35 yields " 35" and null yields " null".
     */
    public String getTrainUserNumStr() {
        return " " +trainUserNum ;
    }
    /**
     * Uses the same leading-space pattern for startTime; only the start time is shown, and
     * overTime is left out.
     */
    public String getTimeStr() {
        return " " + startTime;
    }

    public void setTrainUserNum(Integer trainUserNum) {
        this.trainUserNum = trainUserNum;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getTrainDesc() {
        return trainDesc;
    }

    public void setTrainDesc(String trainDesc) {
        this.trainDesc = trainDesc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public String getTrainTeacher() {
        return trainTeacher;
    }

    public void setTrainTeacher(String trainTeacher) {
        this.trainTeacher = trainTeacher;
    }

    public Boolean getTrainIsAccomplish() {
        return trainIsAccomplish;
    }

    public void setTrainIsAccomplish(Boolean trainIsAccomplish) {
        this.trainIsAccomplish = trainIsAccomplish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the Parcel layout and must match readFromParcel and the Parcel
     * constructor line for line; the boxed values use writeValue so that null survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainId);
        dest.writeString(this.coverPicture);
        dest.writeValue(this.trainUserNum);
        dest.writeString(this.trainName);
        dest.writeString(this.overTime);
        dest.writeString(this.trainDesc);
        dest.writeString(this.startTime);
        dest.writeString(this.remark);
        // writeTypedList records the size first and then each element through
        // CourseListBean.writeToParcel; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.courseList);
        dest.writeString(this.trainTeacher);
        dest.writeValue(this.trainIsAccomplish);
        dest.writeValue(this.status);
    }

    /**
     * Refills an existing instance in the write order, recreating courseList through
     * CourseListBean.CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.trainId = source.readString();
        this.coverPicture = source.readString();
        this.trainUserNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainName = source.readString();
        this.overTime = source.readString();
        this.trainDesc = source.readString();
        this.startTime = source.readString();
        this.remark = source.readString();
        this.courseList = source.createTypedArrayList(CourseListBean.CREATOR);
        this.trainTeacher = source.readString();
        this.trainIsAccomplish = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.status = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public PeixunBean() {
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's sequence, so both must change together with
     * writeToParcel.
     */
    protected PeixunBean(Parcel in) {
        this.trainId = in.readString();
        this.coverPicture = in.readString();
        this.trainUserNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainName = in.readString();
        this.overTime = in.readString();
        this.trainDesc = in.readString();
        this.startTime = in.readString();
        this.remark = in.readString();
        this.courseList = in.createTypedArrayList(CourseListBean.CREATOR);
        this.trainTeacher = in.readString();
        this.trainIsAccomplish = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Rebuilds outer instances through the protected constructor, which in turn rebuilds the
     * nested course list.
     */
    public static final Parcelable.Creator<PeixunBean> CREATOR = new Parcelable.Creator<PeixunBean>() {
        @Override
        public PeixunBean createFromParcel(Parcel source) {
            return new PeixunBean(source);
        }

        @Override
        public PeixunBean[] newArray(int size) {
            return new PeixunBean[size];
        }
    };

    /**
     * A single course title nested in a training; its Parcel layout is that one string, written
     * and read at the same place.
     */
    public static class CourseListBean implements android.os.Parcelable {

        private String courseTitle;

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.courseTitle);
        }

        public void readFromParcel(Parcel source) {
            this.courseTitle = source.readString();
        }

        public CourseListBean() {
        }

        /**
         * Called by the nested CREATOR, which the outer bean passes to createTypedArrayList.
         */
        protected CourseListBean(Parcel in) {
            this.courseTitle = in.readString();
        }

        public static final Parcelable.Creator<CourseListBean> CREATOR = new Parcelable.Creator<CourseListBean>() {
            @Override
            public CourseListBean createFromParcel(Parcel source) {
                return new CourseListBean(source);
            }

            @Override
            public CourseListBean[] newArray(int size) {
                return new CourseListBean[size];
            }
        };
    }
}
