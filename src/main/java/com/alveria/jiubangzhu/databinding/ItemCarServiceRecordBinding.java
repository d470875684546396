/*
 * Exposes the views of one item_car_service_record item as final fields: a LinearLayout named
 * llExpenseList and three text views. The inflate overloads create the tree and pass it to bind,
 * which checks the four ids in field order and stops at the first missing one. A successful bind
 * yields a binding whose fields are all non-null.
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

public final class ItemCarServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the assignment in bind casts whatever view carries this id. A
   * view of another type there fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llExpenseList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMileage;

  private ItemCarServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpenseList, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.llExpenseList = llExpenseList;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument, so the inflater returns the item
    // root. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_car_service_record, parent, false);
    // With a null parent this branch throws NullPointerException, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarServiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llExpenseList;
      LinearLayout llExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCarServiceRecordBinding((LinearLayout) rootView, llExpenseList, tvContent,
          tvCreateTime, tvMileage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
