/*
 * Gives typed access to eleven child views of the activity_pay_order layout and to its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only once all of
 * them are found, so every field of an instance is set. If the layout lacks any of these ids, bind
 * throws rather than return a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvPayInfo;

  private ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivBalance, @NonNull ImageView ivWeiXin,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llWeiXin, @NonNull LinearLayout llZhiFuBao,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.bzTitleBar = bzTitleBar;
    this.ivBalance = ivBalance;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llBalance = llBalance;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.nestedScrollView = nestedScrollView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get layout params from it,
    // and leaves adding the view to the explicit step below.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first missing view, so the error names only that one: if btnPay and
      // tvPayInfo were both absent, the message would cite btnPay.
      id = R.id.btnPay;
      // The generic result is cast to the declared type at assignment, so an id placed on a view
      // of another class throws ClassCastException instead of reaching the break.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivWeiXin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      id = R.id.ivZhiFuBao;
      ImageView ivZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFuBao == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llWeiXin;
      LinearLayout llWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXin == null) {
        break missingId;
      }

      id = R.id.llZhiFuBao;
      LinearLayout llZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (llZhiFuBao == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type fails this cast even after every
      // child was found.
      return new ActivityPayOrderBinding((LinearLayout) rootView, btnPay, bzTitleBar, ivBalance,
          ivWeiXin, ivZhiFuBao, llBalance, llWeiXin, llZhiFuBao, nestedScrollView, tvAccountBalance,
          tvPayInfo);
    }
    // Reached only by a break, so id still holds the first unresolved resource id; getResourceName
    // expands it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
