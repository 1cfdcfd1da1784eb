/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.ImageEngine), used instead of the
 * served io.github.lucksiege:pictureselector AAR (see README): how the gallery would load its
 * thumbnails. The app's com.android.gxela.ui.widget.ImageLoader implements it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
