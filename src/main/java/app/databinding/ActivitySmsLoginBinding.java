/*
 * Wraps the activity_sms_login layout, whose root is a ScrollView, and exposes its login button,
 * two edit fields and five text views as typed fields. inflate builds the tree and hands it to
 * bind. bind looks up the eight required children in a fixed order and constructs the binding only
 * once all are found. verifyCodeBtn is typed as AppCompatTextView, not a button class, so only
 * TextView members are available on it through this field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.gxela.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmsLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatEditText mobileEdit;

  @NonNull
  public final AppCompatTextView mobileTv;

  @NonNull
  public final AppCompatTextView privacyProtocol;

  @NonNull
  public final AppCompatTextView serviceProtocol;

  @NonNull
  public final AppCompatTextView verifyCodeBtn;

  @NonNull
  public final AppCompatEditText verifyCodeEdit;

  @NonNull
  public final AppCompatTextView verifyCodeTv;

  /**
   * Five arguments are AppCompatTextViews and two are AppCompatEditTexts. A same-type swap compiles
   * but binds the wrong view, so keep the order in step with bind.
   */
  private ActivitySmsLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton loginButton, @NonNull AppCompatEditText mobileEdit,
      @NonNull AppCompatTextView mobileTv, @NonNull AppCompatTextView privacyProtocol,
      @NonNull AppCompatTextView serviceProtocol, @NonNull AppCompatTextView verifyCodeBtn,
      @NonNull AppCompatEditText verifyCodeEdit, @NonNull AppCompatTextView verifyCodeTv) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.mobileEdit = mobileEdit;
    this.mobileTv = mobileTv;
    this.privacyProtocol = privacyProtocol;
    this.serviceProtocol = serviceProtocol;
    this.verifyCodeBtn = verifyCodeBtn;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeTv = verifyCodeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type narrows the View declared by ViewBinding.getRoot to ScrollView, so callers
    // get scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. attachToRoot false keeps the
    // returned view as the ScrollView that bind casts.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with login_button and verify_code_tv both absent, only
      // login_button is named.
      id = R.id.login_button;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      AppCompatEditText mobileEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      AppCompatTextView mobileTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      AppCompatTextView privacyProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.service_protocol;
      AppCompatTextView serviceProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.verify_code_btn;
      // The cast is to AppCompatTextView; a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView verifyCodeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      AppCompatEditText verifyCodeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verify_code_tv;
      AppCompatTextView verifyCodeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeTv == null) {
        break missingId;
      }

      // rootView is cast to ScrollView. A layout whose top view is another class throws
      // ClassCastException here, after all children were found.
      return new ActivitySmsLoginBinding((ScrollView) rootView, loginButton, mobileEdit, mobileTv,
          privacyProtocol, serviceProtocol, verifyCodeBtn, verifyCodeEdit, verifyCodeTv);
    }
    // Only reached through a break, with id holding the first absent view's id. getResourceName
    // expands that id to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
