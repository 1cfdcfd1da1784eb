/*
 * Carries a wait time and the route to run after it. It is filled from JSON and passed as a
 * Parcelable holding the long and then the RouteModel, read back in that order.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.model.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelayParams implements Parcelable {

    /**
     * The JSON key delay maps here unchanged, so a value of 1500 stays 1500.
     */
    @Expose
    @SerializedName("delay")
    public long delayMillis;

    //delay 后执行的操作
    @Expose
    public RouteModel finishRoute;

    public static final Creator<DelayParams> CREATOR = new Creator<DelayParams>() {
        @Override
        public DelayParams createFromParcel(Parcel in) {
            return new DelayParams(in);
        }

        @Override
        public DelayParams[] newArray(int size) {
            return new DelayParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public DelayParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(delayMillis);
        // A null finishRoute is allowed here and reads back as null.
        parcel.writeSerializable(finishRoute);
    }

    protected DelayParams(Parcel in) {
        delayMillis = in.readLong();
        finishRoute = (RouteModel) in.readSerializable();
    }
}
