/*
 * Binds the item_account_record layout, a LinearLayout with four TextViews, to typed fields.
 * inflate passes the inflated root to bind. bind fetches tvDate, tvFea, tvPayType and tvTitle by
 * id, then hands them and the root to the private constructor. If any of them is absent, bind
 * throws a NullPointerException that names the first missing id.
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

public final class ItemAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFea;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and all four parameters are TextViews. Passing them in another order would compile
   * but bind the wrong text to each field.
   */
  private ItemAccountRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFea, @NonNull TextView tvPayType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFea = tvFea;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params. When attachToParent is
   * true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tvDate, tvFea, tvPayType, tvTitle. When several views are absent,
   * only the first one in this order is reported.
   */
  @NonNull
  public static ItemAccountRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking tvPayType passes the first two lookups, sets id to R.id.tvPayType,
    // and breaks out before tvTitle is searched.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFea;
      TextView tvFea = ViewBindings.findChildViewById(rootView, id);
      if (tvFea == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ItemAccountRecordBinding((LinearLayout) rootView, tvDate, tvFea, tvPayType,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
