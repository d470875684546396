/*
 * Wraps the fragment_construct_bidding_order layout, whose root is itself a BZPageRecyclerView:
 * inflate builds the tree and bind casts that root instead of searching for children. rootView and
 * pageRecyclerView therefore hold the same object.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;

public final class FragmentConstructBiddingOrderBinding implements ViewBinding {
  @NonNull
  private final BZPageRecyclerView rootView;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private FragmentConstructBiddingOrderBinding(@NonNull BZPageRecyclerView rootView,
      @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public BZPageRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructBiddingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructBiddingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_construct_bidding_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructBiddingOrderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the holder; the
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID: the root is the page view, so the cast throws ClassCastException if a root
    // from another layout is passed.
    BZPageRecyclerView pageRecyclerView = (BZPageRecyclerView) rootView;

    return new FragmentConstructBiddingOrderBinding((BZPageRecyclerView) rootView, pageRecyclerView);
  }
}
