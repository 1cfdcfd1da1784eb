/*
 * Wraps the activity_setting layout and gives typed access to its fourteen required views: the
 * toolbar and back button, five text views, two arrow images, three divider views, a switch and a
 * button. Both inflate overloads end in bind, which checks that each listed view exists before
 * anything is stored, so a constructed binding holds no null field. The divider fields are typed
 * as plain View, so bind applies no cast to them. Callers read the fields and getRoot; the binding
 * keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.gxela.R;
import com.android.gxela.ui.widget.FitSystemToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutArrow;

  @NonNull
  public final AppCompatTextView aboutTitle;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView cacheCountTv;

  @NonNull
  public final AppCompatTextView checkUpgradeTitle;

  @NonNull
  public final AppCompatTextView cleanCacheTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final AppCompatTextView pushSwitchTitle;

  @NonNull
  public final FitSystemToolBar toolbar;

  @NonNull
  public final AppCompatImageView upgradeArrow;

  /**
   * Argument order must match the call at the end of bind. Several arguments share the
   * AppCompatTextView or View types, so a swapped pair would compile and bind the wrong view.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutArrow, @NonNull AppCompatTextView aboutTitle,
      @NonNull AppCompatImageButton backBtn, @NonNull AppCompatTextView cacheCountTv,
      @NonNull AppCompatTextView checkUpgradeTitle, @NonNull AppCompatTextView cleanCacheTitle,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull AppCompatButton logoutBtn, @NonNull SwitchCompat pushSwitch,
      @NonNull AppCompatTextView pushSwitchTitle, @NonNull FitSystemToolBar toolbar,
      @NonNull AppCompatImageView upgradeArrow) {
    this.rootView = rootView;
    this.aboutArrow = aboutArrow;
    this.aboutTitle = aboutTitle;
    this.backBtn = backBtn;
    this.cacheCountTv = cacheCountTv;
    this.checkUpgradeTitle = checkUpgradeTitle;
    this.cleanCacheTitle = cleanCacheTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.logoutBtn = logoutBtn;
    this.pushSwitch = pushSwitch;
    this.pushSwitchTitle = pushSwitchTitle;
    this.toolbar = toolbar;
    this.upgradeArrow = upgradeArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout's own top view, which bind then casts
    // to ConstraintLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this order and bind stops at the first null. So with about_arrow and
      // logout_btn both absent, only about_arrow is reported.
      id = R.id.about_arrow;
      AppCompatImageView aboutArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.about_title;
      AppCompatTextView aboutTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageButton backBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cache_count_tv;
      AppCompatTextView cacheCountTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheCountTv == null) {
        break missingId;
      }

      id = R.id.check_upgrade_title;
      AppCompatTextView checkUpgradeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.clean_cache_title;
      AppCompatTextView cleanCacheTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanCacheTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here, so any view class carrying this id satisfies the check; only its absence
      // fails.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      AppCompatButton logoutBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.push_switch;
      // A view with this id that is not a SwitchCompat fails with ClassCastException rather than
      // the missing-view message.
      SwitchCompat pushSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.push_switch_title;
      AppCompatTextView pushSwitchTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitSystemToolBar toolbar = (FitSystemToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgrade_arrow;
      AppCompatImageView upgradeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeArrow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The rootView cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutArrow, aboutTitle,
          backBtn, cacheCountTv, checkUpgradeTitle, cleanCacheTitle, divider1, divider2, divider3,
          logoutBtn, pushSwitch, pushSwitchTitle, toolbar, upgradeArrow);
    }
    // Only reached through a break, so id holds the first absent view. getResourceName renders it
    // as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
