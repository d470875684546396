/*
 * Binds the activity_customer_set_meal_use_record layout, whose LinearLayout root must contain a
 * title bar and a paging recycler view, to final fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the two children by id and either constructs the binding
 * or throws a NullPointerException naming the id it did not find.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityCustomerSetMealUseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private ActivityCustomerSetMealUseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSetMealUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so it is added at most once. addView runs only
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityCustomerSetMealUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_set_meal_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSetMealUseRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      return new ActivityCustomerSetMealUseRecordBinding((LinearLayout) rootView, bzTitleBar,
          pageRecyclerView);
    }
    // For example, with pageRecyclerView absent but bzTitleBar present, id still holds
    // R.id.pageRecyclerView and the message ends in "id/pageRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
