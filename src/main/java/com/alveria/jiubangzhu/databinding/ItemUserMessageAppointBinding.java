/*
 * Holds the views of one item_user_message_appoint row: a LinearLayout root, one ImageView and six
 * TextViews. Callers either call inflate, which creates the layout and passes it to bind, or call
 * bind directly on a root that is already inflated. bind must find all seven children. The first
 * absent one ends the search and an exception names it, so no partly filled binding is returned.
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

public final class ItemUserMessageAppointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvServiceItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  private ItemUserMessageAppointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvServiceItems, @NonNull TextView tvTitle, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvSeeDetail = tvSeeDetail;
    this.tvServiceItems = tvServiceItems;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the item
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_message_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageAppointBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order ivDel, tvContent, tvCreateTime, tvSeeDetail, tvServiceItems, tvTitle,
    // tvUserInfo decides which id is reported when several are missing. With tvContent and tvTitle
    // both absent, only tvContent is named.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The LinearLayout cast assumes the layout
      // root has that class and throws ClassCastException otherwise.
      return new ItemUserMessageAppointBinding((LinearLayout) rootView, ivDel, tvContent,
          tvCreateTime, tvSeeDetail, tvServiceItems, tvTitle, tvUserInfo);
    }
    // id still holds the last value assigned before the break, which is the missing one, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
