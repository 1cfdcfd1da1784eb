/*
 * Binds the layout_home_notice layout, a LinearLayout root holding one AnimeViewSwitcher,
 * noticeContentSwitcher. inflate builds the tree and bind looks the switcher up by id, throwing
 * NullPointerException with its resource name when it is absent, so a binding always holds a
 * non-null switcher.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;
import com.android.gxela.ui.widget.AnimeViewSwitcher;

public final class LayoutHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimeViewSwitcher noticeContentSwitcher;

  private LayoutHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AnimeViewSwitcher noticeContentSwitcher) {
    this.rootView = rootView;
    this.noticeContentSwitcher = noticeContentSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root; addView attaches
    // it only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      AnimeViewSwitcher noticeContentSwitcher = ViewBindings.findChildViewById(rootView, R.id.notice_content_switcher);
      if (noticeContentSwitcher == null) {
        id = R.id.notice_content_switcher;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutHomeNoticeBinding((LinearLayout) rootView, noticeContentSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
