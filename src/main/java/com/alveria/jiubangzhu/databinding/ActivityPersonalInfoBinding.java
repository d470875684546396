/*
 * Binds eleven child views of the activity_personal_info layout to final fields, alongside a
 * LinearLayout root; two of those views are of type BZEditInfoLayout. An instance comes either
 * from inflating the layout here or from handing an existing tree to bind. In both paths bind
 * resolves each id in sequence and builds the object only when none is missing. The constructor is
 * private, so bind is the single place that creates instances and the one that guarantees the
 * non-null fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast to LinearLayout is done once in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final BZEditInfoLayout layoutNick;

  @NonNull
  public final BZEditInfoLayout layoutPhone;

  @NonNull
  public final LinearLayout llForgetPsd;

  @NonNull
  public final LinearLayout llHeadImage;

  @NonNull
  public final LinearLayout llWeiXinInfo;

  @NonNull
  public final TextView tvBindWeiXin;

  @NonNull
  public final TextView tvUnBindWeiXin;

  @NonNull
  public final TextView tvWeiXinName;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull BZTitleBar bzTitleBar,
      @NonNull ImageView ivHeadImage, @NonNull BZEditInfoLayout layoutNick,
      @NonNull BZEditInfoLayout layoutPhone, @NonNull LinearLayout llForgetPsd,
      @NonNull LinearLayout llHeadImage, @NonNull LinearLayout llWeiXinInfo,
      @NonNull TextView tvBindWeiXin, @NonNull TextView tvUnBindWeiXin,
      @NonNull TextView tvWeiXinName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.bzTitleBar = bzTitleBar;
    this.ivHeadImage = ivHeadImage;
    this.layoutNick = layoutNick;
    this.layoutPhone = layoutPhone;
    this.llForgetPsd = llForgetPsd;
    this.llHeadImage = llHeadImage;
    this.llWeiXinInfo = llWeiXinInfo;
    this.tvBindWeiXin = tvBindWeiXin;
    this.tvUnBindWeiXin = tvUnBindWeiXin;
    this.tvWeiXinName = tvWeiXinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the root only borrows the parent's
    // layout params here and is added below on request.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order follows the field order and decides which id is reported when several are
      // missing: btnSave is checked first, tvWeiXinName last.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.layoutNick;
      // layoutNick and layoutPhone share a type, so only their ids tell them apart; swapping the
      // ids in the layout would swap the fields without any error.
      BZEditInfoLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      BZEditInfoLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.llForgetPsd;
      LinearLayout llForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPsd == null) {
        break missingId;
      }

      id = R.id.llHeadImage;
      LinearLayout llHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (llHeadImage == null) {
        break missingId;
      }

      id = R.id.llWeiXinInfo;
      LinearLayout llWeiXinInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXinInfo == null) {
        break missingId;
      }

      id = R.id.tvBindWeiXin;
      TextView tvBindWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeiXin == null) {
        break missingId;
      }

      id = R.id.tvUnBindWeiXin;
      TextView tvUnBindWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBindWeiXin == null) {
        break missingId;
      }

      id = R.id.tvWeiXinName;
      TextView tvWeiXinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiXinName == null) {
        break missingId;
      }

      // Every local here is non-null, having passed its check; the root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, btnSave, bzTitleBar,
          ivHeadImage, layoutNick, layoutPhone, llForgetPsd, llHeadImage, llWeiXinInfo,
          tvBindWeiXin, tvUnBindWeiXin, tvWeiXinName);
    }
    // id holds the value set just before the failed lookup, which getResourceName turns into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
