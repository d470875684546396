/*
 * Turns the activity_customer_all_order layout into an object with one typed field for each
 * required child view. Both inflate overloads end in bind. bind looks each child up by id in a
 * fixed order, then either builds the object through the private constructor or throws, naming the
 * id it could not find. Every field is final and set once, so a binding keeps pointing at the one
 * view tree it was made from.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityCustomerAllOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llClaimOrder;

  @NonNull
  public final BZSearchLayout searchLayout;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all six lookups have returned views; no field
   * of a live binding is ever null.
   */
  private ActivityCustomerAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llClaimOrder, @NonNull BZSearchLayout searchLayout,
      @NonNull MySlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.llClaimOrder = llClaimOrder;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the attach flag false, so parent only supplies layout parameters
   * and the root is added by hand afterwards. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCustomerAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAllOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's
    // resource id, which skips the return. The order of the checks decides which id is reported
    // when several views are absent.
    missingId: {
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

      id = R.id.llClaimOrder;
      LinearLayout llClaimOrder = ViewBindings.findChildViewById(rootView, id);
      if (llClaimOrder == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCustomerAllOrderBinding((LinearLayout) rootView, bzTitleBar, flContent,
          llClaimOrder, searchLayout, tabLayout, viewpager);
    }
    // For example, a missing flContent produces "Missing required view with ID:
    // com.alveria.jiubangzhu:id/flContent".
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws rather than returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
