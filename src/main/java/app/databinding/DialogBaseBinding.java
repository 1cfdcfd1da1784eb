/*
 * Gives typed access to the cancel and confirm buttons and the content frame of the dialog_base
 * layout, whose root is a LinearLayout. inflate builds the tree and bind resolves the three
 * children by id in declaration order, throwing on the first that is absent, so a constructed
 * binding always holds all three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final FrameLayout contentFrame;

  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatButton confirmBtn, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; the later
    // addView attaches it only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
      if (cancelBtn == null) {
        id = R.id.cancel_btn;
        break missingId;
      }

      // Lookups run in order, so if both buttons are missing only cancel_btn is reported.
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
      if (confirmBtn == null) {
        id = R.id.confirm_btn;
        break missingId;
      }

      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }

      return new DialogBaseBinding((LinearLayout) rootView, cancelBtn, confirmBtn, contentFrame);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
