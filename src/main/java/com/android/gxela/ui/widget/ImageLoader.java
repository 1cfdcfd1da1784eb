/*
 * A lazily created singleton that forwards each image request to Picasso's shared instance and
 * ignores the context it is given.
 */
package com.android.gxela.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.squareup.picasso.Picasso;

/**
 * The image engine handed to PictureSelector: images are loaded with Picasso.
 */
public class ImageLoader implements ImageEngine {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }

        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }
}
