/*
 * Ties the activity_sub_appointment layout to typed fields: an AppCompatButton, a title bar, an
 * EditText, three LinearLayouts and three TextViews. inflate creates the tree from that layout and
 * passes its root to bind. bind checks the nine children in field order and throws on the first
 * missing one before any holder exists. The fields are final and assigned once, so a holder always
 * refers to the views found by the bind call that produced it.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySubAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAppointTime;

  @NonNull
  public final LinearLayout llCarList;

  @NonNull
  public final LinearLayout llServiceItems;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCarList;

  @NonNull
  public final TextView tvServiceItems;

  /**
   * Three LinearLayout and then three TextView parameters sit side by side, so swapped arguments
   * of the same type would compile silently; the call in bind must match this order.
   */
  private ActivitySubAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull EditText etPhone,
      @NonNull LinearLayout llAppointTime, @NonNull LinearLayout llCarList,
      @NonNull LinearLayout llServiceItems, @NonNull TextView tvAppointTime,
      @NonNull TextView tvCarList, @NonNull TextView tvServiceItems) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etPhone = etPhone;
    this.llAppointTime = llAppointTime;
    this.llCarList = llCarList;
    this.llServiceItems = llServiceItems;
    this.tvAppointTime = tvAppointTime;
    this.tvCarList = tvCarList;
    this.tvServiceItems = tvServiceItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the inflater returns the layout root itself rather
    // than parent; the explicit addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sub_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Nine lookups in field order; for instance, a layout missing only tvCarList passes seven
    // checks, breaks on the eighth, and leaves id set to R.id.tvCarList.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llAppointTime;
      LinearLayout llAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointTime == null) {
        break missingId;
      }

      id = R.id.llCarList;
      LinearLayout llCarList = ViewBindings.findChildViewById(rootView, id);
      if (llCarList == null) {
        break missingId;
      }

      id = R.id.llServiceItems;
      LinearLayout llServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItems == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvCarList;
      TextView tvCarList = ViewBindings.findChildViewById(rootView, id);
      if (tvCarList == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      // Every argument is non-null by this point, matching the @NonNull fields; the root cast
      // requires a LinearLayout.
      return new ActivitySubAppointmentBinding((LinearLayout) rootView, btnSub, bzTitleBar, etPhone,
          llAppointTime, llCarList, llServiceItems, tvAppointTime, tvCarList, tvServiceItems);
    }
    // Resolves the failing id to its package:type/name string so the exception tells which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
