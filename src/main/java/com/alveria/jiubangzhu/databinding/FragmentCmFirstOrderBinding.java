/*
 * Binds the fragment_cm_first_order layout to a LinearLayout root and eight typed child views. The
 * inflate methods build the tree and hand its root to bind. bind resolves each child by id in
 * field order and stops at the first one that is missing, throwing NullPointerException with that
 * id's resource name; otherwise it passes all eight views to the private constructor. A returned
 * binding therefore has every public field set to a view from the same tree.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCmFirstOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ConstraintLayout clSubConstruct;

  @NonNull
  public final ConstraintLayout clSubSeller;

  @NonNull
  public final ConstraintLayout clSubVipConstruct;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llClaimOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored without
   * checks.
   */
  private FragmentCmFirstOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ConstraintLayout clSubConstruct,
      @NonNull ConstraintLayout clSubSeller, @NonNull ConstraintLayout clSubVipConstruct,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llClaimOrder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.clSubConstruct = clSubConstruct;
    this.clSubSeller = clSubSeller;
    this.clSubVipConstruct = clSubVipConstruct;
    this.flContent = flContent;
    this.llClaimOrder = llClaimOrder;
    this.refreshLayout = refreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmFirstOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied against a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmFirstOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_cm_first_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmFirstOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten before every lookup, reaching the code after this block means id
    // holds the missing view's id. For example, if refreshLayout is absent, the six views before
    // it were found, and the message names refreshLayout's id.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.clSubConstruct;
      ConstraintLayout clSubConstruct = ViewBindings.findChildViewById(rootView, id);
      if (clSubConstruct == null) {
        break missingId;
      }

      id = R.id.clSubSeller;
      ConstraintLayout clSubSeller = ViewBindings.findChildViewById(rootView, id);
      if (clSubSeller == null) {
        break missingId;
      }

      id = R.id.clSubVipConstruct;
      ConstraintLayout clSubVipConstruct = ViewBindings.findChildViewById(rootView, id);
      if (clSubVipConstruct == null) {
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

      id = R.id.refreshLayout;
      // The lookup's generic return is assigned to the declared type, so a view with this id but
      // of another class fails with ClassCastException rather than being reported as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new FragmentCmFirstOrderBinding((LinearLayout) rootView, bzTitleBar, clSubConstruct,
          clSubSeller, clSubVipConstruct, flContent, llClaimOrder, refreshLayout, viewpager);
    }
    // Turns the numeric id into its package, type and entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
