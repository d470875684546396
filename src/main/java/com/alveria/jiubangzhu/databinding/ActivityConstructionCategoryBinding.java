/*
 * Binds the submit-style text view, title bar, content container and bond tips text of the
 * activity_construction_category layout. The flow is fixed: inflate, then bind, which checks four
 * IDs in order. The private constructor runs only when all four are found. A missing ID ends in a
 * NullPointerException that names it, and a root that is not a LinearLayout fails the cast.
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
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityConstructionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this ID may be a TextView or any subclass of it. A plain
   * View there fails the cast inside bind.
   */
  @NonNull
  public final TextView btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * Only the container reference is held; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBondTips;

  private ActivityConstructionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull LinearLayout llContent,
      @NonNull TextView tvBondTips) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.llContent = llContent;
    this.tvBondTips = tvBondTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_construction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructionCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // btnSub is checked first, so when it and later IDs are all absent, only btnSub is reported.
    missingId: {
      id = R.id.btnSub;
      TextView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBondTips;
      TextView tvBondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ActivityConstructionCategoryBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          llContent, tvBondTips);
    }
    // Converts the failing ID from the last assignment into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
