/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel), used instead of
 * the served io.github.lucksiege:pictureselector AAR (see README).
 *
 * The options of one gallery pick. There is no gallery screen here, so the options shape nothing
 * and forResult shows nothing; the result reaches onActivityResult as PictureSelector describes.
 */
package com.luck.picture.lib;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {

    PictureSelectionModel() {
    }

    /**
     * Like every setter here, this drops its argument and only returns this; PictureSelector's
     * setters store theirs in the pick's config.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean paged, int pageSize, boolean filterInvalidFiles) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int count) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int count) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean transform) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel cropImageWideHigh(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    /** Would open the gallery for the given request code; there is none here. */
    public void forResult(int requestCode) {
    }
}
