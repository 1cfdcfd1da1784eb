/*
 * Binds the fragment_user layout to typed fields for a banner and its frame, two RecyclerViews, a
 * refresh layout, a settings button, an avatar, user text views and their container. The inflate
 * overloads create the view and pass it to bind, which resolves the ten children in a fixed order
 * and stops at the first one absent. Only when all ten are found does the private constructor run,
 * so every field is non-null and never reassigned. The binding keeps no state beyond these
 * references and sets up none of the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.gxela.R;
import com.android.gxela.ui.widget.CircleImageView;
import com.android.tqw.banner.library.ScrollBanner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * ScrollBanner and CircleImageView come from other packages. bind casts the found views to them,
   * so the layout must use these classes or subclasses.
   */
  @NonNull
  public final ScrollBanner bannerView;

  @NonNull
  public final RecyclerView funcList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton settingBtn;

  /**
   * The field is studyInfoGrid, while the id it is bound from is study_info_gride, so a search for
   * one name does not find the other.
   */
  @NonNull
  public final RecyclerView studyInfoGrid;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userCompany;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  private UserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ScrollBanner bannerView,
      @NonNull RecyclerView funcList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageButton settingBtn, @NonNull RecyclerView studyInfoGrid,
      @NonNull CircleImageView userAvatar, @NonNull TextView userCompany,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.funcList = funcList;
    this.refreshLayout = refreshLayout;
    this.settingBtn = settingBtn;
    this.studyInfoGrid = studyInfoGrid;
    this.userAvatar = userAvatar;
    this.userCompany = userCompany;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and there is no parent to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the fragment's root. parent, if given, only
    // shapes layout params. attachToParent makes the addView below run, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      ScrollBanner bannerView = (ScrollBanner) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.func_list;
      RecyclerView funcList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (funcList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageButton settingBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // This lookup uses study_info_gride, so that is the name reported if the grid is missing.
      id = R.id.study_info_gride;
      RecyclerView studyInfoGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (studyInfoGrid == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_company;
      TextView userCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCompany == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root throws ClassCastException.
      return new UserFragmentBinding((ConstraintLayout) rootView, bannerLayout, bannerView, funcList,
          refreshLayout, settingBtn, studyInfoGrid, userAvatar, userCompany, userInfoLayout,
          userName);
    }
    // id keeps the last assigned lookup. For example, if banner_view and user_name are both
    // absent, the block exits at banner_view, the second check, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
