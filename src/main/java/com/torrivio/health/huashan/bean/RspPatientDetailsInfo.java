/*
 * Patient record that can travel between Android components as a Parcelable. writeToParcel writes
 * eight strings plus isDefault as one byte, and the Parcel constructor, reached via CREATOR, reads
 * them back in the same sequence.
 */
package com.torrivio.health.huashan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import valleza.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPatientDetailsInfo implements Parcelable {

    /**
     * patientId : decbbc1117644cb79fc787f24a86604f
     * customerId : 11111
     * isDefault : true
     * missTimes : 0
     * photo :
     */

    public String patientId;
    public String idCard;
    public String realName;
    public String customerId;
    public String phone;
    public boolean isDefault;
    public String missTimes;
    public String patientCard;
    public String photo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // realName is written before idCard, unlike the field declarations. The constructor must
        // read in this exact sequence because Parcel values are positional.
        parcel.writeString(patientId);
        parcel.writeString(realName);
        parcel.writeString(idCard);
        parcel.writeString(phone);
        // Encoded as one byte, with true as 1 and false as 0; the constructor maps any nonzero
        // byte back to true.
        parcel.writeByte((byte)(isDefault?1:0));
        parcel.writeString(customerId);
        parcel.writeString(missTimes);
        parcel.writeString(patientCard);
        parcel.writeString(photo);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates, so its
     * slots start null.
     */
    public static final Parcelable.Creator<RspPatientDetailsInfo> CREATOR = new Parcelable.Creator<RspPatientDetailsInfo>() {
        @Override
        public RspPatientDetailsInfo createFromParcel(Parcel source) {
            return new RspPatientDetailsInfo(source);
        }

        @Override
        public RspPatientDetailsInfo[] newArray(int size) {
            return new RspPatientDetailsInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel one read per write, including readByte in the fifth position. Adding a
     * field means adding it at the same position in both methods.
     */
    public RspPatientDetailsInfo(Parcel in) {
        patientId = in.readString();
        realName = in.readString();
        idCard = in.readString();
        phone = in.readString();
        isDefault = in.readByte()!=0;
        customerId = in.readString();
        missTimes = in.readString();
        patientCard = in.readString();
        photo = in.readString();
    }
}
