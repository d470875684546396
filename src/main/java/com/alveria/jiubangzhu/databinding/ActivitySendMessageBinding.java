/*
 * Holds typed references to the activity_send_message layout: a LinearLayout root and nine
 * required descendant views, including an AppCompatButton. Both inflate overloads inflate that
 * layout and pass the root to bind. bind resolves each id in field order and builds the object
 * only after all nine are present; otherwise it throws, naming the first missing id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySendMessageBinding implements ViewBinding {
  /**
   * Exposed solely through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and non-null, because bind will not call the constructor
   * until every view has been found.
   */
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final LinearLayout llChooseMessageModel;

  @NonNull
  public final LinearLayout llChooseVip;

  @NonNull
  public final LinearLayout llMessageModelInfo;

  @NonNull
  public final LinearLayout llParamsContent;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageModelName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, with bind as its only caller; the arguments arrive already null-checked.
   */
  private ActivitySendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull LinearLayout llChooseMessageModel, @NonNull LinearLayout llChooseVip,
      @NonNull LinearLayout llMessageModelInfo, @NonNull LinearLayout llParamsContent,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageModelName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.llChooseMessageModel = llChooseMessageModel;
    this.llChooseVip = llChooseVip;
    this.llMessageModelInfo = llMessageModelInfo;
    this.llParamsContent = llParamsContent;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageModelName = tvMessageModelName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the root exactly as bind received it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, no attachment: the root is inflated without container layout params.
   */
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment is done by hand so that bind gets
    // the layout's root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order starting with btnSub, and each one sets id first so a break
    // reports the exact missing view. Example: with llChooseVip absent, btnSub, bzTitleBar and
    // llChooseMessageModel pass, the message names llChooseVip, and the last five ids are skipped.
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

      id = R.id.llChooseMessageModel;
      LinearLayout llChooseMessageModel = ViewBindings.findChildViewById(rootView, id);
      if (llChooseMessageModel == null) {
        break missingId;
      }

      id = R.id.llChooseVip;
      LinearLayout llChooseVip = ViewBindings.findChildViewById(rootView, id);
      if (llChooseVip == null) {
        break missingId;
      }

      id = R.id.llMessageModelInfo;
      LinearLayout llMessageModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMessageModelInfo == null) {
        break missingId;
      }

      id = R.id.llParamsContent;
      LinearLayout llParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (llParamsContent == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageModelName;
      TextView tvMessageModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageModelName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a layout root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivitySendMessageBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          llChooseMessageModel, llChooseVip, llMessageModelInfo, llParamsContent, tvMessageContent,
          tvMessageModelName, tvPhone);
    }
    // Only reached by break, so id is the missing view; its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
