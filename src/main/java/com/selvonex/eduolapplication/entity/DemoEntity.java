/*
 * Holds ItemsEntity, an id and name pair that can travel in a Parcel, such as inside an Intent or
 * Bundle.
 */
package com.selvonex.eduolapplication.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The demo calls' payload; ItemsEntity is one named item of a list.
 */
public class DemoEntity {
    public static class ItemsEntity implements Parcelable {
        private int id;
        private String name;

        public ItemsEntity(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contents carry no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id first and then name; the Parcel constructor below reads them in this same
            // order, and the two must stay in step.
            dest.writeInt(id);
            dest.writeString(name);
        }

        protected ItemsEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        /**
         * Parcel uses this field to rebuild instances; Android looks it up by the exact name
         * CREATOR.
         */
        public static final Creator<ItemsEntity> CREATOR = new Creator<ItemsEntity>() {
            @Override
            public ItemsEntity createFromParcel(Parcel source) {
                return new ItemsEntity(source);
            }

            @Override
            public ItemsEntity[] newArray(int size) {
                // Allocates an empty array of the requested size for Parcel to fill.
                return new ItemsEntity[size];
            }
        };
    }
}
