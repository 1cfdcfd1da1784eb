/*
 * Binds the in-app browser layout. It has a LinearLayout root containing a custom toolbar, a close
 * button, a progress bar, a title text and a WebView from the imported SDK. inflate delegates to
 * bind, which resolves the five children in order. bind constructs the binding only when all are
 * present, and otherwise throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.android.gxela.ui.widget.FitSystemToolBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityNativeWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView titleTv;

  /**
   * This is the imported SDK's WebView class, not android.webkit.WebView, so a layout placing the
   * platform WebView under this id fails the cast in bind.
   */
  @NonNull
  public final WebView webview;

  /**
   * Declared last but filled first: the constructor and bind both take the toolbar before the
   * other children.
   */
  @NonNull
  public final FitSystemToolBar toolbar;

  /**
   * Argument order is toolbar, close button, progress bar, title, web view. It matches bind's
   * lookup order rather than the field declaration order above.
   */
  private ActivityNativeWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FitSystemToolBar toolbar, @NonNull AppCompatImageButton closeBtn,
      @NonNull ProgressBar loadingProgressbar, @NonNull TextView titleTv,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.closeBtn = closeBtn;
    this.loadingProgressbar = loadingProgressbar;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added here so the caller gets
   * the layout root rather than the parent the inflater would return.
   */
  @NonNull
  public static ActivityNativeWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_native_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeWebBrowserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The toolbar is looked up under browser_toolbar, so its field name and its layout id
      // differ.
      id = R.id.browser_toolbar;
      FitSystemToolBar toolbar = (FitSystemToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityNativeWebBrowserBinding((LinearLayout) rootView, toolbar, closeBtn,
          loadingProgressbar, titleTv, webview);
    }
    // Reached only after a break, when id holds the first id in lookup order that was not found.
    // For example, it holds close_btn when the toolbar exists but the close button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
