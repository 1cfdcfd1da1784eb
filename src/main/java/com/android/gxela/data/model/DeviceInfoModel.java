/*
 * Gathers device and app details at construction and either passes them between components as a
 * Parcelable or flattens them into one pipe-separated string. The public constructor fills the
 * fields from Build, the screen metrics of GxelaApplication.appContext and the stored device id.
 * The Parcel constructor restores the same fields. writeToParcel and the Parcel constructor must
 * keep the same field order and types, because a Parcel is read strictly in sequence.
 */
package com.android.gxela.data.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.android.gxela.GxelaApplication;
import com.android.gxela.base.AppSettings;
import com.android.gxela.utils.KeyboardUtils;

/**
 * 设备信息模型
 */
public class DeviceInfoModel implements Parcelable {

    private String brand;       // 品牌
    private String model;       // 型号
    private String os = "Android";              // 操作系统
    private String osVersion;   // 系统版本
    private int screenWidth;    // 屏幕宽度
    private int screenHeight;   // 屏幕高度
    private float scale;        // 屏幕缩放比例
    private String deviceId;    // 设备ID
    private String appVersion;  // 应用版本
    private int appBuildNum;    // 应用编译号

    /**
     * Reads GxelaApplication.appContext, so it must be set first; app version and build number are
     * fixed literals here.
     */
    public DeviceInfoModel() {
        this.brand = Build.BRAND;   // 品牌
        this.model = Build.MODEL;   // 型号
        this.osVersion = Build.VERSION.RELEASE;   // 系统版本
        this.screenWidth = KeyboardUtils.getScreenWidth(GxelaApplication.appContext);     // 屏幕宽度
        this.screenHeight = KeyboardUtils.getScreenHeight(GxelaApplication.appContext);  // 屏幕高度
        this.scale = KeyboardUtils.getScale(GxelaApplication.appContext); // 屏幕缩放比例
        this.deviceId = AppSettings.getInstance().getDeviceId(); // 设备ID
        this.appVersion = "1.0.7";  // 应用版本
        this.appBuildNum = 9;  // 应用编译号
    }

    @NonNull
    @Override
    public String toString() {

        // Joins ten values with "|" in a fixed order. For example, a 1080x1920 screen at scale 3.0
        // gives brand|model|Android|release|1080|1920|3.0|id|1.0.7|9.
        StringBuilder builder = new StringBuilder();
        builder.append(brand).append("|")
                .append(model).append("|")
                .append(os).append("|")
                .append(Build.VERSION.RELEASE).append("|")
                .append(screenWidth).append("|")
                .append(screenHeight).append("|")
                .append(scale).append("|")
                .append(deviceId).append("|")
                .append(appVersion).append("|")
                .append(appBuildNum);

        return builder.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is the value the Parcelable contract expects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the parcel layout: ten values, strings and ints and one float, read back
        // in exactly this sequence by the Parcel constructor.
        dest.writeString(this.brand);
        dest.writeString(this.model);
        dest.writeString(this.os);
        dest.writeString(this.osVersion);
        dest.writeInt(this.screenWidth);
        dest.writeInt(this.screenHeight);
        dest.writeFloat(this.scale);
        dest.writeString(this.deviceId);
        dest.writeString(this.appVersion);
        dest.writeInt(this.appBuildNum);
    }

    protected DeviceInfoModel(Parcel in) {

        this.brand = in.readString();
        this.model = in.readString();
        this.os = in.readString();
        this.osVersion = in.readString();
        this.screenWidth = in.readInt();
        this.screenHeight = in.readInt();
        this.scale = in.readFloat();
        this.deviceId = in.readString();
        this.appVersion = in.readString();
        this.appBuildNum = in.readInt();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<DeviceInfoModel> CREATOR = new Creator<DeviceInfoModel>() {
        @Override
        public DeviceInfoModel createFromParcel(Parcel source) {
            return new DeviceInfoModel(source);
        }

        @Override
        public DeviceInfoModel[] newArray(int size) {
            return new DeviceInfoModel[size];
        }
    };
}
