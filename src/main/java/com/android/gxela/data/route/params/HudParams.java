/*
 * HUD parameters: content text and a display duration, parcelled as a string followed by an int.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Hud跳转参数
 */
public class HudParams implements Parcelable {

    /**
     * 显示的内容
     */
    @Expose
    public String content;

    /**
     * 持续时间
     */
    @Expose
    public int delay = 1000;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.delay);
    }

    /**
     * Leaves delay at its 1000 default, which stays in place whenever neither Gson nor a caller
     * sets it.
     */
    public HudParams() {
    }

    protected HudParams(Parcel in) {
        this.content = in.readString();
        // Replaces the default with the parcelled value, so a sent 0 arrives as 0, not 1000.
        this.delay = in.readInt();
    }

    public static final Parcelable.Creator<HudParams> CREATOR = new Parcelable.Creator<HudParams>() {
        @Override
        public HudParams createFromParcel(Parcel source) {
            return new HudParams(source);
        }

        @Override
        public HudParams[] newArray(int size) {
            return new HudParams[size];
        }
    };
}
