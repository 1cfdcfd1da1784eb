/*
 * Adds LessonRatingDialog's rating bar on top of the base dialog's button bindings. The rating bar
 * is bound after the buttons and released before them.
 */
package com.android.gxela.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.gxela.R;

import per.wsj.library.AndRatingBar;

public class LessonRatingDialog_ViewBinding extends BaseDialog_ViewBinding {
  private LessonRatingDialog target3;

  @UiThread
  public LessonRatingDialog_ViewBinding(LessonRatingDialog target, View source) {
    super(target, source);
    target3 = target;

    target3.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AndRatingBar.class);
  }

  @Override
  public void unbind() {
    LessonRatingDialog target3 = this.target3;
    // Each binding level has its own null check, so a repeated unbind throws here before it
    // reaches the superclass.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.ratingBar = null;
    super.unbind();
  }
}
