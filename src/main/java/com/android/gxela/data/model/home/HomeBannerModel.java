/*
 * Describes one home-screen banner, filled by Gson from JSON and passed between Android components
 * as a Parcelable. Field order in the Parcel is set by writeToParcel and mirrored by the Parcel
 * constructor.
 */
package com.android.gxela.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeBannerModel implements Parcelable {

    @Expose
    public RouteModel route;
    @Expose
    public String title;
    /**
     * Gson fills this field from the JSON key "imageURL", not from the Java field name.
     */
    @Expose
    @SerializedName("imageURL")
    public String imageUrl;

    public HomeBannerModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, imageUrl, then route; the Parcel constructor must read in exactly this order,
     * or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        // The route is stored with Java serialization rather than as a Parcelable, so RouteModel
        // has to be Serializable for this call to compile.
        dest.writeSerializable(this.route);
    }

    protected HomeBannerModel(Parcel in) {
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.route = (RouteModel) in.readSerializable();
    }

    /**
     * Android finds this static field by name to rebuild banners from a Parcel, including arrays
     * of them through newArray.
     */
    public static final Parcelable.Creator<HomeBannerModel> CREATOR = new Parcelable.Creator<HomeBannerModel>() {
        @Override
        public HomeBannerModel createFromParcel(Parcel source) {
            return new HomeBannerModel(source);
        }

        @Override
        public HomeBannerModel[] newArray(int size) {
            return new HomeBannerModel[size];
        }
    };
}
