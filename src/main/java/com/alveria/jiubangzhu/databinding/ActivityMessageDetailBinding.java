/*
 * Wraps the activity_message_detail layout so callers reach its title bar, the fail-reason
 * container and eight text fields through typed final fields instead of repeated id lookups. A
 * caller either passes an already inflated tree to bind, or calls an inflate overload, which
 * inflates the layout and then delegates to bind. bind resolves each required child by id in a
 * fixed order and builds the instance only when all ten are found. After construction every field
 * is therefore non-null and refers to a view inside the tree returned by getRoot.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final TextView tvBillingNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvLetterNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance; it stores the views bind has already
   * checked and does not check them again.
   */
  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull LinearLayout llFailReason,
      @NonNull TextView tvBillingNum, @NonNull TextView tvContent, @NonNull TextView tvFailReason,
      @NonNull TextView tvLetterNum, @NonNull TextView tvPhone, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvSendTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.llFailReason = llFailReason;
    this.tvBillingNum = tvBillingNum;
    this.tvContent = tvContent;
    this.tvFailReason = tvFailReason;
    this.tvLetterNum = tvLetterNum;
    this.tvPhone = tvPhone;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was handed to bind, typed as the LinearLayout it was cast to
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the layout
    // file are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path below while id still
    // holds the failing resource id; reaching the return means all ten views were found.
    missingId: {
      // Lookups run in this order, so with both llFailReason and tvStatus absent the error names
      // llFailReason.
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.llFailReason;
      LinearLayout llFailReason = ViewBindings.findChildViewById(rootView, id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.tvBillingNum;
      TextView tvBillingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvLetterNum;
      TextView tvLetterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, bzTitleBar, llFailReason,
          tvBillingNum, tvContent, tvFailReason, tvLetterNum, tvPhone, tvReceiveTime, tvSendTime,
          tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a single absent view makes bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
