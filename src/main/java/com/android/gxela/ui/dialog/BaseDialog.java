/*
 * Provides a shared dialog frame for subclasses: onCreateView inflates a base layout, places the
 * subclass layout from getLayoutId into its content frame, and wires the confirm and cancel
 * buttons to listeners held in protected fields. Subclasses set the listeners and the two flags
 * before the view is created, then find their own views in binding.contentFrame during
 * onViewCreated. onStart centres the window on a transparent background.
 */
package com.android.gxela.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.DialogBaseBinding;

public abstract class BaseDialog extends com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment {
    protected String title;

    protected OnActionListener confirmListener;

    protected OnActionListener cancelListener;

    protected DialogBaseBinding binding;

    protected boolean showCancelButton = true;

    protected boolean dismissOnConfirm = true;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs the confirm listener while the dialog is still showing, so it can read the dialog's
     * views (such as a rating), then closes only when dismissOnConfirm is true.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onAction(this);
        }
        if (dismissOnConfirm) {
            dismiss();
        }
    }

    /**
     * Cancel always closes, whatever dismissOnConfirm says.
     */
    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onAction(this);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        Activity activity = getActivity();
        // With no host activity or a finishing one, dismissAllowingStateLoss commits the removal
        // even after state was saved, where a plain dismiss would throw.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (container != null) {
            binding = DialogBaseBinding.inflate(inflater, container, true);
        } else {
            binding = DialogBaseBinding.inflate(inflater);
        }
        int layoutId = getLayoutId();
        // A layout id of 0 means no body: only the base frame with its buttons is shown.
        if (layoutId > 0) {
            View contentView = inflater.inflate(layoutId, container, false);
            binding.contentFrame.addView(contentView);
        }
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        if (showCancelButton) {
            binding.cancelBtn.setOnClickListener(this::onCancelClick);
        } else {
            binding.cancelBtn.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(android.R.style.Animation_Dialog);
    }

    public interface OnActionListener {
        void onAction(androidx.fragment.app.DialogFragment dialog);
    }
}
