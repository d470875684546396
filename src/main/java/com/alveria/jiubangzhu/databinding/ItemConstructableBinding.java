/*
 * Binds an item layout whose LinearLayout root contains a ConstraintLayout ctlItem, an ImageView
 * ivChoose and the TextViews tvBond and tvContent. inflate produces the view tree, and bind checks
 * each id in turn. bind builds the binding only if all four views exist; otherwise it throws with
 * the missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConstructableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ctlItem is a container nested inside the root, not the root itself. getRoot returns the outer
   * LinearLayout instead.
   */
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvContent;

  private ItemConstructableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlItem, @NonNull ImageView ivChoose, @NonNull TextView tvBond,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ctlItem = ctlItem;
    this.ivChoose = ivChoose;
    this.tvBond = tvBond;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout's own top view, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_constructable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ctlItem, ivChoose, tvBond, tvContent. The first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.ctlItem;
      ConstraintLayout ctlItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlItem == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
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

      return new ItemConstructableBinding((LinearLayout) rootView, ctlItem, ivChoose, tvBond,
          tvContent);
    }
    // getResourceName turns the int id into its package:type/entry form. The message is then
    // readable, for example ending in id/ivChoose when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
