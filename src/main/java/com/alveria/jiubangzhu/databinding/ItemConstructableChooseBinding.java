/*
 * Binds a layout with a ConstraintLayout root that holds the ImageView ivDeal and the TextViews
 * tvBond and tvContent. It is created through inflate and then bind, which yields a binding only
 * when all three ids resolve under the root.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConstructableChooseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, so callers get ConstraintLayout
   * methods without casting. bind fails with a ClassCastException if the layout's root changes
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvContent;

  private ItemConstructableChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeal, @NonNull TextView tvBond, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDeal = ivDeal;
    this.tvBond = tvBond;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructableChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no layout params are generated for the root
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructableChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_constructable_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructableChooseBinding bind(@NonNull View rootView) {
    int id;
    // If ivDeal is missing, the block breaks at once with id equal to R.id.ivDeal, and tvBond and
    // tvContent are not searched.
    missingId: {
      id = R.id.ivDeal;
      ImageView ivDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivDeal == null) {
        break missingId;
      }

      id = R.id.tvBond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemConstructableChooseBinding((ConstraintLayout) rootView, ivDeal, tvBond,
          tvContent);
    }
    // Only reached by a break, so id here is always one of the three view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
