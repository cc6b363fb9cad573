/*
 * Holds the unread counts of four message kinds and can be sent between components as a
 * Parcelable. writeToParcel and the Parcel constructor both use the order count1, count2, count3,
 * count4. Changing the order in only one of them would put the counts into the wrong fields.
 */
package com.selvonex.eduolapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unread message counts of the four message kinds.
 */
public class MessageNum implements Parcelable {
    private int count1;
    private int count2;
    private int count3;
    private int count4;

    public int getCount1() {
        return count1;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount3() {
        return count3;
    }

    public int getCount4() {
        return count4;
    }

    /**
     * The count of kind 1 to 4.
     */
    public int getCount(int kind) {
        // Any kind other than 1, 2 or 3, including 0, 5 or a negative number, returns count4.
        return kind == 1 ? count1 : kind == 2 ? count2 : kind == 3 ? count3 : count4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count1);
        dest.writeInt(count2);
        dest.writeInt(count3);
        dest.writeInt(count4);
    }

    public MessageNum() {
    }

    /**
     * Must read the fields in the same order writeToParcel writes them.
     */
    protected MessageNum(Parcel in) {
        count1 = in.readInt();
        count2 = in.readInt();
        count3 = in.readInt();
        count4 = in.readInt();
    }

    public static final Creator<MessageNum> CREATOR = new Creator<MessageNum>() {
        @Override
        public MessageNum createFromParcel(Parcel source) {
            return new MessageNum(source);
        }

        @Override
        public MessageNum[] newArray(int size) {
            return new MessageNum[size];
        }
    };
}
