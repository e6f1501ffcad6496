/*
 * Holds one patient record with an isDefault flag, and is Parcelable so it can be passed between
 * Android components; writeToParcel and the Parcel constructor handle the same eight values in the
 * same order, marked BEAN_TYPE.PLAIN.
 */
package com.torrivio.health.huashan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDefaultPatient implements Parcelable {

    public boolean isDefault;
    public String patientId;
    public String realName;
    public String customerId;
    public String missTimes;
    public String patientCard;

    public String idCard;


    public RspDefaultPatient() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientId);
        dest.writeString(this.realName);
        dest.writeString(this.idCard);
        dest.writeString(this.phone);
        // The flag is written as one byte, 1 for true and 0 for false, and the constructor reads
        // any non-zero byte as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerId);
        dest.writeString(this.missTimes);
        dest.writeString(this.patientCard);
    }


    /**
     * phone is read fourth to match the write order, even though its field is declared at the end
     * of the class; the two sequences must change together.
     */
    public  RspDefaultPatient(Parcel in) {
        this.patientId = in.readString();
        this.realName = in.readString();
        this.idCard = in.readString();
        this.phone = in.readString();
        this.isDefault = in.readByte() != 0;
        this.customerId = in.readString();
        this.missTimes = in.readString();
        this.patientCard = in.readString();
    }

    public static final Creator<RspDefaultPatient> CREATOR = new Creator<RspDefaultPatient>() {
        @Override
        public RspDefaultPatient createFromParcel(Parcel source) {
            return new RspDefaultPatient(source);
        }

        @Override
        public RspDefaultPatient[] newArray(int size) {
            return new RspDefaultPatient[size];
        }
    };

    public String phone;

}
