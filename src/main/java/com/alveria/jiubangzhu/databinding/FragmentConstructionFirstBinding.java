/*
 * Holds typed references to the views of the fragment_construction_first layout, whose root is a
 * LinearLayout. Either inflate overload loads that layout and hands its root to bind. bind looks
 * up seven child views by id in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws. All fields are final and set once by the private constructor, so
 * a built instance never holds a null view.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.marqueeview.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentConstructionFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvPriceSort;

  private FragmentConstructionFirstBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BZTitleBar bzTitleBar, @NonNull MarqueeView marqueeView,
      @NonNull BZPageRecyclerView pageRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNewest, @NonNull TextView tvPriceSort) {
    this.rootView = rootView;
    this.banner = banner;
    this.bzTitleBar = bzTitleBar;
    this.marqueeView = marqueeView;
    this.pageRecyclerView = pageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNewest = tvNewest;
    this.tvPriceSort = tvPriceSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // caller must add the returned root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the return value as the layout's own
    // root; inflating with true would return the parent instead. The parent is still passed so
    // layout params are built for it. If attachToParent is true while parent is null, the addView
    // call throws.
    View root = inflater.inflate(R.layout.fragment_construction_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; with both banner and tvNewest missing, only banner is reported.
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

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException after all lookups have passed.
      return new FragmentConstructionFirstBinding((LinearLayout) rootView, banner, bzTitleBar,
          marqueeView, pageRecyclerView, refreshLayout, tvNewest, tvPriceSort);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
