/*
 * Shows one banner image, loaded with Picasso into the page's image view, and opens the banner's
 * route when the image is tapped. The banner model and a rounded-corner switch come from the
 * fragment arguments read in onCreate, so they must be set before onViewCreated builds the image
 * request.
 */
package com.android.gxela.ui.fragment.banner.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.FragmentImgBannerItemBinding;

import com.android.gxela.R;
import com.android.gxela.data.model.home.HomeBannerModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.utils.BitmapUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.Objects;

/**
 * 支持图片圆角的banner
 */

public class ImageBannerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys used by the banner factories; KEY_IMAGE_RADIUS defaults to false when absent,
     * so a banner built without it keeps square corners.
     */
    public static final String KEY_BANNER_DATA = "banner_data";
    public static final String KEY_IMAGE_RADIUS = "image_radius";
    private FragmentImgBannerItemBinding binding;
    private HomeBannerModel bannerModel;
    private boolean roundedCorners;

    public ImageBannerFragment() {
        super(false);
    }

    @Override
    public void onClick(View view) {
        // With no banner model, a tap does nothing.
        if (bannerModel != null) {
            RouteNavigator.getInstance().openRouteWithCallback(getContext(), bannerModel.route, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws when the fragment was created without arguments. The banner factories of
        // HomeFragment and UserFragment set them.
        Bundle arguments = Objects.requireNonNull(getArguments());
        bannerModel = arguments.getParcelable(KEY_BANNER_DATA);
        roundedCorners = arguments.getBoolean(KEY_IMAGE_RADIUS, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentImgBannerItemBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fit() scales the image to the view's measured size, and the default image shows until
        // the download finishes.
        RequestCreator requestCreator = Picasso.get()
                .load(bannerModel.imageUrl)
                .placeholder(R.drawable.default_img)
                .fit();
        if (roundedCorners) {
            requestCreator.transform(new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    // Picasso expects a transformation that returns a new bitmap to recycle the
                    // source, so only the rounded copy stays in memory.
                    Bitmap bitmap = BitmapUtils.roundCorners(source, 12);
                    source.recycle();
                    return bitmap;
                }

                @Override
                public String key() {
                    // Picasso adds this key to its cache key, which keeps rounded results apart
                    // from plain results for the same URL.
                    return "image_radius";
                }
            });
        }
        requestCreator.into(binding.bannerContentImg);
        binding.bannerContentImg.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_img_banner_item;
    }
}
