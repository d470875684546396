/*
 * Holds direct references to the 21 child views of the item_appointment layout, so callers read
 * them as fields instead of searching by id each time. Either inflate overload creates the layout
 * and hands its root to bind, which looks up every child by id in a fixed order and throws as soon
 * as one is missing. bind can also be called alone on a view inflated elsewhere. The private
 * constructor only stores what bind found, so every instance has all fields non-null and tied to
 * one root.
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

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot without knowing this type.
 */
public final class ItemAppointmentBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout before storing it here, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view for the life of the binding and is never looked up again.
   */
  @NonNull
  public final ImageView ivAppointDate;

  @NonNull
  public final ImageView ivAppointDate2;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAppointDate;

  @NonNull
  public final LinearLayout llAppointDate2;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointTime2;

  @NonNull
  public final TextView tvAtStore;

  @NonNull
  public final TextView tvCancelAppoint;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChangeAppointTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGotoSettle;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHasCancel;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvToAtStore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ItemAppointmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppointDate,
      @NonNull ImageView ivAppointDate2, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llAppointDate, @NonNull LinearLayout llAppointDate2,
      @NonNull TextView tvAppointTime, @NonNull TextView tvAppointTime2,
      @NonNull TextView tvAtStore, @NonNull TextView tvCancelAppoint, @NonNull TextView tvCarColor,
      @NonNull TextView tvCarType, @NonNull TextView tvChangeAppointTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGotoSettle, @NonNull TextView tvHandle,
      @NonNull TextView tvHasCancel, @NonNull TextView tvLicensePlate, @NonNull TextView tvPhone,
      @NonNull TextView tvServiceItems, @NonNull TextView tvToAtStore,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAppointDate = ivAppointDate;
    this.ivAppointDate2 = ivAppointDate2;
    this.ivPhone = ivPhone;
    this.llAppointDate = llAppointDate;
    this.llAppointDate2 = llAppointDate2;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointTime2 = tvAppointTime2;
    this.tvAtStore = tvAtStore;
    this.tvCancelAppoint = tvCancelAppoint;
    this.tvCarColor = tvCarColor;
    this.tvCarType = tvCarType;
    this.tvChangeAppointTime = tvChangeAppointTime;
    this.tvCreateTime = tvCreateTime;
    this.tvGotoSettle = tvGotoSettle;
    this.tvHandle = tvHandle;
    this.tvHasCancel = tvHasCancel;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhone = tvPhone;
    this.tvServiceItems = tvServiceItems;
    this.tvToAtStore = tvToAtStore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params and return the
    // inflated item itself rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but that cast runs only in the final return, so a wrong root
   * type throws ClassCastException after all 21 lookups have passed.
   */
  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is an early exit: a failed lookup breaks out of it, skipping the return,
    // and control falls to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.ivAppointDate;
      // findChildViewById returns null when the id is not found under rootView. Checks run in
      // field order, so the first missing one is reported; if ivPhone and tvUserName are both
      // absent, the error names ivPhone and tvUserName is never searched.
      ImageView ivAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDate == null) {
        break missingId;
      }

      id = R.id.ivAppointDate2;
      ImageView ivAppointDate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDate2 == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llAppointDate;
      LinearLayout llAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (llAppointDate == null) {
        break missingId;
      }

      id = R.id.llAppointDate2;
      LinearLayout llAppointDate2 = ViewBindings.findChildViewById(rootView, id);
      if (llAppointDate2 == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvAppointTime2;
      TextView tvAppointTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime2 == null) {
        break missingId;
      }

      id = R.id.tvAtStore;
      TextView tvAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAtStore == null) {
        break missingId;
      }

      id = R.id.tvCancelAppoint;
      TextView tvCancelAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppoint == null) {
        break missingId;
      }

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvChangeAppointTime;
      TextView tvChangeAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAppointTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGotoSettle;
      TextView tvGotoSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSettle == null) {
        break missingId;
      }

      id = R.id.tvHandle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tvHasCancel;
      TextView tvHasCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCancel == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvToAtStore;
      TextView tvToAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvToAtStore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemAppointmentBinding((LinearLayout) rootView, ivAppointDate, ivAppointDate2,
          ivPhone, llAppointDate, llAppointDate2, tvAppointTime, tvAppointTime2, tvAtStore,
          tvCancelAppoint, tvCarColor, tvCarType, tvChangeAppointTime, tvCreateTime, tvGotoSettle,
          tvHandle, tvHasCancel, tvLicensePlate, tvPhone, tvServiceItems, tvToAtStore, tvUserName);
    }
    // Turns the int id back into its resource name, of the form package:id/tvPhone, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
