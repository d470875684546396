/*
 * Holds typed references to the views of the activity_account_flow layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a binding or throws, naming the first id it could not find.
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

public final class ActivityAccountFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private ActivityAccountFlowBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params. The view is then added by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the view id that
    // was missing.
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

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountFlowBinding((LinearLayout) rootView, bzTitleBar, pageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
