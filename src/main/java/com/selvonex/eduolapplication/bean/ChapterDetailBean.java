/*
 * Holds one chapter of a course as read from JSON and carries it between Android components as a
 * Parcelable. Most fields are strings or boxed numbers and flags, so any of them may be null.
 * writeToParcel, readFromParcel and the Parcel constructor must walk the fields in the same order,
 * which differs from the order in which they are declared. getDesc and getScoreStr turn the counts
 * into display text.
 */
package com.selvonex.eduolapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChapterDetailBean implements android.os.Parcelable {


    // 目录id
    private String catalogueId;
    // 课程ID
    private String courseId;
    // 章节名称
    private String chapterTitle;
    // 章节描述
    private String chapterDesc;
    // 章节封面
    private String coverPicture;
    // 章节类型
    private String chapterType;
    // 章节地址
    private String chapterUrl;
    // 章节时长
    private String chapterDuration;
    private String remark;
    // 章节数
    private Integer chapterNumber;


    /**
     * Gson maps the JSON key IsFavorite, with a capital I, onto this field; when the key is
     * missing the field stays null.
     */
    @SerializedName("IsFavorite")
    private Boolean isFavorite;
    private Integer watchNumber;
    private Integer score;
    /**
     * Filled from the JSON key IsStudy; like isFavorite it is a Boolean, so null means the key was
     * absent or null.
     */
    @SerializedName("IsStudy")
    private Boolean isStudy;
    private String createTime;
    private String chapterId;
    private String chapterContent;
    private String lastTimeWatch;


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to size arrays of this type.
     */
    public static final Parcelable.Creator<ChapterDetailBean> CREATOR = new Parcelable.Creator<ChapterDetailBean>() {
        public ChapterDetailBean createFromParcel(Parcel source) {
            return new ChapterDetailBean(source);
        }

        public ChapterDetailBean[] newArray(int size) {
            return new ChapterDetailBean[size];
        }
    };


    public String getCatalogueId() {
        return catalogueId;
    }

    public void setCatalogueId(String catalogueId) {
        this.catalogueId = catalogueId;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getChapterDuration() {
        return chapterDuration;
    }

    public void setChapterDuration(String chapterDuration) {
        this.chapterDuration = chapterDuration;
    }

    public Integer getWatchNumber() {
        return watchNumber;
    }

    public void setWatchNumber(Integer watchNumber) {
        this.watchNumber = watchNumber;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Joins the watch count and the chapter count into one display line: watchNumber 120 and
     * chapterNumber 8 give "120人次  |  8节课", and a null count prints as null.
     */
    public String getDesc() {
        return watchNumber + "人次" + "  |  "+chapterNumber+"节课";
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(Integer chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }


    public Integer getScore() {
        return score;
    }
    /**
     * Concatenating with an empty string turns the score into text without unboxing it, so 95
     * becomes "95" and a null score becomes "null".
     */
    public String getScoreStr() {
        return "" +score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getChapterDesc() {
        return chapterDesc;
    }

    public void setChapterDesc(String chapterDesc) {
        this.chapterDesc = chapterDesc;
    }

    public Boolean getStudy() {
        return isStudy;
    }

    public void setStudy(Boolean study) {
        isStudy = study;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLastTimeWatch() {
        return lastTimeWatch;
    }

    public void setLastTimeWatch(String lastTimeWatch) {
        this.lastTimeWatch = lastTimeWatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. Moving a line means moving the matching read in
     * readFromParcel and in the Parcel constructor as well, or every later field comes back
     * shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catalogueId);
        dest.writeString(this.coverPicture);
        dest.writeString(this.chapterDuration);
        // Boxed numbers and flags go through writeValue, which tags the type and keeps null,
        // unlike writeInt.
        dest.writeValue(this.watchNumber);
        dest.writeString(this.remark);
        dest.writeValue(this.chapterNumber);
        dest.writeValue(this.isFavorite);
        dest.writeValue(this.score);
        dest.writeString(this.chapterDesc);
        dest.writeValue(this.isStudy);
        dest.writeString(this.chapterType);
        dest.writeString(this.chapterUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterContent);
        dest.writeString(this.chapterTitle);
        dest.writeString(this.courseId);
        dest.writeString(this.lastTimeWatch);
    }

    /**
     * Refills this existing instance from a Parcel, reading in exactly the write order; it mirrors
     * the protected constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        this.catalogueId = source.readString();
        this.coverPicture = source.readString();
        this.chapterDuration = source.readString();
        // readValue returns Object, so the cast to Integer relies on writeValue having written an
        // Integer or null at this position.
        this.watchNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remark = source.readString();
        this.chapterNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isFavorite = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.score = (Integer) source.readValue(Integer.class.getClassLoader());
        this.chapterDesc = source.readString();
        this.isStudy = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.chapterType = source.readString();
        this.chapterUrl = source.readString();
        this.createTime = source.readString();
        this.chapterId = source.readString();
        this.chapterContent = source.readString();
        this.chapterTitle = source.readString();
        this.courseId = source.readString();
        this.lastTimeWatch = source.readString();
    }

    /**
     * Leaves every field null; setters or deserialization fill them in.
     */
    public ChapterDetailBean() {
    }

    /**
     * Called by CREATOR; its read sequence must stay identical to both writeToParcel and
     * readFromParcel.
     */
    protected ChapterDetailBean(Parcel in) {
        this.catalogueId = in.readString();
        this.coverPicture = in.readString();
        this.chapterDuration = in.readString();
        this.watchNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.chapterNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFavorite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.chapterDesc = in.readString();
        this.isStudy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.chapterType = in.readString();
        this.chapterUrl = in.readString();
        this.createTime = in.readString();
        this.chapterId = in.readString();
        this.chapterContent = in.readString();
        this.chapterTitle = in.readString();
        this.courseId = in.readString();
        this.lastTimeWatch = in.readString();
    }
}
