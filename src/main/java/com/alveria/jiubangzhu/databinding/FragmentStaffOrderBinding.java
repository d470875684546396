/*
 * Binds the fragment_staff_order layout, rooted at a LinearLayout, to a BZTitleBar, a
 * BZSearchLayout, a MySlidingTabLayout and a ViewPager. The inflate overloads build the tree and
 * call bind. bind finds each of the four views in order and builds the binding only when all four
 * exist. Callers then read the public fields to reach each view.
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
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentStaffOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZSearchLayout searchLayout;

  /**
   * Typed as MySlidingTabLayout, so the layout must declare tabLayout with that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentStaffOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZSearchLayout searchLayout,
      @NonNull MySlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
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
  public static FragmentStaffOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is manual, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is title bar, search layout, tab layout, then view pager. If the layout has no
    // viewpager, the first three lookups succeed, id ends as R.id.viewpager, and the block breaks
    // without building a binding.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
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

      // The cast requires the layout root to be a LinearLayout, matching what getRoot returns.
      return new FragmentStaffOrderBinding((LinearLayout) rootView, bzTitleBar, searchLayout,
          tabLayout, viewpager);
    }
    // Turns the failing id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
