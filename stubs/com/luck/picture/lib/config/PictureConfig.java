/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig), used instead of the
 * served io.github.lucksiege:pictureselector AAR (see README): the request code and selection modes
 * the app uses.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Request code of a gallery pick. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
