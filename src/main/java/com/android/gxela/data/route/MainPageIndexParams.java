/*
 * Parcelable wrapper for a single page index, so the index can travel in an Intent or Bundle and
 * be rebuilt through CREATOR.
 */
package com.android.gxela.data.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主页面页码参数
 */

public class MainPageIndexParams implements Parcelable {

    /**
     * 第几页
     */
    public int pageIndex;

    public MainPageIndexParams(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written. The Parcel constructor must read it back with readInt,
        // or the index comes back wrong.
        dest.writeInt(this.pageIndex);
    }

    protected MainPageIndexParams(Parcel in) {
        this.pageIndex = in.readInt();
    }

    public static final Parcelable.Creator<MainPageIndexParams> CREATOR = new Parcelable.Creator<MainPageIndexParams>() {
        @Override
        public MainPageIndexParams createFromParcel(Parcel source) {
            return new MainPageIndexParams(source);
        }

        @Override
        public MainPageIndexParams[] newArray(int size) {
            return new MainPageIndexParams[size];
        }
    };
}
