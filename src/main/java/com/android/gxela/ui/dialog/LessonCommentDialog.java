/*
 * Lets the user write a comment on one lesson and send it through LessonClient. The lesson id
 * lives in the fragment arguments and is read back in onCreate; the edit text is found in
 * onViewCreated, and the keyboard and submit paths use it after that. Confirm and the keyboard's
 * search action both call submitComment, which validates, disables the field and sends the
 * request. Success closes the dialog and notifies the listener, failure re-enables the field, and
 * both post a WaitingWindowBackEvent. A handler opens the keyboard shortly after resume and drops
 * that post on pause.
 */
package com.android.gxela.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.gxela.R;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.data.eventbus.WaitingWindowBackEvent;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.utils.KeyboardUtils;
import com.android.gxela.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;

import org.greenrobot.eventbus.EventBus;

import app.error.ErrorConsumer;

import java.util.Optional;

public class LessonCommentDialog extends BaseDialog {

    private long lessonId;
    private final LessonClient apiClient;
    private OnSubmitListener submitListener;
    private TextInputEditText commentEdit;
    private Handler handler;

    /**
     * The form the fragment manager recreates the dialog with; onCreate reads the lesson back from
     * the arguments.
     */
    public LessonCommentDialog() {
        this(0);
    }

    /**
     * Turning dismissOnConfirm off keeps the dialog open on confirm, so an empty comment or a
     * failed request leaves the text for another try; only a successful submit closes it.
     */
    public LessonCommentDialog(long lessonId) {
        this.lessonId = lessonId;
        Bundle args = new Bundle();
        args.putLong("lesson_id", lessonId);
        setArguments(args);
        apiClient = new LessonClient();
        confirmListener = this::onConfirm;
        cancelListener = this::onCancel;
        dismissOnConfirm = false;
    }

    private void onConfirm(androidx.fragment.app.DialogFragment dialog) {
        submitComment();
    }

    /**
     * Hides the keyboard only; BaseDialog dismisses right after this listener returns.
     */
    private void onCancel(androidx.fragment.app.DialogFragment dialog) {
        InputMethodManager imm = (InputMethodManager) commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
    }

    private void showKeyboard() {
        commentEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true to consume the search action; any other action returns false and gets the
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitComment();
            return true;
        }

        return false;
    }

    /**
     * Dismisses first, then shows the toast, calls the listener and posts the same event the error
     * path posts.
     */
    private void onSubmitSuccess(BaseRespData baseRespData) throws Exception {
        dismiss();
        ToastHelper.getInstance().showShortRes(R.string.comment_submit_success);
        if (submitListener != null) {
            submitListener.onSubmit();
        }
        WaitingWindowBackEvent event = new WaitingWindowBackEvent();
        EventBus.getDefault().post(event);
    }

    private void submitComment() {
        final InputMethodManager imm = (InputMethodManager) commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);

        // Input is trimmed first, so a comment of only spaces counts as empty; that case returns
        // with the field still enabled and the dialog open.
        String content = commentEdit.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastHelper.getInstance().showShortRes(R.string.comment_not_allow_empty);
            return;
        }
        KeyboardUtils.hideKeyboard(commentEdit.getContext(), commentEdit);
        // The field stays disabled while the request runs; only the error handler turns it back
        // on, since success closes the dialog.
        commentEdit.setEnabled(false);
        ToastHelper.getInstance().showShortRes(R.string.submitting_comment);
        apiClient.commentLesson(lessonId, content)
                .subscribe(this::onSubmitSuccess, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        WaitingWindowBackEvent event = new WaitingWindowBackEvent();
                        EventBus.getDefault().post(event);
                        // Re-enables the field only when it has been set.
                        Optional.ofNullable(commentEdit)
                                .ifPresent(LessonCommentDialog.this::enableEditText);
                    }
                });
    }

    private void enableEditText(TextInputEditText editText) {
        editText.setEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lessonId = requireArguments().getLong("lesson_id");
        // The handler is created here, before onResume first posts to it.
        this.handler = new Handler();
        // setStyle must run here, before the dialog is built, for the soft-input style to apply.
        setStyle(STYLE_NORMAL, R.style.dialog_soft_input);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟后再让输入框获取焦点并弹出软键盘
        handler.postDelayed(() -> showKeyboard(), 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is not shown once the dialog is paused; onResume posts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The comment field lives inside contentFrame, where BaseDialog placed the
        // dialog_lesson_comment layout.
        commentEdit = binding.contentFrame.findViewById(R.id.comment_edit);
        commentEdit.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lesson_comment;
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
