/*
 * Binds the activity_message_service layout, whose root, unlike the other screens here, is a
 * ConstraintLayout. It exposes the title bar, eight LinearLayout containers and three TextViews
 * through typed final fields. Both inflate overloads inflate the layout and hand the tree to bind,
 * which looks up all twelve children by id in a fixed order. The binding is built only when every
 * lookup succeeds, so any instance holds twelve non-null child views plus the root returned by
 * getRoot.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMessageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final LinearLayout llFailRecord;

  @NonNull
  public final LinearLayout llFlowRecord;

  @NonNull
  public final LinearLayout llMessageModel;

  @NonNull
  public final LinearLayout llMessageRecharge;

  @NonNull
  public final LinearLayout llMyMessageInfo;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSendRecord;

  @NonNull
  public final LinearLayout llSendStatics;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvTodayUse;

  @NonNull
  public final TextView tvTotalUse;

  /**
   * Private; bind is the only caller and passes the views in the same order it looked them up.
   */
  private ActivityMessageServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull LinearLayout llFailRecord,
      @NonNull LinearLayout llFlowRecord, @NonNull LinearLayout llMessageModel,
      @NonNull LinearLayout llMessageRecharge, @NonNull LinearLayout llMyMessageInfo,
      @NonNull LinearLayout llSendMessage, @NonNull LinearLayout llSendRecord,
      @NonNull LinearLayout llSendStatics, @NonNull TextView tvLastNum,
      @NonNull TextView tvTodayUse, @NonNull TextView tvTotalUse) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.llFailRecord = llFailRecord;
    this.llFlowRecord = llFlowRecord;
    this.llMessageModel = llMessageModel;
    this.llMessageRecharge = llMessageRecharge;
    this.llMyMessageInfo = llMyMessageInfo;
    this.llSendMessage = llSendMessage;
    this.llSendRecord = llSendRecord;
    this.llSendStatics = llSendStatics;
    this.tvLastNum = tvLastNum;
    this.tvTodayUse = tvTodayUse;
    this.tvTotalUse = tvTotalUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, matching the cast in bind, so callers get
    // the root without casting it themselves.
    return rootView;
  }

  @NonNull
  public static ActivityMessageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the ConstraintLayout root itself
    // rather than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_message_service, parent, false);
    // Attaching is done by hand and requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any of the twelve lookups jump to the single error path with id still
    // set to the failing resource id; falling through to the return means all were found.
    missingId: {
      // Lookups run in field-name order, so if both llSendRecord and tvTotalUse are absent,
      // llSendRecord is the one reported because it is checked first.
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.llFailRecord;
      LinearLayout llFailRecord = ViewBindings.findChildViewById(rootView, id);
      if (llFailRecord == null) {
        break missingId;
      }

      id = R.id.llFlowRecord;
      LinearLayout llFlowRecord = ViewBindings.findChildViewById(rootView, id);
      if (llFlowRecord == null) {
        break missingId;
      }

      id = R.id.llMessageModel;
      LinearLayout llMessageModel = ViewBindings.findChildViewById(rootView, id);
      if (llMessageModel == null) {
        break missingId;
      }

      id = R.id.llMessageRecharge;
      LinearLayout llMessageRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llMessageRecharge == null) {
        break missingId;
      }

      id = R.id.llMyMessageInfo;
      LinearLayout llMyMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyMessageInfo == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.llSendRecord;
      LinearLayout llSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSendRecord == null) {
        break missingId;
      }

      id = R.id.llSendStatics;
      LinearLayout llSendStatics = ViewBindings.findChildViewById(rootView, id);
      if (llSendStatics == null) {
        break missingId;
      }

      id = R.id.tvLastNum;
      TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tvTodayUse;
      TextView tvTodayUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUse == null) {
        break missingId;
      }

      id = R.id.tvTotalUse;
      TextView tvTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUse == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a LinearLayout or any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMessageServiceBinding((ConstraintLayout) rootView, bzTitleBar,
          llFailRecord, llFlowRecord, llMessageModel, llMessageRecharge, llMyMessageInfo,
          llSendMessage, llSendRecord, llSendStatics, tvLastNum, tvTodayUse, tvTotalUse);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
