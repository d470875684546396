/*
 * Binds a layout that consists of a single BZPageRecyclerView: bind casts the root to that type
 * and stores it twice, as the private root and as the public pageRecyclerView field, so both refer
 * to one object.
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

public final class FragmentMonthlyStatementRecordBinding implements ViewBinding {
  @NonNull
  private final BZPageRecyclerView rootView;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private FragmentMonthlyStatementRecordBinding(@NonNull BZPageRecyclerView rootView,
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
  public static FragmentMonthlyStatementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyStatementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monthly_statement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyStatementRecordBinding bind(@NonNull View rootView) {
    // An explicit null check, since the root is the only view used and no child lookup would
    // otherwise reject a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because this view is the root itself; a root of another type throws
    // ClassCastException here.
    BZPageRecyclerView pageRecyclerView = (BZPageRecyclerView) rootView;

    return new FragmentMonthlyStatementRecordBinding((BZPageRecyclerView) rootView, pageRecyclerView
        );
  }
}
