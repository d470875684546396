/*
 * Binds the activity_cash_back layout to its LinearLayout root and three required children: a
 * title bar, a tab strip and a ViewPager. inflate builds the views from the resource and passes
 * the root to bind, which finds each child by id and throws, naming the first missing one, before
 * any object is built.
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

public final class ActivityCashBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has located all three views.
   */
  private ActivityCashBackBinding(@NonNull LinearLayout rootView, @NonNull BZTitleBar bzTitleBar,
      @NonNull MySlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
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
  public static ActivityCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because with attaching on it would return parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_cash_back, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out leaves it naming the view that was not
    // found.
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

      return new ActivityCashBackBinding((LinearLayout) rootView, bzTitleBar, tabLayout, viewpager);
    }
    // If, say, viewpager is absent, the third check breaks and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
