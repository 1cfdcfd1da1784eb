/*
 * Extends LessonModel with the detail-page fields: video, text, counts, teachers, related lessons
 * and learning times. Parceling first writes or reads the base fields through super, then appends
 * this class's fields in one fixed order. The writer and the reader must change together, and both
 * must stay after the base part.
 */
package com.android.gxela.data.model.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LessonDetailModel extends LessonModel {

    @Expose
    @SerializedName("videoURL")
    public String videoUrl;
    @Expose
    public String tags;
    @Expose
    public String intro;
    @Expose
    public String publishDate;
    @Expose
    public int starCount;
    @Expose
    public int likesCount;
    @Expose
    public String brief;
    @Expose
    public ArrayList<TeacherModel> teachers;
    @Expose
    public String relatedLessonsTitle;
    @Expose
    public ArrayList<LessonModel> relatedLessons;
    @Expose
    public int autoLearnTime;
    @Expose
    public int learnedTime;
    @Expose
    public int didLike;
    @Expose
    public boolean disableComment;

    public LessonDetailModel() {
    }


    /**
     * Overrides the parent only to return the same 0, meaning no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoUrl);
        dest.writeString(this.tags);
        dest.writeString(this.intro);
        dest.writeString(this.publishDate);
        dest.writeInt(this.starCount);
        dest.writeInt(this.likesCount);
        dest.writeString(this.brief);
        // A typed list is written as its size followed by each element's writeToParcel; a null
        // list is written as -1 and read back as null.
        dest.writeTypedList(this.teachers);
        dest.writeString(this.relatedLessonsTitle);
        // Each related lesson is written through its own writeToParcel and rebuilt below through
        // LessonModel.CREATOR.
        dest.writeTypedList(this.relatedLessons);
        dest.writeInt(this.autoLearnTime);
        dest.writeInt(this.learnedTime);
        dest.writeInt(this.didLike);
        // Parcel has no boolean write here, so the flag is stored as byte 1 or 0 and read back as
        // true for any nonzero byte.
        dest.writeByte(this.disableComment ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; any field added to one method must
     * be added at the same place in the other.
     */
    protected LessonDetailModel(Parcel in) {
        super(in);
        this.videoUrl = in.readString();
        this.tags = in.readString();
        this.intro = in.readString();
        this.publishDate = in.readString();
        this.starCount = in.readInt();
        this.likesCount = in.readInt();
        this.brief = in.readString();
        // TeacherModel.CREATOR rebuilds each teacher written by writeTypedList above.
        this.teachers = in.createTypedArrayList(TeacherModel.CREATOR);
        this.relatedLessonsTitle = in.readString();
        this.relatedLessons = in.createTypedArrayList(LessonModel.CREATOR);
        this.autoLearnTime = in.readInt();
        this.learnedTime = in.readInt();
        this.didLike = in.readInt();
        this.disableComment = in.readByte() != 0;
    }

    /**
     * Declared again in the subclass so that unparceling by this class builds a LessonDetailModel
     * rather than a LessonModel.
     */
    public static final Parcelable.Creator<LessonDetailModel> CREATOR = new Parcelable.Creator<LessonDetailModel>() {
        @Override
        public LessonDetailModel createFromParcel(Parcel source) {
            return new LessonDetailModel(source);
        }

        @Override
        public LessonDetailModel[] newArray(int size) {
            return new LessonDetailModel[size];
        }
    };
}
