/*
 * Binds the activity_choose_set_meal layout to typed fields. It inflates the layout, or takes a
 * root inflated elsewhere, then finds the btnSub button, the title bar and the list by ID. Both
 * inflate overloads end in bind, and bind is the only path that builds an instance, so a binding
 * never exists with a null field. getRoot returns the LinearLayout that tops the layout.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityChooseSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChooseSetMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is left
    // to the next step, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_choose_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSetMealBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last looked up, so a null result breaks to the code below with that exact
    // view's ID. For example, a layout without btnSub reports btnSub. A layout missing only
    // recyclerView reports recyclerView.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ActivityChooseSetMealBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
