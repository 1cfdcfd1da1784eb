/*
 * Web page parameters holding only an h5 url, which is the single value written to and read from
 * the Parcel.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * web跳转参数
 */
public class WebParams implements Parcelable {

    /**
     * h5页面地址
     */
    @Expose
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public WebParams() {
    }

    protected WebParams(Parcel in) {
        // A null url written by writeString reads back here as null.
        this.url = in.readString();
    }

    public static final Parcelable.Creator<WebParams> CREATOR = new Parcelable.Creator<WebParams>() {
        @Override
        public WebParams createFromParcel(Parcel source) {
            return new WebParams(source);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }
    };
}
