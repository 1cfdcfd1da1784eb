/*
 * Shows one banner image that can be clicked. onCreate reads the required argument Bundle: the
 * banner model is stored under BANNER_DATA_KEY and a boolean flag under IMAGE_RADIUS_KEY.
 * onViewCreated then loads the model's imageUrl with Picasso into the ImageView that
 * HomeBannerPageFragment_ViewBinding assigns. When the flag is set, the bitmap first goes through
 * ImageBlurUtils.blur with 12. A click on the image sends the model's route to AppRouter. onCreate
 * must run before onViewCreated, because the load reads bannerModel.
 */
package com.android.gxela.ui.fragment.banner.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.gxela.R;
import com.android.gxela.data.model.home.HomeBannerModel;
import com.android.gxela.route.AppRouter;
import com.android.gxela.util.ImageBlurUtils;
import com.android.gxela.ui.BaseFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.Objects;

/**
 * 首页轮播图片滚动视图
 */
public class HomeBannerPageFragment extends BaseFragment {

    /**
     * Argument keys. IMAGE_RADIUS_KEY is also returned as the transformation's cache key.
     */
    public static final String BANNER_DATA_KEY = "banner_data";
    public static final String IMAGE_RADIUS_KEY = "image_radius";

    @BindView(R.id.banner_content_img)
    ImageView mContentImgView;

    private HomeBannerModel bannerModel;
    private boolean roundedCorners;

    public HomeBannerPageFragment() {
        super(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_img_banner_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // requireNonNull throws NullPointerException if the fragment has no arguments. bannerModel
        // itself can still be null when the key is absent, which is why onImgClicked checks it.
        this.bannerModel = Objects.requireNonNull(args).getParcelable(BANNER_DATA_KEY);
        // When the flag is absent it defaults to false, and the image then loads without a
        // transformation.
        this.roundedCorners = args.getBoolean(IMAGE_RADIUS_KEY, false);
    }

    @OnClick(R.id.banner_content_img)
    public void onImgClicked() {
        if (bannerModel != null) {
            AppRouter.getInstance().navigate(getContext(), bannerModel.route, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RequestCreator creator = Picasso.get().load(bannerModel.imageUrl).C(R.drawable.default_img).k();
        if (roundedCorners) {
            creator.transform(new Transformation() {

                @Override
                public Bitmap transform(Bitmap bitmap) {
                    // Picasso expects a transformation that returns a new bitmap to recycle its
                    // input, so the source is recycled once the blurred copy exists.
                    Bitmap blurredImage = ImageBlurUtils.blur(bitmap, 12);
                    bitmap.recycle();
                    return blurredImage;
                }

                @Override
                public String key() {
                    // Picasso includes this key in its cache key, so blurred and plain loads of
                    // the same URL are cached apart.
                    return IMAGE_RADIUS_KEY;
                }
            });
        }
        creator.into(mContentImgView);
    }

}
