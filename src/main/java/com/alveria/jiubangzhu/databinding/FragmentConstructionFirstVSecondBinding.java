/*
 * Holds typed references to the views of the fragment_construction_first_v_second layout, a
 * LinearLayout root with twelve required children. These include a banner, title bar, marquee,
 * refresh layout, tab layout, view pager, sort row, two frame containers and three text views.
 * Each inflate overload loads the layout and passes its root to bind. bind finds every child by id
 * in a fixed order and returns a new instance only if all twelve exist, or throws naming the first
 * absent one. The private constructor stores each view once in a final field, so callers read them
 * directly without null checks.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.marqueeview.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentConstructionFirstVSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flBiddingRecord;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final ViewPager viewpager;

  private FragmentConstructionFirstVSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull BZTitleBar bzTitleBar,
      @NonNull FrameLayout flBiddingRecord, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llSort, @NonNull MarqueeView marqueeView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MySlidingTabLayout tabLayout,
      @NonNull TextView tvNewest, @NonNull TextView tvPriceSort, @NonNull TextView tvRecordNum,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bzTitleBar = bzTitleBar;
    this.flBiddingRecord = flBiddingRecord;
    this.flContent = flContent;
    this.llSort = llSort;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvNewest = tvNewest;
    this.tvPriceSort = tvPriceSort;
    this.tvRecordNum = tvRecordNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionFirstVSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach; the inflated root is left detached, and its
    // XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionFirstVSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Doing so would make inflate return the
    // parent, not the layout root that bind needs. The parent only supplies layout params, and the
    // manual addView below does the attaching. Asking to attach with a null parent fails at that
    // addView call.
    View root = inflater.inflate(R.layout.fragment_construction_first_v_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionFirstVSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it still holds the id that was
      // not found.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      // The two FrameLayouts and the LinearLayout sort row are required just like the other views;
      // a layout variant lacking any of them cannot be bound.
      id = R.id.flBiddingRecord;
      FrameLayout flBiddingRecord = ViewBindings.findChildViewById(rootView, id);
      if (flBiddingRecord == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // MySlidingTabLayout must be the exact class declared for this id; findChildViewById returns
      // it as that type without a runtime check here.
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvPriceSort;
      TextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      id = R.id.tvRecordNum;
      TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order. The root cast succeeds
      // only if the layout's top element is a LinearLayout, else a ClassCastException is thrown.
      return new FragmentConstructionFirstVSecondBinding((LinearLayout) rootView, banner,
          bzTitleBar, flBiddingRecord, flContent, llSort, marqueeView, refreshLayout, tabLayout,
          tvNewest, tvPriceSort, tvRecordNum, viewpager);
    }
    // Runs only after a break from the labeled block, so id is the first missing view. The message
    // carries its full resource name, such as the package-qualified id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
