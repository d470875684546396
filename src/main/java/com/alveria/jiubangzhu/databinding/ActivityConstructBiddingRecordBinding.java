/*
 * Binds the title bar, tab strip and ViewPager of the activity_construct_bidding_record layout to
 * typed fields. inflate builds the tree and hands it to bind. bind looks up the three IDs in
 * order, throws on the first one absent, and only then calls the private constructor with the root
 * cast to LinearLayout.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityConstructBiddingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * Nothing in this class connects the tab strip to viewpager, so linking them is left to whoever
   * uses the binding.
   */
  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityConstructBiddingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull MySlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructBiddingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructBiddingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added by hand so bind always gets
    // it, and a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_construct_bidding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructBiddingRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup skips the return and leaves id at that lookup's ID. With no viewpager, for
    // example, the error message names id/viewpager.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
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

      // The cast means the layout's root must be a LinearLayout, otherwise ClassCastException is
      // thrown here after the lookups pass.
      return new ActivityConstructBiddingRecordBinding((LinearLayout) rootView, bzTitleBar,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
