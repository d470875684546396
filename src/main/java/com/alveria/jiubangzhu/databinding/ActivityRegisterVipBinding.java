/*
 * Provides typed fields for twelve child views of the activity_register_vip layout, six of them
 * EditText fields, together with its LinearLayout root. Instances come only from bind, called
 * either directly or through one of the inflate overloads. bind finds each id in a fixed sequence
 * and constructs the object only when all of them are present. An absent id ends bind with a
 * NullPointerException naming that id, so any instance a caller holds refers to a complete layout.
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

public final class ActivityRegisterVipBinding implements ViewBinding {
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

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so the fields can only be filled by bind with views it has already checked for null.
   */
  private ActivityRegisterVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull EditText etCarBand, @NonNull EditText etCarType, @NonNull EditText etCarYear,
      @NonNull EditText etLicensePlate, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llSex, @NonNull TextView tvDate,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etCarBand = etCarBand;
    this.etCarType = etCarType;
    this.etCarYear = etCarYear;
    this.etLicensePlate = etLicensePlate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llDate = llDate;
    this.llSex = llSex;
    this.tvDate = tvDate;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment to the parent a separate step, while a
    // given parent still lends layout params to the root.
    View root = inflater.inflate(R.layout.activity_register_vip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The sequence of checks sets which id is named when several are missing; for a layout
      // lacking both etName and tvSex, the message cites etName.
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
      // Six EditText lookups follow and only the id tells them apart, so moving an id to a
      // different view in the layout changes which view this field gets, with no error.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // All twelve views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityRegisterVipBinding((LinearLayout) rootView, btnSub, bzTitleBar, etCarBand,
          etCarType, etCarYear, etLicensePlate, etName, etPhone, llDate, llSex, tvDate, tvSex);
    }
    // The break leaves id at the lookup that failed, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
