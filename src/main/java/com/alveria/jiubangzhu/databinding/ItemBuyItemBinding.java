/*
 * Binds the item_buy_item layout, whose ConstraintLayout root is exposed both through getRoot and
 * as the ctlItem field, along with its ivChoose, tvContent and tvTitle children. inflate creates
 * the view and passes it to bind. bind checks the three children in that order and throws on the
 * first missing one.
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

public final class ItemBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is always the same object as rootView, since bind passes the single root view for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBuyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlItem,
      @NonNull ImageView ivChoose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlItem = ctlItem;
    this.ivChoose = ivChoose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyItemBinding bind(@NonNull View rootView) {
    // The root view itself is the ctlItem view.
    ConstraintLayout ctlItem = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before missing children are checked.
    int id;
    // Any null lookup breaks out here, skipping the constructor; the throw then reports that
    // lookup's id, such as tvTitle when ivChoose and tvContent were found but tvTitle was not.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBuyItemBinding((ConstraintLayout) rootView, ctlItem, ivChoose, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
