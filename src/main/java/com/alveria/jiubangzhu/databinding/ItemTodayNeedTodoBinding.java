/*
 * Wraps one inflated item_today_need_todo layout, exposing its LinearLayout root and ten child
 * views (one ImageView and nine TextViews) as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by resource id in a fixed
 * order and only then calls the private constructor. A missing child stops the search at the first
 * gap and raises NullPointerException naming that id. Because the constructor is reached only from
 * bind, every instance holds non-null references in all fields.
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

public final class ItemTodayNeedTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvUserName;

  private ItemTodayNeedTodoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tvAppointTime, @NonNull TextView tvCarColor, @NonNull TextView tvCarType,
      @NonNull TextView tvCreateTime, @NonNull TextView tvHandle, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceItems, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvAppointTime = tvAppointTime;
    this.tvCarColor = tvCarColor;
    this.tvCarType = tvCarType;
    this.tvCreateTime = tvCreateTime;
    this.tvHandle = tvHandle;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhone = tvPhone;
    this.tvServiceItems = tvServiceItems;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayNeedTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayNeedTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the view afterwards, so the view handed to bind
    // is always the item root, never the parent that LayoutInflater returns when it attaches
    // itself. parent is still passed so its layout params apply. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_today_need_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayNeedTodoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a break leaves the block, id still holds the
    // view that was not found. Example: ivPhone is found and tvAppointTime is absent, so the break
    // exits with id equal to R.id.tvAppointTime, and the eight later lookups are skipped.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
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

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvHandle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTodayNeedTodoBinding((LinearLayout) rootView, ivPhone, tvAppointTime,
          tvCarColor, tvCarType, tvCreateTime, tvHandle, tvLicensePlate, tvPhone, tvServiceItems,
          tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
