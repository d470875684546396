/*
 * Binds the activity_claim_order layout to three typed views: a title bar, a search layout and a
 * paging list. The inflate methods produce the root view and hand it to bind. bind resolves each
 * child by ID and either returns a complete binding or throws naming the first view it could not
 * find. Every binding thus holds non-null references that stay tied to that one root.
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
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityClaimOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final BZSearchLayout searchLayout;

  private ActivityClaimOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZPageRecyclerView pageRecyclerView,
      @NonNull BZSearchLayout searchLayout) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: false there makes inflate return the layout
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_claim_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimOrderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor, and id then names the view whose
    // lookup returned null.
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

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // All three lookups succeeded here. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ActivityClaimOrderBinding((LinearLayout) rootView, bzTitleBar, pageRecyclerView,
          searchLayout);
    }
    // Reached only through a break. Converts the failed ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
