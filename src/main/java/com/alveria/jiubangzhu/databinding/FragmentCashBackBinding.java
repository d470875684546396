/*
 * Binds the fragment_cash_back layout, whose root view is itself the BZPageRecyclerView, so no
 * child lookup is needed. bind casts the root once and stores that same object as both rootView
 * and pageRecyclerView. The inflate methods create the tree and delegate to bind.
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

public final class FragmentCashBackBinding implements ViewBinding {
  @NonNull
  private final BZPageRecyclerView rootView;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private FragmentCashBackBinding(@NonNull BZPageRecyclerView rootView,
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
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBackBinding bind(@NonNull View rootView) {
    // Because no child lookup happens here, this explicit null check is the only guard, and it
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a BZPageRecyclerView; otherwise
    // getRoot() and pageRecyclerView return the same instance.
    BZPageRecyclerView pageRecyclerView = (BZPageRecyclerView) rootView;

    return new FragmentCashBackBinding((BZPageRecyclerView) rootView, pageRecyclerView);
  }
}
