/*
 * Describes one teacher as Gson reads it, and as a Parcelable for the teachers list of
 * LessonDetailModel. writeToParcel and the Parcel constructor share one field order, with route
 * serialized last.
 */
package com.android.gxela.data.model.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherModel implements Parcelable {

    @Expose
    public long teacherId;
    @Expose
    public RouteModel route;
    @Expose
    public String name;
    @Expose
    @SerializedName("photoURL")
    public String photoUrl;
    @Expose
    public String title;

    public TeacherModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes teacherId, name, photoUrl, title, then route; the order differs from declaration
     * order and must match the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.teacherId);
        dest.writeString(this.name);
        dest.writeString(this.photoUrl);
        dest.writeString(this.title);
        // The route uses Java serialization, so RouteModel must be Serializable for this call to
        // compile.
        dest.writeSerializable(this.route);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, with route cast from the
     * deserialized object.
     */
    protected TeacherModel(Parcel in) {
        this.teacherId = in.readLong();
        this.name = in.readString();
        this.photoUrl = in.readString();
        this.title = in.readString();
        this.route = (RouteModel) in.readSerializable();
    }

    /**
     * LessonDetailModel passes this creator to createTypedArrayList to rebuild its teachers.
     */
    public static final Parcelable.Creator<TeacherModel> CREATOR = new Parcelable.Creator<TeacherModel>() {
        @Override
        public TeacherModel createFromParcel(Parcel source) {
            return new TeacherModel(source);
        }

        @Override
        public TeacherModel[] newArray(int size) {
            return new TeacherModel[size];
        }
    };
}
