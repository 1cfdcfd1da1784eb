/*
 * Carries one url for a web route, filled from the exposed JSON field and passed as a Parcelable
 * holding just that string.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class WebParams implements Parcelable {

    //网络地址
    @Expose
    public String url;

    public static final Creator<WebParams> CREATOR = new Creator<WebParams>() {
        @Override
        public WebParams createFromParcel(Parcel in) {
            return new WebParams(in);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds no file descriptors.
        return 0;
    }

    public WebParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
    }

    protected WebParams(Parcel in) {
        // Reads the single string that writeToParcel wrote; a null url comes back as null.
        url = in.readString();
    }
}
