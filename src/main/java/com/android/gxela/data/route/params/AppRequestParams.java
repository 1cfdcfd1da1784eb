/*
 * Request-action parameters: an endpoint url, a body map, overwrite and showLoading flags, and one
 * route for success and one for failure. The class is Parcelable so it can travel in an Intent or
 * Bundle, and writeToParcel and the Parcel constructor keep the same field order.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;

import java.util.HashMap;

/**
 * req跳转参数
 */
public class AppRequestParams implements Parcelable {
    /**
     * 请求地址
     */
    @Expose
    public String url;

    /**
     * 请求参数
     */
    @Expose
    public HashMap body;

    /**
     * 若存在相同请求, 是否覆盖
     */
    @Expose
    public boolean overwrite;

    /**
     * 成功的跳转页面
     */
    @Expose
    public RouteModel successedRoute;

    /**
     * 失败的跳转页面
     */
    @Expose
    public RouteModel failedRoute;

    /**
     * 是否显示loading动画
     */
    @Expose
    public boolean showLoading;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // The raw HashMap goes through Java serialization, so every key and value in it must be
        // Serializable, or this write throws.
        dest.writeSerializable(this.body);
        dest.writeByte(this.overwrite ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.successedRoute);
        dest.writeSerializable(this.failedRoute);
        dest.writeByte(this.showLoading ? (byte) 1 : (byte) 0);
    }

    public AppRequestParams() {
    }

    protected AppRequestParams(Parcel in) {
        this.url = in.readString();
        // This is an unchecked cast back to HashMap; a null body that was written reads back as
        // null.
        this.body = (HashMap) in.readSerializable();
        this.overwrite = in.readByte() != 0;
        this.successedRoute = (RouteModel) in.readSerializable();
        this.failedRoute = (RouteModel) in.readSerializable();
        // showLoading is read last because writeToParcel writes it last.
        this.showLoading = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppRequestParams> CREATOR = new Parcelable.Creator<AppRequestParams>() {
        @Override
        public AppRequestParams createFromParcel(Parcel source) {
            return new AppRequestParams(source);
        }

        @Override
        public AppRequestParams[] newArray(int size) {
            return new AppRequestParams[size];
        }
    };
}
