/*
 * Carries a short prompt text and a delay. It is filled from JSON fields and passed as a
 * Parcelable that writes content and then delay.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class HudParams implements Parcelable {

    //提示的内容
    @Expose
    public String content;

    //延迟的时间
    @Expose
    public int delay = 1000;

    public static final Creator<HudParams> CREATOR = new Creator<HudParams>() {
        @Override
        public HudParams createFromParcel(Parcel in) {
            return new HudParams(in);
        }

        @Override
        public HudParams[] newArray(int size) {
            return new HudParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the field defaults, so delay starts at 1000 until JSON or code sets it.
     */
    public HudParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeInt(delay);
    }

    protected HudParams(Parcel in) {
        content = in.readString();
        // Replaces the 1000 default with whatever value was written, including 0.
        delay = in.readInt();
    }
}
