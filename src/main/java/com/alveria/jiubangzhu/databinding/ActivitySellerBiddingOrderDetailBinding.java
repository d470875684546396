/*
 * Binds the activity_seller_bidding_order_detail layout to an object: a LinearLayout root plus
 * eleven required descendant views, each held in a public final field. Inflation goes through
 * inflate, which hands the inflated root to bind. bind resolves every id in a fixed order before
 * anything is constructed, and it throws a NullPointerException naming the first id it cannot
 * find. Callers therefore either get a fully populated binding or none at all.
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
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySellerBiddingOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are assigned once and are never null, since bind refuses to construct the
   * binding while any of them is absent.
   */
  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransform;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; the only caller is bind, which guarantees every argument is non-null.
   */
  private ActivitySellerBiddingOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llContent,
      @NonNull MySlidingTabLayout tabLayout, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvContent, @NonNull TextView tvReInput, @NonNull TextView tvTitle,
      @NonNull TextView tvTransform, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivStatus = ivStatus;
    this.llActionBar = llActionBar;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContent = tvContent;
    this.tvReInput = tvReInput;
    this.tvTitle = tvTitle;
    this.tvTransform = tvTransform;
    this.viewpager = viewpager;
  }

  /**
   * Hands back the root that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container.
   */
  @NonNull
  public static ActivitySellerBiddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerBiddingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens separately so
    // the value passed to bind is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_seller_bidding_order_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerBiddingOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matches the field order and ends at the first missing view. Example: if
    // tvReInput is absent, the checks for bzTitleBar through tvContent pass, then id holds
    // R.id.tvReInput at the break, and tvTitle, tvTransform and viewpager are never checked.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReInput;
      TextView tvReInput = ViewBindings.findChildViewById(rootView, id);
      if (tvReInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransform;
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached with all eleven views found; casting rootView throws ClassCastException when
      // the layout root is not a LinearLayout.
      return new ActivitySellerBiddingOrderDetailBinding((LinearLayout) rootView, bzTitleBar,
          ivStatus, llActionBar, llContent, tabLayout, tvCancelOrder, tvContent, tvReInput, tvTitle,
          tvTransform, viewpager);
    }
    // Entered only via break, with id still set to the view that was missing; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
