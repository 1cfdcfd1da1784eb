/*
 * Extends the base dialog binding with LessonCommentDialog's comment input. The superclass
 * constructor binds the confirm and cancel buttons first, and unbind clears the comment field
 * before handing off to the superclass.
 */
package com.android.gxela.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.gxela.R;
import com.google.android.material.textfield.TextInputEditText;

public class LessonCommentDialog_ViewBinding extends BaseDialog_ViewBinding {
  /**
   * A separate field from the superclass's private target, typed so this class can reach
   * mCommentEdit.
   */
  private LessonCommentDialog target2;

  @UiThread
  public LessonCommentDialog_ViewBinding(LessonCommentDialog target, View source) {
    super(target, source);
    target2 = target;

    target2.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    LessonCommentDialog target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.mCommentEdit = null;
    super.unbind();
  }
}
