/*
 * User profile that can cross Android component boundaries as a Parcelable. writeToParcel writes
 * all twelve String fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them in that same order.
 */
package com.torrivio.health.huashan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserInfo implements Parcelable {

    /**
     * customerId : 11111
     * email :
     * headPortrait :
     * loginDate : 1498466897843
     * createDate : 1498456391000
     * updateDate : 1498466897861
     * gmtBirth : 2017-01-01
     * sex : 女
     */

    public String customerId;
    public String phone;
    public String nickname;
    public String email;
    public String headPortrait;
    public String loginIp;
    public String loginDate;
    public String createDate;
    public String updateDate;
    public String gmtBirth;
    public String sex;
    public String address;

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes follow the field declarations exactly. A field added to the class must be written and
     * read at the same position, or every later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customerId);
        parcel.writeString(phone);
        parcel.writeString(nickname);
        parcel.writeString(email);
        parcel.writeString(headPortrait);
        parcel.writeString(loginIp);
        parcel.writeString(loginDate);
        parcel.writeString(createDate);
        parcel.writeString(updateDate);
        parcel.writeString(gmtBirth);
        parcel.writeString(sex);
        parcel.writeString(address);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * with null slots.
     */
    public static final Parcelable.Creator<RspUserInfo> CREATOR = new Parcelable.Creator<RspUserInfo>() {
        @Override
        public RspUserInfo createFromParcel(Parcel source) {
            return new RspUserInfo(source);
        }

        @Override
        public RspUserInfo[] newArray(int size) {
            return new RspUserInfo[size];
        }
    };

    /**
     * Twelve reads, customerId first and address last; a string written as null reads back as
     * null.
     */
    public RspUserInfo(Parcel in) {
        customerId = in.readString();
        phone = in.readString();
        nickname = in.readString();
        email = in.readString();
        headPortrait = in.readString();
        loginIp = in.readString();
        loginDate = in.readString();
        createDate = in.readString();
        updateDate = in.readString();
        gmtBirth = in.readString();
        sex = in.readString();
        address = in.readString();
    }
}
