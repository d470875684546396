/*
 * Holds typed references to the views of the activity_add_car layout: a submit button, the title
 * bar, and four EditText fields for band, type, year and licence plate, under a LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind checks that all six children exist and
 * builds the binding; otherwise it throws, naming the first missing id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etCarBand;

  @NonNull
  public final EditText etCarType;

  @NonNull
  public final EditText etCarYear;

  @NonNull
  public final EditText etLicensePlate;

  private ActivityAddCarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSub,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etCarBand, @NonNull EditText etCarType,
      @NonNull EditText etCarYear, @NonNull EditText etLicensePlate) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etCarBand = etCarBand;
    this.etCarType = etCarType;
    this.etCarYear = etCarYear;
    this.etLicensePlate = etLicensePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The view is added afterwards, so a null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup, and id keeps the value of the view that
    // was not found.
    missingId: {
      // Views are checked in this order: btnSub first and etLicensePlate last. The error therefore
      // reports the earliest missing view in that order, not every missing one.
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

      id = R.id.etCarBand;
      EditText etCarBand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBand == null) {
        break missingId;
      }

      id = R.id.etCarType;
      EditText etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.etCarYear;
      EditText etCarYear = ViewBindings.findChildViewById(rootView, id);
      if (etCarYear == null) {
        break missingId;
      }

      id = R.id.etLicensePlate;
      EditText etLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException.
      return new ActivityAddCarBinding((LinearLayout) rootView, btnSub, bzTitleBar, etCarBand,
          etCarType, etCarYear, etLicensePlate);
    }
    // The numeric id is turned into its resource name so that the message says, for example, which
    // of the EditText fields is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
