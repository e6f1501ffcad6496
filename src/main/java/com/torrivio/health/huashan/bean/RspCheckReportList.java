/*
 * Holds one check report entry with string fields and an inspectList of RspPatienDetailsInfos
 * rows, and makes both classes Parcelable so they can be passed in an Android Parcel. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. CREATOR is what Android calls to rebuild each object. The class is
 * marked BEAN_TYPE.LIST.
 */
package com.torrivio.health.huashan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import valleza.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspCheckReportList implements Parcelable{
     public String checkDate;
     public  String itemName;
     public String name;
     public  String status;
    public  String queryId;
    public String age;
    public  String cardId;
    public String id;
    public String itemCode;
    public String itemMoney;
    public String itemNum;
    public String sex;
    public  ArrayList<RspPatienDetailsInfos> inspectList;
    public  String patientId;
    public  String pushDate;
    public String type;

    /**
     * Builds an instance outside a Parcel, leaving every field null.
     */
    public RspCheckReportList(){
    }
    /**
     * Reads the sixteen values, fifteen strings and one list, in the order writeToParcel wrote
     * them; swapping two reads would silently put one field's text into another.
     */
    public RspCheckReportList(Parcel in) {
        checkDate = in.readString();
        itemName = in.readString();
        name = in.readString();
        status = in.readString();
        queryId = in.readString();
        age = in.readString();
        cardId = in.readString();
        id = in.readString();
        itemCode = in.readString();
        itemMoney = in.readString();
        itemNum = in.readString();
        sex = in.readString();
        // The nested class's loader is passed so unparceling can find RspPatienDetailsInfos and
        // its CREATOR for each element that writeList wrote.
        inspectList = in.readArrayList(RspPatienDetailsInfos.class.getClassLoader());
        patientId = in.readString();
        pushDate = in.readString();
        type = in.readString();
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkDate);
        dest.writeString(itemName);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(queryId);
        dest.writeString(age);
        dest.writeString(cardId);
        dest.writeString(id);
        dest.writeString(itemCode);
        dest.writeString(itemMoney);
        dest.writeString(itemNum);
        dest.writeString(sex);
        // writeList writes each element as a Parcelable with its class name, which is why the
        // reading side needs a class loader; a null list is written as null and read back as null.
        dest.writeList(inspectList);
        dest.writeString(patientId);
        dest.writeString(pushDate);
        dest.writeString(type);
    }

    /**
     * Android finds this field by name to create instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<RspCheckReportList> CREATOR = new Creator<RspCheckReportList>() {
        @Override
        public RspCheckReportList createFromParcel(Parcel in) {
            return new RspCheckReportList(in);
        }

        @Override
        public RspCheckReportList[] newArray(int size) {
            return new RspCheckReportList[size];
        }
    };

    /**
     * Holds one report row with comparativeResult, inspectContent, inspectResult and reference as
     * strings, parceled in that order.
     */
    public static class RspPatienDetailsInfos implements Parcelable{
        public String comparativeResult;
        public String inspectContent;
        public String inspectResult;
        public String reference;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(comparativeResult);
            dest.writeString(inspectContent);
            dest.writeString(inspectResult);
            dest.writeString(reference);
        }

        /**
         * Reads the four strings in the same order that writeToParcel writes them; this is the
         * class's only constructor.
         */
        public RspPatienDetailsInfos(Parcel in) {
            comparativeResult = in.readString();
            inspectContent = in.readString();
            inspectResult = in.readString();
            reference = in.readString();
        }

        public static final Creator<RspPatienDetailsInfos> CREATOR = new Creator<RspPatienDetailsInfos>() {
            @Override
            public RspPatienDetailsInfos createFromParcel(Parcel in) {
                return new RspPatienDetailsInfos(in);
            }

            @Override
            public RspPatienDetailsInfos[] newArray(int size) {
                return new RspPatienDetailsInfos[size];
            }
        };
    }

}
