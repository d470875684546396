/*
 * Gives typed, non-null handles to the five views of the activity_vip_management layout, all under
 * a LinearLayout root: a title bar, a content frame, an ImageView, a paged list and a
 * BZSearchLayout. inflate builds the view tree and passes its root to bind. bind finds each child
 * by id and builds the binding only when none is missing; otherwise it throws, naming the first
 * absent id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityVipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView idAdd;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final BZSearchLayout searchLayout;

  /**
   * Private. bind is the only caller, and it passes the views in the order it finds them.
   */
  private ActivityVipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull FrameLayout flContent, @NonNull ImageView idAdd,
      @NonNull BZPageRecyclerView pageRecyclerView, @NonNull BZSearchLayout searchLayout) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.idAdd = idAdd;
    this.pageRecyclerView = pageRecyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take the parent's layout params without
    // being added twice. The add happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.idAdd;
      ImageView idAdd = ViewBindings.findChildViewById(rootView, id);
      if (idAdd == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout. Otherwise this throws
      // ClassCastException after all five lookups succeed.
      return new ActivityVipManagementBinding((LinearLayout) rootView, bzTitleBar, flContent, idAdd,
          pageRecyclerView, searchLayout);
    }
    // id here is the last value set before the break. For example, it is R.id.flContent when
    // bzTitleBar was found but flContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
