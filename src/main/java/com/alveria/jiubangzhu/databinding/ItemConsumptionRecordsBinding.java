/*
 * Holds the four text views of the item_consumption_records layout, rooted at a ConstraintLayout.
 * Either inflate overload builds that layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind finds each view by id and constructs the binding, or
 * throws an exception naming the first id it cannot find.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConsumptionRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActionUser;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNUmber;

  @NonNull
  public final TextView tvTitle;

  private ItemConsumptionRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActionUser, @NonNull TextView tvDateTime, @NonNull TextView tvNUmber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvActionUser = tvActionUser;
    this.tvDateTime = tvDateTime;
    this.tvNUmber = tvNUmber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the item root, which is what bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_consumption_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes its id first, so a failed lookup of tvDateTime
    // leaves id at R.id.tvDateTime even though tvActionUser was found.
    missingId: {
      id = R.id.tvActionUser;
      TextView tvActionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActionUser == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNUmber;
      TextView tvNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvNUmber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root itself to
      // be a ConstraintLayout.
      return new ItemConsumptionRecordsBinding((ConstraintLayout) rootView, tvActionUser,
          tvDateTime, tvNUmber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing replaces a null result, keeping the @NonNull contract of bind and of both inflate
    // overloads that return its value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
