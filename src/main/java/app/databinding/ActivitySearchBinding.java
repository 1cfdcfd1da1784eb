/*
 * Wraps the activity_search layout and exposes its eight required children as typed final fields:
 * the search field, the history and result lists, a hint text view, and their buttons and toolbar.
 * inflate builds the tree from the layout and always routes it through bind, so both entry points
 * share the same checks. bind looks the children up one by one in a fixed order. It either returns
 * a complete binding or throws naming the first absent view, so no partly filled binding is
 * created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.R;
import com.android.gxela.ui.widget.FitSystemToolBar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatImageButton cleanHistoryBtn;

  @NonNull
  public final AppCompatImageButton cleanKeyBtn;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTipsTv;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final FitSystemToolBar toolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatImageButton cleanHistoryBtn,
      @NonNull AppCompatImageButton cleanKeyBtn, @NonNull RecyclerView historyList,
      @NonNull TextView historyTipsTv, @NonNull TextInputEditText searchEdit,
      @NonNull RecyclerView searchResultList, @NonNull FitSystemToolBar toolbar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cleanHistoryBtn = cleanHistoryBtn;
    this.cleanKeyBtn = cleanKeyBtn;
    this.historyList = historyList;
    this.historyTipsTv = historyTipsTv;
    this.searchEdit = searchEdit;
    this.searchResultList = searchResultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated on its own without layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here throws NullPointerException, so
      // that flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If cancel_btn and toolbar are both
      // absent, the block stops at cancel_btn and the message names only that one.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clean_history_btn;
      AppCompatImageButton cleanHistoryBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryBtn == null) {
        break missingId;
      }

      id = R.id.clean_key_btn;
      AppCompatImageButton cleanKeyBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cleanKeyBtn == null) {
        break missingId;
      }

      id = R.id.history_list;
      // The found view is cast to the type named here. A view with this id but another class
      // throws ClassCastException, not the missing-view error.
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_tips_tv;
      TextView historyTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTipsTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextInputEditText searchEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FitSystemToolBar toolbar = (FitSystemToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, cancelBtn, cleanHistoryBtn,
          cleanKeyBtn, historyList, historyTipsTv, searchEdit, searchResultList, toolbar);
    }
    // getResourceName turns the integer id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
