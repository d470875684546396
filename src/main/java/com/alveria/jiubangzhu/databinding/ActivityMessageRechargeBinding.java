/*
 * Binds the activity_message_recharge layout: an AppCompatButton, the title bar, ImageView and
 * LinearLayout fields sharing the Balance, WeiXin and ZhiFuBao stems, a further llContent
 * container, a plain RecyclerView and the account balance TextView. The inflate overloads create
 * the tree and pass it to bind. bind looks up all eleven children by id, one after another, and
 * builds the binding only when every lookup succeeds; otherwise it throws naming the first id not
 * found. A constructed instance therefore has all eleven public fields non-null and all of them
 * inside the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMessageRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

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
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountBalance;

  /**
   * Private, taking views in the same order bind finds them; the only caller is bind, after every
   * lookup has succeeded.
   */
  private ActivityMessageRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivBalance,
      @NonNull ImageView ivWeiXin, @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWeiXin,
      @NonNull LinearLayout llZhiFuBao, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccountBalance) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.ivBalance = ivBalance;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llBalance = llBalance;
    this.llContent = llContent;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.recyclerView = recyclerView;
    this.tvAccountBalance = tvAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_message_recharge, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block funnels all eleven possible failures into one error path; only a full set
    // of lookups reaches the return.
    missingId: {
      // Lookups follow the field names in alphabetical order; if llWeiXin and tvAccountBalance are
      // both missing, llWeiXin is reported because it is checked first.
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.recyclerView;
      // This field is a plain RecyclerView, unlike the BZPageRecyclerView used by the list
      // screens.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityMessageRechargeBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          ivBalance, ivWeiXin, ivZhiFuBao, llBalance, llContent, llWeiXin, llZhiFuBao, recyclerView,
          tvAccountBalance);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is produced; one absent view makes bind fail as a whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
