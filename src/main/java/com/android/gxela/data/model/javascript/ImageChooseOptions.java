/*
 * Holds image-picking options with defaults of 9 images and 960 width. The setters store raw
 * values. Only the count and width getters clamp them, so out-of-range input is corrected when
 * read, not when set.
 */
package com.android.gxela.data.model.javascript;

public class ImageChooseOptions {

    /**
     * Stays as set, even when it is out of range; getCount applies the limit when it is read.
     */
    private int count = 9;
    public boolean clipable;
    private int maxWidth = 960;
    private float clip;
    // 返回的 images.[].data 字段是否包含图片数据
    private boolean dataRequired;

    /**
     * 最大单位960
     */
    public int getMaxWidth() {
        // A value that is not positive, or that is above 960, falls back to 960. For example, 0
        // gives 960, 1200 gives 960 and 640 gives 640.
        if (maxWidth > 960 || maxWidth <= 0) return 960;
        return maxWidth;
    }

    /**
     * 最大单位9
     */
    public int getCount() {
        // Falls back to 9 outside 1..9. For example, -1 gives 9, 12 gives 9 and 3 gives 3.
        if (count > 9 || count <= 0) return 9;
        return count;
    }

    public boolean isClipable() {
        return clipable;
    }

    /**
     * Unlike count and width, clip is returned unchanged, with no range check.
     */
    public float getClip() {
        return clip;
    }

    public ImageChooseOptions() {
    }

    public boolean isDataRequired() {
        return dataRequired;
    }

    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setClipable(boolean clipable) {
        this.clipable = clipable;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setClip(float clip) {
        this.clip = clip;
    }


}
