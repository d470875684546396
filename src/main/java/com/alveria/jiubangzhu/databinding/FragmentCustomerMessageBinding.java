/*
 * Binds the fragment_customer_message layout to typed fields so callers can reach its title bar
 * and paged recycler view without looking them up again. inflate builds the view tree and hands it
 * to bind. bind finds both views and wraps them, with the LinearLayout root, in one immutable
 * object. If either view is absent, or the root is not a LinearLayout, binding throws instead of
 * returning a partly filled object.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentCustomerMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BZTitleBar bzTitleBar;

  public final BZPageRecyclerView pageRecyclerView;

  private FragmentCustomerMessageBinding(LinearLayout rootView, BZTitleBar bzTitleBar,
      BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomerMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // always receives the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerMessageBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      // The lookup searches beneath rootView and returns null when nothing carries this id.
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      return new FragmentCustomerMessageBinding((LinearLayout) rootView, bzTitleBar,
          pageRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If both views are
    // missing, the message names bzTitleBar, because that lookup runs first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
