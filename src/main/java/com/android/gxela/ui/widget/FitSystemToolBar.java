package com.android.gxela.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.android.gxela.utils.KeyboardUtils;

/**
 * A Toolbar that adds the status bar height to its top padding when it is built, so its content
 * sits below the status bar.
 */
public class FitSystemToolBar extends Toolbar {
    public FitSystemToolBar(Context context) {
        this(context, null);
    }


    public FitSystemToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitSystemToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the padding is added once per instance.
        applyStatusBarPadding();
    }

    private void applyStatusBarPadding(){

        int statusBarHeight = KeyboardUtils.getStatusBarHeight(getContext());

        // For example, a 24 px status bar and 8 px of top padding from XML give 32 px.
        int top = statusBarHeight + getPaddingTop();

        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());

    }
}
