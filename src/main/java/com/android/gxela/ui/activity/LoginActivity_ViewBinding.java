/*
 * Binds LoginActivity to its layout. The constructor stores the user and password edit fields in
 * the activity and attaches debounced click listeners to four views: the view with id button, the
 * two protocol views and the forgot-password view. Each listener forwards to a no-argument handler
 * on the activity. Only the two edit fields become activity fields; the clickable views are kept
 * in this object so unbind() can detach their listeners. unbind() is single use and throws on a
 * repeat call.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtn;

  private View serviceProtocolBtn;

  private View privacyProtocolBtn;

  private View forgetPwdBtn;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window for ids, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mUserEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'mUserEdit'", EditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'mPwdEdit'", EditText.class);
    View view;
    // The view with the generic button id is held here as loginBtn, and its click calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    loginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_protocol, "method 'serviceProtocolListener'");
    serviceProtocolBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceProtocolListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "method 'privacyProtocolListener'");
    privacyProtocolBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacyProtocolListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_btn, "method 'forgetPwdListener'");
    forgetPwdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPwdListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserEdit = null;
    target.mPwdEdit = null;

    loginBtn.setOnClickListener(null);
    loginBtn = null;
    serviceProtocolBtn.setOnClickListener(null);
    serviceProtocolBtn = null;
    privacyProtocolBtn.setOnClickListener(null);
    privacyProtocolBtn = null;
    forgetPwdBtn.setOnClickListener(null);
    forgetPwdBtn = null;
  }
}
