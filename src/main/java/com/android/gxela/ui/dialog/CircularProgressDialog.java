/*
 * Shows a centered progress spinner in a title-less dialog fragment, with an optional line of
 * text. newInstance stores the text. onCreateView inflates the layout, binds the views and makes
 * the text view visible only for non-empty text. onStart restyles the window once the dialog
 * exists. dismiss switches to the state-loss variant when the host activity is gone or finishing.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.gxela.R;
import com.android.gxela.util.StringUtils;

public class CircularProgressDialog extends AppCompatDialogFragment {

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  @BindView(R.id.content_tv)
  TextView mContentTv;

  /**
   * Set only through newInstance and kept in a plain field rather than in fragment arguments, so a
   * fragment the system recreates starts with it null and shows no text.
   */
  private String content;

  public static CircularProgressDialog newInstance(String content) {
    CircularProgressDialog dialog = new CircularProgressDialog();
    dialog.content = content;
    return dialog;
  }

  @Override
  public void dismiss() {
    Activity activity = getActivity();
    // With no activity or one that is finishing, the state-loss variant is used instead of the
    // plain dismiss.
    if (activity != null && !activity.isFinishing()) {
      super.dismiss();
    } else {
      super.dismissAllowingStateLoss();
    }
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // A window feature has to be requested before content is added, so this runs before inflation.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    View view = inflater.inflate(R.layout.layout_dialog_circular_progressbar, container, true);

    ButterKnife.bind(this, view);
    if (!StringUtils.isEmpty(content)) {
      mContentTv.setText(content);
      mContentTv.setVisibility(View.VISIBLE);
    }
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    Window window = getDialog().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.CENTER;
    window.setAttributes(layoutParams);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setWindowAnimations(android.R.style.Animation_Dialog);
  }
}
