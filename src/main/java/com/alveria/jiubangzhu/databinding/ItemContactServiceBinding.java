/*
 * Binds the item_contact_service layout: a LinearLayout root holding a nested LinearLayout and a
 * text view. inflate creates the tree, adds it to the parent only on request, and defers to bind.
 * bind checks that both children exist before calling the private constructor, and otherwise
 * throws an exception naming the missing id.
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

public final class ItemContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, separate from rootView even though both are LinearLayout.
   */
  @NonNull
  public final LinearLayout llAfterSaleUser;

  @NonNull
  public final TextView tvName;

  private ItemContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAfterSaleUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAfterSaleUser = llAfterSaleUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_service, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llAfterSaleUser is checked before tvName, so if both are missing the exception names
    // llAfterSaleUser.
    missingId: {
      id = R.id.llAfterSaleUser;
      LinearLayout llAfterSaleUser = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSaleUser == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id of its own; a non-LinearLayout
      // root throws ClassCastException here.
      return new ItemContactServiceBinding((LinearLayout) rootView, llAfterSaleUser, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
