/*
 * Gives typed, non-null handles to the sixteen views of the activity_vip_detail layout under a
 * LinearLayout root: a title bar, a content frame, three ImageViews, a LinearLayout, a paged list,
 * a SmartRefreshLayout, two RecyclerViews and six TextViews. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or they call bind directly on a view that
 * is already inflated. bind checks the ids in a fixed order and stops at the first absent one, so
 * only a complete set of views ever reaches the constructor.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAddArchives;

  @NonNull
  public final ImageView ivBuySetMeal;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llCarArchives;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelVip;

  @NonNull
  public final TextView tvNoSetMeal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the views in the same order bind finds them. All sixteen must already be non-null, and
   * bind ensures this before it calls.
   */
  private ActivityVipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAddArchives, @NonNull ImageView ivBuySetMeal, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llCarArchives, @NonNull BZPageRecyclerView pageRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCar,
      @NonNull RecyclerView rvSetMeal, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAddTime, @NonNull TextView tvCreateTime, @NonNull TextView tvDelVip,
      @NonNull TextView tvNoSetMeal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.ivAddArchives = ivAddArchives;
    this.ivBuySetMeal = ivBuySetMeal;
    this.ivPhone = ivPhone;
    this.llCarArchives = llCarArchives;
    this.pageRecyclerView = pageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCar = rvCar;
    this.rvSetMeal = rvSetMeal;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAddTime = tvAddTime;
    this.tvCreateTime = tvCreateTime;
    this.tvDelVip = tvDelVip;
    this.tvNoSetMeal = tvNoSetMeal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // those attributes on the root are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the next step. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both ivPhone and tvUserName are
      // absent, id still holds R.id.ivPhone at the break, because the search stops there.
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAddArchives;
      ImageView ivAddArchives = ViewBindings.findChildViewById(rootView, id);
      if (ivAddArchives == null) {
        break missingId;
      }

      id = R.id.ivBuySetMeal;
      ImageView ivBuySetMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivBuySetMeal == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llCarArchives;
      LinearLayout llCarArchives = ViewBindings.findChildViewById(rootView, id);
      if (llCarArchives == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rvCar and rvSetMeal share the RecyclerView type, so only their ids tell them apart. If the
      // ids were swapped in the layout, each field would bind to the other list without any error
      // here.
      id = R.id.rvCar;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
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

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDelVip;
      TextView tvDelVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDelVip == null) {
        break missingId;
      }

      id = R.id.tvNoSetMeal;
      TextView tvNoSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSetMeal == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException even when all sixteen children exist.
      return new ActivityVipDetailBinding((LinearLayout) rootView, bzTitleBar, flContent,
          ivAddArchives, ivBuySetMeal, ivPhone, llCarArchives, pageRecyclerView, refreshLayout,
          rvCar, rvSetMeal, tvAccountBalance, tvAddTime, tvCreateTime, tvDelVip, tvNoSetMeal,
          tvUserName);
    }
    // Runs only after a break, so id names the first absent view. getResourceName renders it in
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
