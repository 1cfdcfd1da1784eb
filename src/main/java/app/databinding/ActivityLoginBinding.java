/*
 * Binds the login screen's layout to typed fields: a scroll view root holding two text inputs, a
 * button and several text views. Callers can inflate the layout through either inflate overload,
 * and both end in bind. They can also hand an already inflated root to bind directly. bind looks
 * up every child by id in a fixed order. It then builds the instance with all of them, or throws
 * naming the first id not found, so a constructed binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView forgetPwdBtn;

  @NonNull
  public final AppCompatTextView otherLoginButton;

  @NonNull
  public final AppCompatTextView privacyProtocol;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final AppCompatTextView pwdTv;

  @NonNull
  public final AppCompatTextView serviceProtocol;

  @NonNull
  public final EditText userEdit;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so instances come only from bind after every child view has been found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView forgetPwdBtn, @NonNull AppCompatTextView otherLoginButton,
      @NonNull AppCompatTextView privacyProtocol, @NonNull EditText pwdEdit,
      @NonNull AppCompatTextView pwdTv, @NonNull AppCompatTextView serviceProtocol,
      @NonNull EditText userEdit, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.button = button;
    this.forgetPwdBtn = forgetPwdBtn;
    this.otherLoginButton = otherLoginButton;
    this.privacyProtocol = privacyProtocol;
    this.pwdEdit = pwdEdit;
    this.pwdTv = pwdTv;
    this.serviceProtocol = serviceProtocol;
    this.userEdit = userEdit;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * a parent with false still lets the inflater build the root's layout params while leaving the
   * view unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would then return the parent. It is done by
    // addView below, so the returned root is always the layout's own ScrollView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out of this block on null, so the code after the
    // block sees the id of the first missing view. For example, if button is found but
    // forget_pwd_btn is not, id ends as R.id.forget_pwd_btn and the seven later lookups never run.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.forget_pwd_btn;
      AppCompatTextView forgetPwdBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.other_login_button;
      AppCompatTextView otherLoginButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (otherLoginButton == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      AppCompatTextView privacyProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      EditText pwdEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.pwd_tv;
      AppCompatTextView pwdTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.service_protocol;
      AppCompatTextView serviceProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.user_edit;
      EditText userEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to ScrollView only once all nine children are found. A missing child is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, button, forgetPwdBtn, otherLoginButton,
          privacyProtocol, pwdEdit, pwdTv, serviceProtocol, userEdit, userNameTv);
    }
    // getResourceName turns the int id into the full package:type/entry name, so the exception
    // message shows which layout entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
