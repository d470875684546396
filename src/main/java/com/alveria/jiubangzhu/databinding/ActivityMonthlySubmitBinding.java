/*
 * Inflates the activity_monthly_submit layout and exposes eight typed children: a submit button, a
 * title bar, two EditTexts, two ImageViews and two TextViews. Callers use an inflate overload or
 * call bind directly, and both paths build the instance only through bind. bind checks every child
 * in field order and throws before construction if any is absent, so every public field is
 * non-null for as long as the binding exists. Every field is final and set once in the private
 * constructor, which bind alone calls.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMonthlySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etExpressCode;

  @NonNull
  public final EditText etExpressName;

  @NonNull
  public final ImageView ivDelScreenshot;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUpload;

  private ActivityMonthlySubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etExpressCode,
      @NonNull EditText etExpressName, @NonNull ImageView ivDelScreenshot,
      @NonNull ImageView ivPic, @NonNull TextView tvAmount, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.bzTitleBar = bzTitleBar;
    this.etExpressCode = etExpressCode;
    this.etExpressName = etExpressName;
    this.ivDelScreenshot = ivDelScreenshot;
    this.ivPic = ivPic;
    this.tvAmount = tvAmount;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards only on request. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_monthly_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlySubmitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all eight checks: a failed lookup breaks out
    // with id naming the view that was not found.
    missingId: {
      // Lookups run in declaration order, so the first missing id in this order is the one
      // reported. For example, if both etExpressName and tvUpload are absent, only etExpressName
      // is named.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etExpressCode;
      EditText etExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (etExpressCode == null) {
        break missingId;
      }

      id = R.id.etExpressName;
      EditText etExpressName = ViewBindings.findChildViewById(rootView, id);
      if (etExpressName == null) {
        break missingId;
      }

      id = R.id.ivDelScreenshot;
      ImageView ivDelScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivDelScreenshot == null) {
        break missingId;
      }

      // The types in the layout must match the declared types; an id bound to a different widget
      // class fails with a ClassCastException at the assignment.
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The LinearLayout cast fails if the
      // layout's root is another type.
      return new ActivityMonthlySubmitBinding((LinearLayout) rootView, btnSubmit, bzTitleBar,
          etExpressCode, etExpressName, ivDelScreenshot, ivPic, tvAmount, tvUpload);
    }
    // The message carries the full resource name, for example package:id/tvAmount when tvAmount is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
