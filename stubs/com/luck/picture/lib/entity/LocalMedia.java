/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), used instead of the
 * served io.github.lucksiege:pictureselector AAR (see README): one chosen file as the gallery
 * returns it, a Parcelable so that the result Intent can carry it.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {

    private String realPath;
    private String androidQToPath;
    private String compressPath;
    private String cutPath;
    private String fileName;
    private boolean compressed;
    private boolean cut;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        realPath = in.readString();
        androidQToPath = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        fileName = in.readString();
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
    }

    /** Path of the original file. */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** Android 10 and later: path of the copy made in the app's own storage. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    /**
     * PictureSelector's LocalMedia has setters for these four values; here there are none, so they
     * stay null and false unless read from a Parcel.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** Whether the image was cropped (then getCutPath holds the cropped file). */
    public boolean isCut() {
        return cut;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realPath);
        dest.writeString(androidQToPath);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(fileName);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
