/*
 * Binds the appointment list layout, whose root is the paging list itself. bind casts the root
 * once and stores it in both fields, so nothing is looked up by id. The only errors it can raise
 * are for a null root or a root of the wrong type.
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

/**
 * 预约管理列表 (fragment_appointment_management): the layout's root is itself the BZPageRecyclerView, so rootView and pageRecyclerView are the same object.
 */
public final class FragmentAppointmentManagementBinding implements ViewBinding {
  @NonNull
  private final BZPageRecyclerView rootView;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private FragmentAppointmentManagementBinding(@NonNull BZPageRecyclerView rootView, @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public BZPageRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentManagementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is any other view type.
    BZPageRecyclerView pageRecyclerView = (BZPageRecyclerView) rootView;

    return new FragmentAppointmentManagementBinding((BZPageRecyclerView) rootView, pageRecyclerView);
  }
}
