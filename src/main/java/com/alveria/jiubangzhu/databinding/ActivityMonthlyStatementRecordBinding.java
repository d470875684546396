/*
 * Binds the activity_monthly_statement_record layout to three typed children: a title bar, a
 * MySlidingTabLayout tab strip and a ViewPager. The one-argument inflate passes a null parent to
 * the three-argument form, which inflates the layout and then hands the result to bind. bind
 * checks the children in a fixed order and constructs the object only if all three exist. The
 * instance holds nothing except these final references, and getRoot returns the LinearLayout that
 * bind received.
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

public final class ActivityMonthlyStatementRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMonthlyStatementRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMonthlyStatementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyStatementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView call below does
    // the attaching, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_monthly_statement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyStatementRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break happens it names the view that was
    // missing. If several views are missing, the one checked first is reported: bzTitleBar comes
    // before tabLayout, and tabLayout before viewpager.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup result is assigned to MySlidingTabLayout, so a view with this id but of another
      // class fails with a ClassCastException, not with the missing-view error.
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityMonthlyStatementRecordBinding((LinearLayout) rootView, bzTitleBar,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
