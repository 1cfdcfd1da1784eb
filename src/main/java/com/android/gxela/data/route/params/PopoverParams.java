/*
 * Popover parameters: a style, an h5 page url, a display time and a follow-up route. They are
 * parcelled in this order: style, url, displayInterval, route.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;

/**
 * 弹框参数
 */
public class PopoverParams implements Parcelable {

    /**
     * 弹框样式
     */
    @Expose
    public int style;

    /**
     * h5页面
     */
    @Expose
    public String url;

    /**
     * 显示时长
     */
    @Expose
    public int displayInterval = 5000;

    /**
     * 跳转路由
     */
    @Expose
    public RouteModel route;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.style);
        dest.writeString(this.url);
        dest.writeInt(this.displayInterval);
        // The route goes through Java serialization as a RouteModel, and null reads back as null.
        dest.writeSerializable(this.route);
    }

    /**
     * displayInterval keeps its 5000 default when nothing assigns it, because the field
     * initializer runs as part of this constructor.
     */
    public PopoverParams() {
    }

    protected PopoverParams(Parcel in) {
        this.style = in.readInt();
        this.url = in.readString();
        // Reads the sent interval in place of the default. This read must stay third to match
        // writeToParcel.
        this.displayInterval = in.readInt();
        this.route = (RouteModel) in.readSerializable();
    }

    public static final Parcelable.Creator<PopoverParams> CREATOR = new Parcelable.Creator<PopoverParams>() {
        @Override
        public PopoverParams createFromParcel(Parcel source) {
            return new PopoverParams(source);
        }

        @Override
        public PopoverParams[] newArray(int size) {
            return new PopoverParams[size];
        }
    };
}
