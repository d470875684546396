/*
 * Binds one item_user_message_birthday row: a LinearLayout root, one ImageView and six TextViews,
 * stored in final fields. inflate builds the view tree from the layout and delegates to bind. bind
 * looks each child up by id and constructs the binding only once every lookup has returned a view.
 * The private constructor therefore never sees a null argument, and a missing id surfaces as a
 * NullPointerException carrying that id's resource name.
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

public final class ItemUserMessageBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  private ItemUserMessageBirthdayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvBirthday, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvSeeDetail, @NonNull TextView tvTitle, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned binding wraps the item
    // root whether or not it was attached. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_message_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read only after the block. On a break it names the failed
    // view. Example: ivDel and tvBirthday are found but tvContent is not, so id ends as
    // R.id.tvContent and tvCreateTime onward are never searched.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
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

      // All seven children were found. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new ItemUserMessageBirthdayBinding((LinearLayout) rootView, ivDel, tvBirthday,
          tvContent, tvCreateTime, tvSeeDetail, tvTitle, tvUserInfo);
    }
    // Converts the id kept from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
