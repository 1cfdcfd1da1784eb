/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), used instead of
 * the served io.github.lucksiege:pictureselector AAR (see README): the kind of media to choose.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
