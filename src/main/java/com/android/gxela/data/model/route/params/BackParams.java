/*
 * Carries how far a back navigation goes: a count of levels in delta and a toRoot flag for
 * returning to the root page. It is filled from JSON through the exposed fields and passed as a
 * Parcelable that writes delta, then toRoot, and reads them back in that order.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class BackParams implements Parcelable {

    //后退的层级
    @Expose
    public int delta;

    //是否返回到根页面
    @Expose
    public boolean toRoot;

    public static final Creator<BackParams> CREATOR = new Creator<BackParams>() {
        @Override
        public BackParams createFromParcel(Parcel in) {
            return new BackParams(in);
        }

        @Override
        public BackParams[] newArray(int size) {
            return new BackParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public BackParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(delta);
        // Stored as one byte; nonzero reads back as true.
        parcel.writeByte((byte) (toRoot ? 1 : 0));
    }

    protected BackParams(Parcel in) {
        delta = in.readInt();
        toRoot = in.readByte() != 0;
    }
}
