/*
 * Inflates the activity_order_pay_success layout and exposes typed references to its title bar,
 * one ImageView and six TextViews. The two inflate overloads end in bind, which also accepts a
 * view inflated elsewhere. bind resolves all eight children in field order and creates the
 * instance only if each one exists; otherwise it throws, naming the first id that was not found.
 * Every field is final and assigned once by the private constructor, which bind alone calls, so
 * all of them stay non-null.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  private ActivityOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivSuccess, @NonNull TextView tvFinish,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivSuccess = ivSuccess;
    this.tvFinish = tvFinish;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the caller a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; any attaching happens through addView below, and
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the shared exit for the eight checks: each failed lookup breaks out
    // with id naming the view that was not found.
    missingId: {
      // Lookup order matches field order, so when several ids are missing only the first is named.
      // For example, if tvPayTime and tvSuccess are both absent, tvPayTime is reported.
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails with a ClassCastException at this
      // assignment, not through the missing-view path.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // This is reached only after all eight children are found. The root must be a LinearLayout
      // for this cast to succeed.
      return new ActivityOrderPaySuccessBinding((LinearLayout) rootView, bzTitleBar, ivSuccess,
          tvFinish, tvOrderNumber, tvPayTime, tvPayType, tvPrice, tvSuccess);
    }
    // getResourceName returns a name of the form package:id/entry, for example package:id/tvPrice,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
