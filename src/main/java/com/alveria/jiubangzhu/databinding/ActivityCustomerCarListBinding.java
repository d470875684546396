/*
 * Turns the activity_customer_car_list layout into an object holding its LinearLayout root and
 * three required children: a title bar, an image view and a paging recycler view. The inflate
 * overloads route to bind. bind checks the three ids in order and either constructs the object or
 * throws, naming the first id that is absent.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityCustomerCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivAddCar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  /**
   * Only bind reaches this constructor, and only after all three views were found, so every field
   * is non-null once an instance exists.
   */
  private ActivityCustomerCarListBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivAddCar,
      @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivAddCar = ivAddCar;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters. attachToParent true needs a
   * non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityCustomerCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCarListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      // Looked up only after bzTitleBar was found, so if both are absent the message names
      // bzTitleBar.
      id = R.id.ivAddCar;
      ImageView ivAddCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      // The unchecked cast assumes the root view is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityCustomerCarListBinding((LinearLayout) rootView, bzTitleBar, ivAddCar,
          pageRecyclerView);
    }
    // For example, if bzTitleBar is present and ivAddCar is absent, id still holds R.id.ivAddCar
    // and the message ends in "id/ivAddCar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
