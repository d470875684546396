/*
 * Holds the views of one item_car item view. The inflate overloads build the tree from
 * R.layout.item_car and pass it to bind, which looks up both required text views and fails fast if
 * either is absent. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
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

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvSeeDetail;

  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvSeeDetail) {
    this.rootView = rootView;
    this.tvLicensePlate = tvLicensePlate;
    this.tvSeeDetail = tvSeeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching separately keeps the returned
    // view the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      return new ItemCarBinding((LinearLayout) rootView, tvLicensePlate, tvSeeDetail);
    }
    // Reached only by a break, so id holds the first failed lookup. For example, it holds
    // R.id.tvSeeDetail when only tvLicensePlate was found, and that id's resource name fills the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
