/*
 * Alert dialog parameters: a style, a title, content, titles for the cancel and confirm buttons, a
 * route for each button and a flag that blocks dismissal on an outside touch. The @Expose fields
 * can be read with Gson. The Parcelable methods let the object pass through an Intent or Bundle
 * and be rebuilt by CREATOR.
 */
package com.android.gxela.data.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;

/**
 * 提示框参数
 */
public class AlertParams implements Parcelable {

    /**
     * 弹框样式
     */
    @Expose
    public int style;

    /**
     * 标题
     */
    @Expose
    public String title;

    /**
     * 提示内容
     */
    @Expose
    public String content;

    /**
     * 取消按钮显示的title
     */
    @Expose
    public String cancelTitle;

    /**
     * 确定按钮title
     */
    @Expose
    public String confirmTitle;

    /**
     * 取消点击后跳转参数
     */
    @Expose
    public RouteModel cancelRoute;

    /**
     * 确定后跳转参数
     */
    @Expose
    public RouteModel confirmRoute;

    /**
     * 禁止外部点击dismiss
     */
    @Expose
    public boolean disableTouchDismiss;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: style, four strings, two routes, then the flag. The
        // Parcel constructor reads in exactly this order, so a new field must be added in both
        // places at the same position.
        dest.writeInt(this.style);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.cancelTitle);
        dest.writeString(this.confirmTitle);
        // RouteModel is Serializable, so both routes go through Java serialization, and a null
        // route reads back as null.
        dest.writeSerializable(this.cancelRoute);
        dest.writeSerializable(this.confirmRoute);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.disableTouchDismiss ? (byte) 1 : (byte) 0);
    }

    public AlertParams() {
    }

    protected AlertParams(Parcel in) {
        this.style = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.cancelTitle = in.readString();
        this.confirmTitle = in.readString();
        this.cancelRoute = (RouteModel) in.readSerializable();
        this.confirmRoute = (RouteModel) in.readSerializable();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written above.
        this.disableTouchDismiss = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AlertParams> CREATOR = new Parcelable.Creator<AlertParams>() {
        @Override
        public AlertParams createFromParcel(Parcel source) {
            return new AlertParams(source);
        }

        @Override
        public AlertParams[] newArray(int size) {
            return new AlertParams[size];
        }
    };
}
