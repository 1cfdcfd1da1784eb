/*
 * Back-navigation parameters: a depth count and a flag for returning to the app's first page. They
 * are parcelled as an int followed by a one-byte boolean.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 返回参数
 */
public class BackParams implements Parcelable {

    /**
     * 返回的深度
     */
    @Expose
    public int delta;

    /**
     * 是否返回到应用的首页
     */
    @Expose
    public boolean toRoot;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.delta);
        // The flag is stored as 1 or 0, and the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.toRoot ? (byte) 1 : (byte) 0);
    }

    public BackParams() {
    }

    protected BackParams(Parcel in) {
        this.delta = in.readInt();
        this.toRoot = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BackParams> CREATOR = new Parcelable.Creator<BackParams>() {
        @Override
        public BackParams createFromParcel(Parcel source) {
            return new BackParams(source);
        }

        @Override
        public BackParams[] newArray(int size) {
            return new BackParams[size];
        }
    };
}
