/*
 * Gives typed access to the title bar, order switch and cancellation text view of the
 * activity_setting layout, so callers never look them up by id themselves. Both inflate overloads
 * inflate R.layout.activity_setting and pass the root to bind. bind resolves the three children in
 * declaration order and builds the holder through the private constructor. bind can also wrap a
 * root inflated elsewhere, as long as that root is a LinearLayout holding all three ids.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final TextView tvCancellation;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull BZTitleBar bzTitleBar,
      @NonNull Switch switchOrder, @NonNull TextView tvCancellation) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.switchOrder = switchOrder;
    this.tvCancellation = tvCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off still lets parent supply layout params; when attachToParent is
    // true the root is added here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the view that was absent; a
    // layout without tvCancellation passes two checks and fails on the third.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.switchOrder;
      Switch switchOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrder == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, bzTitleBar, switchOrder,
          tvCancellation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
