/*
 * Turns the fragment_cm_vip_store layout into a holder of typed references to twenty-five views
 * under a LinearLayout root. inflate builds the tree from the layout resource and passes its root
 * to bind, which looks up each view by ID in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names that ID. Only when all lookups succeed does bind call
 * the private constructor, which stores every reference in a final field; getRoot then returns the
 * root view for display.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alveria.jiubangzhu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCmVipStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlLocation;

  @NonNull
  public final ImageView ivAppointment;

  /**
   * Declared as AppCompatImageView while the other images are plain ImageView; the view carrying
   * this ID must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivChangeStore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llChangeStore;

  @NonNull
  public final LinearLayout llMyCar;

  @NonNull
  public final LinearLayout llMySetMeal;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStoreBasicInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServicesTag;

  /**
   * Looked up under R.id.status_bar_view, an ID spelled differently from the field; typed as plain
   * View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  /**
   * SlidingTabLayout comes from the flyco tab library; as with every field, the layout's view with
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSetMeal;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * AppCompatTextView, unlike the TextView fields above, so the layout must use that class or a
   * subclass for this ID.
   */
  @NonNull
  public final AppCompatTextView tvTitleStoreName;

  /**
   * Plain View, so only the ID matters for this lookup, not the view's class.
   */
  @NonNull
  public final View viewTitleHolder;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes twenty-six views positionally, the root first and then the children in the same order as
   * bind looks them up; many share a type, so a swapped pair of TextView or LinearLayout arguments
   * compiles and silently binds the wrong views.
   */
  private FragmentCmVipStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlLocation, @NonNull ImageView ivAppointment,
      @NonNull AppCompatImageView ivChangeStore, @NonNull ImageView ivLocation,
      @NonNull ImageView ivStoreImage, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llChangeStore, @NonNull LinearLayout llMyCar,
      @NonNull LinearLayout llMySetMeal, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStoreBasicInfo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvServicesTag, @NonNull View statusBarView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvBusinessHours, @NonNull TextView tvCarNum, @NonNull TextView tvDistance,
      @NonNull TextView tvSetMeal, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull AppCompatTextView tvTitleStoreName, @NonNull View viewTitleHolder,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ctlLocation = ctlLocation;
    this.ivAppointment = ivAppointment;
    this.ivChangeStore = ivChangeStore;
    this.ivLocation = ivLocation;
    this.ivStoreImage = ivStoreImage;
    this.llBalance = llBalance;
    this.llChangeStore = llChangeStore;
    this.llMyCar = llMyCar;
    this.llMySetMeal = llMySetMeal;
    this.llPhone = llPhone;
    this.llStoreBasicInfo = llStoreBasicInfo;
    this.refreshLayout = refreshLayout;
    this.rvServicesTag = rvServicesTag;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBusinessHours = tvBusinessHours;
    this.tvCarNum = tvCarNum;
    this.tvDistance = tvDistance;
    this.tvSetMeal = tvSetMeal;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTitleStoreName = tvTitleStoreName;
    this.viewTitleHolder = viewTitleHolder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmVipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout parameters from and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmVipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent is used only for
    // layout parameters, and the single addView below does the attaching, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_cm_vip_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the ID checks, so inflating a layout that lacks one of the views still
    // throws, only after inflation has finished.
    return bind(root);
  }

  @NonNull
  public static FragmentCmVipStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break out of this block leaves it holding the ID
    // that was not found; the statements after the block depend on that.
    missingId: {
      // Lookups run in this order and stop at the first null, e.g. if both ctlLocation and
      // viewpager are absent only ctlLocation's ID is reported; findChildViewById searches beneath
      // the root, never the root itself.
      id = R.id.ctlLocation;
      ConstraintLayout ctlLocation = ViewBindings.findChildViewById(rootView, id);
      if (ctlLocation == null) {
        break missingId;
      }

      id = R.id.ivAppointment;
      ImageView ivAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointment == null) {
        break missingId;
      }

      id = R.id.ivChangeStore;
      AppCompatImageView ivChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeStore == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llChangeStore;
      LinearLayout llChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStore == null) {
        break missingId;
      }

      id = R.id.llMyCar;
      LinearLayout llMyCar = ViewBindings.findChildViewById(rootView, id);
      if (llMyCar == null) {
        break missingId;
      }

      id = R.id.llMySetMeal;
      LinearLayout llMySetMeal = ViewBindings.findChildViewById(rootView, id);
      if (llMySetMeal == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llStoreBasicInfo;
      LinearLayout llStoreBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoreBasicInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvServicesTag;
      RecyclerView rvServicesTag = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesTag == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvBusinessHours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSetMeal;
      TextView tvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMeal == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitleStoreName;
      AppCompatTextView tvTitleStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStoreName == null) {
        break missingId;
      }

      id = R.id.viewTitleHolder;
      View viewTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleHolder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a tree from another layout whose IDs all
      // resolve would fail here with ClassCastException.
      return new FragmentCmVipStoreBinding((LinearLayout) rootView, ctlLocation, ivAppointment,
          ivChangeStore, ivLocation, ivStoreImage, llBalance, llChangeStore, llMyCar, llMySetMeal,
          llPhone, llStoreBasicInfo, refreshLayout, rvServicesTag, statusBarView, tabLayout,
          tvAccountBalance, tvBusinessHours, tvCarNum, tvDistance, tvSetMeal, tvStoreAddress,
          tvStoreName, tvTitleStoreName, viewTitleHolder, viewpager);
    }
    // getResourceName resolves the numeric ID into its full package:type/entry name, so the
    // exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
