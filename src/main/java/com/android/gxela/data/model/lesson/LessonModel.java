/*
 * Describes one lesson as Gson reads it and as it moves between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order. LessonDetailModel writes and
 * reads its own fields after this base part, so the two methods here fix where the subclass data
 * begins.
 */
package com.android.gxela.data.model.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonModel implements Parcelable {

    @Expose
    public long lessonId;
    @Expose
    public int learnedProgress;
    @Expose
    public String title;
    @Expose
    public String teacherString;
    @Expose
    @SerializedName("coverURL")
    public String coverUrl;
    @Expose
    public String lessonTime;
    @Expose
    public RouteModel route;
    @Expose
    public int star;
    @Expose
    public String learnedCountString;
    @Expose
    public String fromFlag;
    @Expose
    public int learnable;
    @Expose
    public int learnStatus;

    /**
     * Gson can use this constructor to create the object and then set the fields.
     */
    public LessonModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in this method's own order, not in declaration order: learnedProgress and
     * then route come last. The constructor below reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.lessonId);
        dest.writeString(this.title);
        dest.writeString(this.teacherString);
        dest.writeString(this.coverUrl);
        dest.writeString(this.lessonTime);
        dest.writeInt(this.star);
        dest.writeString(this.learnedCountString);
        dest.writeString(this.fromFlag);
        dest.writeInt(this.learnable);
        dest.writeInt(this.learnStatus);
        dest.writeInt(this.learnedProgress);
        // The route is stored with Java serialization at the very end of the base part, right
        // before any subclass fields.
        dest.writeSerializable(this.route);
    }

    /**
     * Protected so that LessonDetailModel can call it as super(in) before reading its own fields.
     */
    protected LessonModel(Parcel in) {
        this.lessonId = in.readLong();
        this.title = in.readString();
        this.teacherString = in.readString();
        this.coverUrl = in.readString();
        this.lessonTime = in.readString();
        this.star = in.readInt();
        this.learnedCountString = in.readString();
        this.fromFlag = in.readString();
        this.learnable = in.readInt();
        this.learnStatus = in.readInt();
        this.learnedProgress = in.readInt();
        this.route = (RouteModel) in.readSerializable();
    }

    /**
     * Rebuilds plain LessonModel objects; LessonDetailModel also uses it for its relatedLessons
     * list.
     */
    public static final Parcelable.Creator<LessonModel> CREATOR = new Parcelable.Creator<LessonModel>() {
        @Override
        public LessonModel createFromParcel(Parcel source) {
            return new LessonModel(source);
        }

        @Override
        public LessonModel[] newArray(int size) {
            return new LessonModel[size];
        }
    };
}
