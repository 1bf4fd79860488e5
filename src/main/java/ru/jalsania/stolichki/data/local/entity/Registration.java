/*
 * Parcelable value holding three boolean flags plus a user name and phone number. writeToParcel
 * and the Parcel constructor must handle the same five fields in the same order, and equals,
 * hashCode and toString all cover those same five fields.
 */
package ru.jalsania.stolichki.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Registration implements Parcelable {

    /**
     * Android rebuilds instances through this static CREATOR; createFromParcel delegates to the
     * Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Registration> CREATOR = new Parcelable.Creator<Registration>() {
        @Override
        public Registration createFromParcel(Parcel parcel) {
            return new Registration(parcel);
        }

        @Override
        public Registration[] newArray(int size) {
            return new Registration[size];
        }
    };

    private boolean mPersonalData;
    private boolean mEmailSend;
    private boolean mSmsSend;
    private String mUserName;
    private String mPhoneNumber;

    /**
     * Leaves all three flags false and both strings null.
     */
    public Registration() {
    }

    public Registration(boolean mPersonalData, boolean mEmailSend, boolean mSmsSend, String mUserName,
            String mPhoneNumber) {
        this.mPersonalData = mPersonalData;
        this.mEmailSend = mEmailSend;
        this.mSmsSend = mSmsSend;
        this.mUserName = mUserName;
        this.mPhoneNumber = mPhoneNumber;
    }

    public Registration(Parcel parcel) {
        // Order must match writeToParcel: three bytes, then user name, then phone number. Any
        // nonzero byte reads as true.
        mPersonalData = parcel.readByte() != 0;
        mEmailSend = parcel.readByte() != 0;
        mSmsSend = parcel.readByte() != 0;
        mUserName = parcel.readString();
        mPhoneNumber = parcel.readString();
    }

    public boolean isPersonalData() {
        return mPersonalData;
    }

    public boolean isEmailSend() {
        return mEmailSend;
    }

    public boolean isSmsSend() {
        return mSmsSend;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPersonalData(boolean mPersonalData) {
        this.mPersonalData = mPersonalData;
    }

    public void setEmailSend(boolean mEmailSend) {
        this.mEmailSend = mEmailSend;
    }

    public void setSmsSend(boolean mSmsSend) {
        this.mSmsSend = mSmsSend;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals a plain Registration;
        // Objects.equal counts two null strings as equal.
        if (o != null && getClass() == o.getClass()) {
            Registration registration = (Registration) o;
            if (mPersonalData == registration.mPersonalData && mEmailSend == registration.mEmailSend
                    && mSmsSend == registration.mSmsSend && Objects.equal(mUserName, registration.mUserName)
                    && Objects.equal(mPhoneNumber, registration.mPhoneNumber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, with booleans boxed, so equal objects
        // give equal hashes.
        return Arrays.hashCode(new Object[]{mPersonalData, mEmailSend, mSmsSend, mUserName, mPhoneNumber});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("mPersonalData", mPersonalData);
        helper.add("mEmailSend", mEmailSend);
        helper.add("mSmsSend", mSmsSend);
        helper.add("mUserName", mUserName);
        helper.add("mPhoneNumber", mPhoneNumber);
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag goes out as one byte, 1 for true and 0 for false; null strings are written too
        // and come back as null.
        parcel.writeByte(mPersonalData ? (byte) 1 : (byte) 0);
        parcel.writeByte(mEmailSend ? (byte) 1 : (byte) 0);
        parcel.writeByte(mSmsSend ? (byte) 1 : (byte) 0);
        parcel.writeString(mUserName);
        parcel.writeString(mPhoneNumber);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }
}
