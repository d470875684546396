/*
 * Gives typed access to the dialog_appoint_op layout: a LinearLayout root with four TextViews,
 * tvCancel, tvCancelAppoint, tvChangeAppointTime and tvConfirmAppoint. The inflate overloads build
 * the tree and delegate to bind. bind looks the four ids up in that order and constructs the
 * binding only after all of them succeed. A missing child raises a NullPointerException naming its
 * resource, and a root that is not a LinearLayout fails the cast in bind.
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

public final class DialogAppointOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelAppoint;

  @NonNull
  public final TextView tvChangeAppointTime;

  @NonNull
  public final TextView tvConfirmAppoint;

  private DialogAppointOpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelAppoint, @NonNull TextView tvChangeAppointTime,
      @NonNull TextView tvConfirmAppoint) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCancelAppoint = tvCancelAppoint;
    this.tvChangeAppointTime = tvChangeAppointTime;
    this.tvConfirmAppoint = tvConfirmAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root; if
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_appoint_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointOpBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just tried: with tvChangeAppointTime absent, the message
    // names it and tvConfirmAppoint is never searched.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelAppoint;
      TextView tvCancelAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppoint == null) {
        break missingId;
      }

      id = R.id.tvChangeAppointTime;
      TextView tvChangeAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAppointTime == null) {
        break missingId;
      }

      id = R.id.tvConfirmAppoint;
      TextView tvConfirmAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAppoint == null) {
        break missingId;
      }

      return new DialogAppointOpBinding((LinearLayout) rootView, tvCancel, tvCancelAppoint,
          tvChangeAppointTime, tvConfirmAppoint);
    }
    // getResourceName turns the int id into its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
