/*
 * Carries the settings of an alert dialog route: style, title, content, two button titles, a route
 * for each button, and whether a touch outside may dismiss it. Exposed fields are filled from
 * JSON, and the object moves between components as a Parcelable whose writer and Parcel
 * constructor must keep the same field order.
 */
package com.android.gxela.data.model.route.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.model.route.RouteModel;
import com.google.gson.annotations.Expose;

public class AlertParams implements Parcelable {

    //样式
    @Expose
    public int style;

    //标题
    @Expose
    public String title;

    //内容
    @Expose
    public String content;

    //取消按钮标题
    @Expose
    public String cancelTitle;

    //确定按钮标题
    @Expose
    public String confirmTitle;

    //取消事件
    @Expose
    public RouteModel cancelRoute;

    //确定事件
    @Expose
    public RouteModel confirmRoute;

    //禁止点击外部关闭
    @Expose
    public boolean disableTouchDismiss;

    public static final Creator<AlertParams> CREATOR = new Creator<AlertParams>() {
        @Override
        public AlertParams createFromParcel(Parcel in) {
            return new AlertParams(in);
        }

        @Override
        public AlertParams[] newArray(int size) {
            return new AlertParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AlertParams() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(style);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(cancelTitle);
        parcel.writeString(confirmTitle);
        parcel.writeSerializable(cancelRoute);
        parcel.writeSerializable(confirmRoute);
        // The flag is written as one byte, 1 for true and 0 for false. The constructor reads any
        // nonzero byte back as true.
        parcel.writeByte((byte) (disableTouchDismiss ? 1 : 0));
    }

    protected AlertParams(Parcel in) {
        style = in.readInt();
        title = in.readString();
        content = in.readString();
        cancelTitle = in.readString();
        confirmTitle = in.readString();
        // The cast also holds when a null route was written, since readSerializable then returns
        // null.
        cancelRoute = (RouteModel) in.readSerializable();
        confirmRoute = (RouteModel) in.readSerializable();
        disableTouchDismiss = in.readByte() != 0;
    }
}
