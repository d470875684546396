/*
 * Wraps one item_choose_vip item: an ImageView ivCheck and TextViews tvPhone and tvUserName under
 * a LinearLayout root. The inflate overloads create the tree and pass it to bind, and bind can
 * also be called on a tree built elsewhere. A returned binding has all three fields resolved,
 * since any absent id aborts bind with an exception.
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

public final class ItemChooseVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  private ItemChooseVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the item root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming it. For example, a missing tvPhone leaves
    // R.id.tvPhone and skips the tvUserName lookup.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemChooseVipBinding((LinearLayout) rootView, ivCheck, tvPhone, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
