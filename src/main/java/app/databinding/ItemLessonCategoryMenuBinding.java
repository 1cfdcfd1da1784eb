/*
 * Binds a lesson category menu item: a ConstraintLayout root with a delete button, a title, a
 * sub-menu title and a LinearLayout meant to hold sub-menu rows. Callers get an instance from
 * inflate, which reads the item_lesson_categroy_menu layout, or from bind on an existing root.
 * bind checks the four children in order and throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.gxela.R;

public final class ItemLessonCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton delBtn;

  @NonNull
  public final TextView menuTitle;

  /**
   * Typed as LinearLayout, so callers get ViewGroup methods such as addView on it without a cast.
   */
  @NonNull
  public final LinearLayout subMenuLayout;

  @NonNull
  public final TextView subMenuTitle;

  private ItemLessonCategoryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton delBtn, @NonNull TextView menuTitle,
      @NonNull LinearLayout subMenuLayout, @NonNull TextView subMenuTitle) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.menuTitle = menuTitle;
    this.subMenuLayout = subMenuLayout;
    this.subMenuTitle = subMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the inflated root its layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemLessonCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_categroy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonCategoryMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves id pointing at it and skips the rest. For example, R.id.menu_title
    // remains when del_btn exists but the title does not, and sub_menu_layout and sub_menu_title
    // are never searched.
    missingId: {
      id = R.id.del_btn;
      AppCompatImageButton delBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.sub_menu_layout;
      LinearLayout subMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subMenuLayout == null) {
        break missingId;
      }

      id = R.id.sub_menu_title;
      TextView subMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subMenuTitle == null) {
        break missingId;
      }

      return new ItemLessonCategoryMenuBinding((ConstraintLayout) rootView, delBtn, menuTitle,
          subMenuLayout, subMenuTitle);
    }
    // Reached only after a break. getResourceName expands the remembered int into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
