/*
 * Shows one message in the base dialog frame. The message is kept in the fragment arguments and
 * shown from there in onViewCreated, so a recreated dialog still shows it.
 */
package com.android.gxela.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;

public class MessageDialog extends BaseDialog {

    private String message;
    private TextView messageView;

    public MessageDialog(String message) {
        this(message, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageView = binding.contentFrame.findViewById(R.id.message_tv);
        message = requireArguments().getString("message");
        // A null message leaves the text view empty.
        messageView.setText(message);
    }

    /**
     * With a confirm listener only, the cancel button is hidden; the three-argument form keeps the
     * default of showing it.
     */
    public MessageDialog(String message, OnActionListener onConfirm) {
        this(message, onConfirm, null);
        showCancelButton = false;
    }

    /**
     * The form the fragment manager recreates the dialog with; the message comes back from the
     * arguments.
     */
    public MessageDialog() {
        this(null, null, null);
    }

    /**
     * Either listener may be null; BaseDialog then only dismisses on that button.
     */
    public MessageDialog(String message, OnActionListener onConfirm, OnActionListener onCancel) {
        this.message = message;
        Bundle args = new Bundle();
        args.putString("message", message);
        setArguments(args);
        this.confirmListener = onConfirm;
        this.cancelListener = onCancel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message;
    }
}
