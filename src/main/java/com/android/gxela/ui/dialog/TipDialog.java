/*
 * Shows a centred, untitled tip window with an optional message, as a plain dialog fragment
 * outside BaseDialog. The message is set only through newInstance and kept in a field, so it
 * appears only when non-empty and only on first creation; on recreation onCreate dismisses the
 * dialog. dismiss and onStart repeat the base dialog's host check and window setup.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.databinding.LayoutDialogCircularProgressbarBinding;

import com.android.gxela.utils.StringUtils;

public class TipDialog extends AppCompatDialogFragment {

    private LayoutDialogCircularProgressbarBinding binding;
    private String message;

    public static TipDialog newInstance(String message) {
        TipDialog dialog = new TipDialog();
        dialog.message = message;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown again after its screen was recreated, the tip has no work behind it any more: the
        // work that would close it belongs to the old screen.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Falls back to dismissAllowingStateLoss when there is no host or it is finishing, where a
        // plain dismiss could throw after state was saved.
        Activity activity = getActivity();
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
        // Inflated without attaching; the dialog takes the returned root as its content.
        binding = LayoutDialogCircularProgressbarBinding.inflate(inflater, container, false);
        // When the message is empty, contentTv is left untouched and keeps the layout's own
        // visibility.
        if (!StringUtils.isEmpty(message)) {
            binding.contentTv.setText(message);
            binding.contentTv.setVisibility(View.VISIBLE);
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
}
