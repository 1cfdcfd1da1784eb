/*
 * Holds typed references to the back button, toolbar, title text and web view of the
 * activity_web_browser layout, whose root is a LinearLayout. Both inflate overloads build the tree
 * and pass its root to bind, which looks up each child by id in a fixed order and throws on the
 * first one absent, so a returned binding never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.android.gxela.ui.widget.FitSystemToolBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FitSystemToolBar browserToolbar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Private: callers obtain instances through bind, which builds one only once all four views are
   * found.
   */
  private ActivityWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull FitSystemToolBar browserToolbar,
      @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.browserToolbar = browserToolbar;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backButton == null) {
        id = R.id.back_btn;
        break missingId;
      }

      FitSystemToolBar browserToolbar = ViewBindings.findChildViewById(rootView, R.id.browser_toolbar);
      if (browserToolbar == null) {
        id = R.id.browser_toolbar;
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      // The expected type is the imported SDK WebView, so a view of another class under this id
      // fails the cast on this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webView == null) {
        id = R.id.webview;
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, backButton, browserToolbar,
          titleTv, webView);
    }
    // Example: if back_btn and browser_toolbar resolve but title_tv does not, id holds
    // R.id.title_tv and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
