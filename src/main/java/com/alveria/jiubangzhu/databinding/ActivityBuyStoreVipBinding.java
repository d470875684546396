/*
 * Connects the activity_buy_store_vip layout to typed references to its views. Both inflate
 * overloads build the view tree from that layout resource and hand its root to bind, which looks
 * up fourteen required child views by id and passes them, with the root, to the private
 * constructor. Each view is held in a public final field, so callers read views straight off the
 * returned object instead of searching the tree again. A layout that lacks any of these ids, or
 * whose root is not a LinearLayout, makes bind throw instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityBuyStoreVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed as LinearLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llBuyRecord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  /**
   * This class sets no adapter or layout manager on this list; that is left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so every instance comes from bind, which has already found each argument before
   * calling here.
   */
  private ActivityBuyStoreVipBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivBalance, @NonNull ImageView ivWeiXin,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBuyRecord, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llWeiXin,
      @NonNull LinearLayout llZhiFuBao, @NonNull RecyclerView rvSetMeal,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvDeadLine, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivBalance = ivBalance;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llBalance = llBalance;
    this.llBuyRecord = llBuyRecord;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.rvSetMeal = rvSetMeal;
    this.tvAccountBalance = tvAccountBalance;
    this.tvDeadLine = tvDeadLine;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyStoreVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the new root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyStoreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, because with true the inflater
    // would return parent instead of the new root, and bind needs the new root; parent is passed
    // only so that layout parameters fit its type.
    View root = inflater.inflate(R.layout.activity_buy_store_vip, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyStoreVipBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id before searching, so any break leaves id naming the
    // first view not found, in the order written here.
    missingId: {
      id = R.id.bzTitleBar;
      // findChildViewById searches the views beneath rootView; null means the layout has no view
      // with this id.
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

      id = R.id.llBuyRecord;
      LinearLayout llBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llBuyRecord == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.rvSetMeal;
      RecyclerView rvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvSetMeal == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityBuyStoreVipBinding((LinearLayout) rootView, bzTitleBar, ivBalance, ivWeiXin,
          ivZhiFuBao, llBalance, llBuyRecord, llContent, llInfo, llWeiXin, llZhiFuBao, rvSetMeal,
          tvAccountBalance, tvDeadLine, tvPay);
    }
    // Example: if only tvPay is missing, the break comes from the last check, id still holds
    // R.id.tvPay, and getResourceName turns it into a name of the form package:id/tvPay for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
