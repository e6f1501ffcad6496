/*
 * Message entry that can be passed between Android components as a Parcelable. writeToParcel
 * flattens nine strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.torrivio.health.huashan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspMessageItem implements Parcelable{
    public String pushDate;
    public String queryId;
    public String name;
    public String itemName;
    public String type;
    public String deparmentName;
    public String phone;
    public String mark;
    public String count;

    /**
     * Returns 0 because only strings are written, with no file descriptors among them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the field declaration order and must match the reads in the
     * Parcel constructor exactly. Parcel is positional, so swapping two writes silently moves
     * values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(itemName);
        parcel.writeString(phone);
        parcel.writeString(mark);
        parcel.writeString(count);
        parcel.writeString(pushDate);
        parcel.writeString(queryId);
        parcel.writeString(type);
        parcel.writeString(deparmentName);
    }

    /**
     * Static creator that Parcelable requires; newArray only allocates an array, with every slot
     * null.
     */
    public static final Parcelable.Creator<RspMessageItem> CREATOR = new Parcelable.Creator<RspMessageItem>() {
        @Override
        public RspMessageItem createFromParcel(Parcel source) {
            return new RspMessageItem(source);
        }

        @Override
        public RspMessageItem[] newArray(int size) {
            return new RspMessageItem[size];
        }
    };

    /**
     * Reads mirror writeToParcel one for one, name first and deparmentName last; a string written
     * as null reads back as null.
     */
    public RspMessageItem(Parcel in) {
        name = in.readString();
        itemName = in.readString();
        phone = in.readString();
        mark = in.readString();
        count = in.readString();
        pushDate = in.readString();
        queryId = in.readString();
        type = in.readString();
        deparmentName = in.readString();
    }
}
