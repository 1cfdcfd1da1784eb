/*
 * Delayed-action parameters: a wait time that Gson reads from the JSON key "delay" into
 * delayMillis, and a route to run when the wait ends. Both are parcelled in declaration order.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 延时执行Params
 */
public class DelayParams implements Parcelable {
    /**
     * 延时时长, 单位: 毫秒
     */
    @Expose
    @SerializedName("delay")
    public long delayMillis;

    /**
     * 延时结束后, 执行的路由
     */
    @Expose
    public RouteModel finishRoute;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written as a long, so the constructor must use readLong. For example, 1500
        // goes in and 1500 milliseconds comes back out.
        dest.writeLong(this.delayMillis);
        // The route is written through Java serialization, and a null finishRoute reads back as
        // null.
        dest.writeSerializable(this.finishRoute);
    }

    public DelayParams() {
    }

    protected DelayParams(Parcel in) {
        this.delayMillis = in.readLong();
        this.finishRoute = (RouteModel) in.readSerializable();
    }

    public static final Parcelable.Creator<DelayParams> CREATOR = new Parcelable.Creator<DelayParams>() {
        @Override
        public DelayParams createFromParcel(Parcel source) {
            return new DelayParams(source);
        }

        @Override
        public DelayParams[] newArray(int size) {
            return new DelayParams[size];
        }
    };
}
