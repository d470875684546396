/*
 * Binds the fragment_customer_order_list layout, whose top view is itself a BZPageRecyclerView.
 * bind therefore needs no child lookup and exposes the root as pageRecyclerView, while getRoot
 * returns the same object typed as BZPageRecyclerView.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;

public final class FragmentCustomerOrderListBinding implements ViewBinding {
  private final BZPageRecyclerView rootView;

  public final BZPageRecyclerView pageRecyclerView;

  private FragmentCustomerOrderListBinding(BZPageRecyclerView rootView,
      BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  public BZPageRecyclerView getRoot() {
    return rootView;
  }

  public static FragmentCustomerOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerOrderListBinding bind(View rootView) {
    // This is the only check: a null root is reported by name. There are no child ids to report as
    // missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not a BZPageRecyclerView.
    BZPageRecyclerView pageRecyclerView = (BZPageRecyclerView) rootView;

    // The root and pageRecyclerView are the same object, so changing one through either field
    // affects both.
    return new FragmentCustomerOrderListBinding((BZPageRecyclerView) rootView, pageRecyclerView);
  }
}
