/*
 * Binds MessageDialog's message text after the base binding has set up the confirm and cancel
 * buttons, and in unbind clears it before calling the base unbind.
 */
package com.android.gxela.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.gxela.R;

public class MessageDialog_ViewBinding extends BaseDialog_ViewBinding {
  private MessageDialog target4;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target, View source) {
    super(target, source);
    target4 = target;

    target4.mMessageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDialog target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.mMessageTv = null;
    // Calling super last still passes the base null check, because the base keeps its own target
    // field apart from target4.
    super.unbind();
  }
}
