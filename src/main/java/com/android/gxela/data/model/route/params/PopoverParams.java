/*
 * Carries a popover's style, a media url, a per-display time and a linked route. It is filled from
 * JSON and passed as a Parcelable. writeToParcel and the Parcel constructor use the same order:
 * style, url, displayInterval, route.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.model.route.RouteModel;
import com.google.gson.annotations.Expose;

public class PopoverParams implements Parcelable {

    //样式
    @Expose
    public int style;

    //多媒体地址
    @Expose
    public String url;

    //单次显示时间(默认值：5000)
    @Expose
    public int displayInterval = 5000;

    //关联的路由
    @Expose
    public RouteModel route;

    public static final Creator<PopoverParams> CREATOR = new Creator<PopoverParams>() {
        @Override
        public PopoverParams createFromParcel(Parcel in) {
            return new PopoverParams(in);
        }

        @Override
        public PopoverParams[] newArray(int size) {
            return new PopoverParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves displayInterval at its default of 5000 until JSON or code sets it.
     */
    public PopoverParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(style);
        parcel.writeString(url);
        parcel.writeInt(displayInterval);
        parcel.writeSerializable(route);
    }

    protected PopoverParams(Parcel in) {
        style = in.readInt();
        url = in.readString();
        displayInterval = in.readInt();
        // The cast to RouteModel holds for the null that a missing route writes.
        route = (RouteModel) in.readSerializable();
    }
}
