/*
 * Holds typed references to the views of the activity_sub_construction_settlement layout, so an
 * activity can reach them without its own id lookups. A caller gets an instance either from one of
 * the two inflate methods, which inflate the layout and then hand the root to bind, or by passing
 * an already inflated root to bind directly. bind searches the root for every child view the class
 * exposes and builds an instance only if all of them are found. If any is absent, it throws
 * instead, so a returned instance never carries a null reference.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZChooseLayout;
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * Instances come only from the static factories, because the constructor is private; each instance
 * is tied to one inflated view tree for its whole life.
 */
public final class ActivitySubConstructionSettlementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind requires the layout's
   * top-level element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is filled once by the constructor, so replacing a view in
   * the hierarchy later does not update these references; they keep pointing at the views found
   * when bind ran.
   */
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final EditText etStoreIntroduce;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivClearRoomImage;

  @NonNull
  public final ImageView ivConstructionWorkshop;

  /**
   * A separate view from ivConstructionWorkshop with its own id; each has its own lookup in bind
   * and its own FrameLayout field.
   */
  @NonNull
  public final ImageView ivConstructionWorkshop2;

  @NonNull
  public final ImageView ivHasCleanRoom;

  @NonNull
  public final ImageView ivNotHasCleanRoom;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivStorePhoto;

  /**
   * BZChooseLayout and BZEditInfoLayout are library widgets; this class only holds them and does
   * not configure them.
   */
  @NonNull
  public final BZChooseLayout layoutChooseBusinessHours;

  @NonNull
  public final BZChooseLayout layoutChooseStoreArea;

  @NonNull
  public final BZChooseLayout layoutChooseStoreType;

  @NonNull
  public final BZEditInfoLayout layoutContactPerson;

  @NonNull
  public final BZEditInfoLayout layoutContactPhone;

  @NonNull
  public final BZEditInfoLayout layoutMasterWorkerNum;

  @NonNull
  public final BZEditInfoLayout layoutSecondPhone;

  @NonNull
  public final BZEditInfoLayout layoutStoreName;

  @NonNull
  public final BZEditInfoLayout layoutStorePhone;

  @NonNull
  public final BZChooseLayout layoutStoreSize;

  @NonNull
  public final BZEditInfoLayout layoutWorkerNum;

  @NonNull
  public final FrameLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llClearRoomImage;

  @NonNull
  public final LinearLayout llConstructionItems;

  @NonNull
  public final FrameLayout llConstructionWorkshop;

  @NonNull
  public final FrameLayout llConstructionWorkshop2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHasCleanRoom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNotHasCleanRoom;

  @NonNull
  public final LinearLayout llReadAndAgree;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final FrameLayout llStorePhoto;

  @NonNull
  public final LinearLayout llSubLayout;

  /**
   * Holding two RecyclerViews means each needs its own adapter from the caller; this class sets
   * none, so both start with whatever the layout declares.
   */
  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBondTips;

  @NonNull
  public final TextView tvCooperationAgreement;

  @NonNull
  public final TextView tvHasCleanRoom;

  @NonNull
  public final TextView tvNotHasCleanRoom;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Only stores the already-checked references; it does no lookups or validation itself, which is
   * why it stays private and is reached only through bind after every view has been found.
   */
  private ActivitySubConstructionSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull EditText etLocation,
      @NonNull EditText etPromotionCode, @NonNull EditText etStoreIntroduce,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivClearRoomImage,
      @NonNull ImageView ivConstructionWorkshop, @NonNull ImageView ivConstructionWorkshop2,
      @NonNull ImageView ivHasCleanRoom, @NonNull ImageView ivNotHasCleanRoom,
      @NonNull ImageView ivRadio, @NonNull ImageView ivStorePhoto,
      @NonNull BZChooseLayout layoutChooseBusinessHours,
      @NonNull BZChooseLayout layoutChooseStoreArea, @NonNull BZChooseLayout layoutChooseStoreType,
      @NonNull BZEditInfoLayout layoutContactPerson, @NonNull BZEditInfoLayout layoutContactPhone,
      @NonNull BZEditInfoLayout layoutMasterWorkerNum, @NonNull BZEditInfoLayout layoutSecondPhone,
      @NonNull BZEditInfoLayout layoutStoreName, @NonNull BZEditInfoLayout layoutStorePhone,
      @NonNull BZChooseLayout layoutStoreSize, @NonNull BZEditInfoLayout layoutWorkerNum,
      @NonNull FrameLayout llBusinessLicense, @NonNull LinearLayout llClearRoomImage,
      @NonNull LinearLayout llConstructionItems, @NonNull FrameLayout llConstructionWorkshop,
      @NonNull FrameLayout llConstructionWorkshop2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHasCleanRoom, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llNotHasCleanRoom, @NonNull LinearLayout llReadAndAgree,
      @NonNull LinearLayout llScanCode, @NonNull FrameLayout llStorePhoto,
      @NonNull LinearLayout llSubLayout, @NonNull RecyclerView rvChoose,
      @NonNull RecyclerView rvItems, @NonNull TabLayout tabLayout, @NonNull TextView tvBondTips,
      @NonNull TextView tvCooperationAgreement, @NonNull TextView tvHasCleanRoom,
      @NonNull TextView tvNotHasCleanRoom, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etLocation = etLocation;
    this.etPromotionCode = etPromotionCode;
    this.etStoreIntroduce = etStoreIntroduce;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivClearRoomImage = ivClearRoomImage;
    this.ivConstructionWorkshop = ivConstructionWorkshop;
    this.ivConstructionWorkshop2 = ivConstructionWorkshop2;
    this.ivHasCleanRoom = ivHasCleanRoom;
    this.ivNotHasCleanRoom = ivNotHasCleanRoom;
    this.ivRadio = ivRadio;
    this.ivStorePhoto = ivStorePhoto;
    this.layoutChooseBusinessHours = layoutChooseBusinessHours;
    this.layoutChooseStoreArea = layoutChooseStoreArea;
    this.layoutChooseStoreType = layoutChooseStoreType;
    this.layoutContactPerson = layoutContactPerson;
    this.layoutContactPhone = layoutContactPhone;
    this.layoutMasterWorkerNum = layoutMasterWorkerNum;
    this.layoutSecondPhone = layoutSecondPhone;
    this.layoutStoreName = layoutStoreName;
    this.layoutStorePhone = layoutStorePhone;
    this.layoutStoreSize = layoutStoreSize;
    this.layoutWorkerNum = layoutWorkerNum;
    this.llBusinessLicense = llBusinessLicense;
    this.llClearRoomImage = llClearRoomImage;
    this.llConstructionItems = llConstructionItems;
    this.llConstructionWorkshop = llConstructionWorkshop;
    this.llConstructionWorkshop2 = llConstructionWorkshop2;
    this.llContent = llContent;
    this.llHasCleanRoom = llHasCleanRoom;
    this.llLocation = llLocation;
    this.llNotHasCleanRoom = llNotHasCleanRoom;
    this.llReadAndAgree = llReadAndAgree;
    this.llScanCode = llScanCode;
    this.llStorePhoto = llStorePhoto;
    this.llSubLayout = llSubLayout;
    this.rvChoose = rvChoose;
    this.rvItems = rvItems;
    this.tabLayout = tabLayout;
    this.tvBondTips = tvBondTips;
    this.tvCooperationAgreement = tvCooperationAgreement;
    this.tvHasCleanRoom = tvHasCleanRoom;
    this.tvNotHasCleanRoom = tvNotHasCleanRoom;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTopTips = tvTopTips;
  }

  /**
   * Satisfies ViewBinding; an activity normally passes this value to setContentView after
   * inflating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity that has no parent yet: it passes a null parent and false, so
   * the layout is inflated standalone.
   */
  @NonNull
  public static ActivitySubConstructionSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, the parent must be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static ActivitySubConstructionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false makes the call return the layout's own root rather
    // than the parent. bind needs that root, since it casts it to LinearLayout and searches
    // beneath it.
    View root = inflater.inflate(R.layout.activity_sub_construction_settlement, parent, false);
    // Attaching is done by hand after inflation, which gives the same result as attachToRoot true
    // while still letting bind receive the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the root may already have been added to the parent, so a
    // missing view can leave an attached but unbound layout.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the expected ids. Lookups
   * run in field order and stop at the first miss. On success, it returns a new instance;
   * otherwise it throws NullPointerException naming the missing id.
   */
  @NonNull
  public static ActivitySubConstructionSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported after the block.
    int id;
    // A labeled block acts as a single exit for all failures: each break jumps past the return to
    // the error code below, while full success leaves through the return inside the block.
    missingId: {
      // id is set before each lookup, so when a break fires, it still holds the id that failed and
      // the message names that view. For example, if etLocation is absent, id equals
      // R.id.etLocation at the break and none of the later lookups run.
      id = R.id.btnSub;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when nothing matches. The result is assigned straight to the declared type, so a view of
      // another class under this id would fail with a cast error rather than a null.
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks this id, as with a layout variant that omits it.
      // Breaking here skips every remaining lookup.
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etPromotionCode;
      EditText etPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromotionCode == null) {
        break missingId;
      }

      id = R.id.etStoreIntroduce;
      EditText etStoreIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etStoreIntroduce == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ivClearRoomImage;
      ImageView ivClearRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRoomImage == null) {
        break missingId;
      }

      id = R.id.ivConstructionWorkshop;
      ImageView ivConstructionWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (ivConstructionWorkshop == null) {
        break missingId;
      }

      id = R.id.ivConstructionWorkshop2;
      ImageView ivConstructionWorkshop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConstructionWorkshop2 == null) {
        break missingId;
      }

      id = R.id.ivHasCleanRoom;
      ImageView ivHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.ivNotHasCleanRoom;
      ImageView ivNotHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivNotHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.ivStorePhoto;
      ImageView ivStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStorePhoto == null) {
        break missingId;
      }

      // From here the custom widget lookups follow the same pattern. The view found under each id
      // must be an instance of the declared library type or a subclass.
      id = R.id.layoutChooseBusinessHours;
      BZChooseLayout layoutChooseBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseBusinessHours == null) {
        break missingId;
      }

      id = R.id.layoutChooseStoreArea;
      BZChooseLayout layoutChooseStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseStoreArea == null) {
        break missingId;
      }

      id = R.id.layoutChooseStoreType;
      BZChooseLayout layoutChooseStoreType = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseStoreType == null) {
        break missingId;
      }

      id = R.id.layoutContactPerson;
      BZEditInfoLayout layoutContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPerson == null) {
        break missingId;
      }

      id = R.id.layoutContactPhone;
      BZEditInfoLayout layoutContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPhone == null) {
        break missingId;
      }

      id = R.id.layoutMasterWorkerNum;
      BZEditInfoLayout layoutMasterWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasterWorkerNum == null) {
        break missingId;
      }

      id = R.id.layoutSecondPhone;
      BZEditInfoLayout layoutSecondPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondPhone == null) {
        break missingId;
      }

      id = R.id.layoutStoreName;
      BZEditInfoLayout layoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreName == null) {
        break missingId;
      }

      id = R.id.layoutStorePhone;
      BZEditInfoLayout layoutStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorePhone == null) {
        break missingId;
      }

      id = R.id.layoutStoreSize;
      BZChooseLayout layoutStoreSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreSize == null) {
        break missingId;
      }

      id = R.id.layoutWorkerNum;
      BZEditInfoLayout layoutWorkerNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkerNum == null) {
        break missingId;
      }

      // Some "ll" fields are FrameLayouts and others LinearLayouts. The declared type must match
      // the layout element's class for the assignment to succeed.
      id = R.id.llBusinessLicense;
      FrameLayout llBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.llClearRoomImage;
      LinearLayout llClearRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (llClearRoomImage == null) {
        break missingId;
      }

      id = R.id.llConstructionItems;
      LinearLayout llConstructionItems = ViewBindings.findChildViewById(rootView, id);
      if (llConstructionItems == null) {
        break missingId;
      }

      id = R.id.llConstructionWorkshop;
      FrameLayout llConstructionWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (llConstructionWorkshop == null) {
        break missingId;
      }

      id = R.id.llConstructionWorkshop2;
      FrameLayout llConstructionWorkshop2 = ViewBindings.findChildViewById(rootView, id);
      if (llConstructionWorkshop2 == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHasCleanRoom;
      LinearLayout llHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llNotHasCleanRoom;
      LinearLayout llNotHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (llNotHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.llReadAndAgree;
      LinearLayout llReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (llReadAndAgree == null) {
        break missingId;
      }

      id = R.id.llScanCode;
      LinearLayout llScanCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanCode == null) {
        break missingId;
      }

      id = R.id.llStorePhoto;
      FrameLayout llStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llStorePhoto == null) {
        break missingId;
      }

      id = R.id.llSubLayout;
      LinearLayout llSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubLayout == null) {
        break missingId;
      }

      id = R.id.rvChoose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library, so the layout must declare that
      // widget class under this id.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBondTips;
      TextView tvBondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTips == null) {
        break missingId;
      }

      id = R.id.tvCooperationAgreement;
      TextView tvCooperationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationAgreement == null) {
        break missingId;
      }

      id = R.id.tvHasCleanRoom;
      TextView tvHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.tvNotHasCleanRoom;
      TextView tvNotHasCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHasCleanRoom == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Last check; reaching the statement after it means all lookups succeeded, so the
      // constructor receives only non-null references.
      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another class throws
      // ClassCastException here even though every child lookup succeeded.
      return new ActivitySubConstructionSettlementBinding((LinearLayout) rootView, btnSub,
          bzTitleBar, etLocation, etPromotionCode, etStoreIntroduce, ivBusinessLicense,
          ivClearRoomImage, ivConstructionWorkshop, ivConstructionWorkshop2, ivHasCleanRoom,
          ivNotHasCleanRoom, ivRadio, ivStorePhoto, layoutChooseBusinessHours,
          layoutChooseStoreArea, layoutChooseStoreType, layoutContactPerson, layoutContactPhone,
          layoutMasterWorkerNum, layoutSecondPhone, layoutStoreName, layoutStorePhone,
          layoutStoreSize, layoutWorkerNum, llBusinessLicense, llClearRoomImage, llConstructionItems,
          llConstructionWorkshop, llConstructionWorkshop2, llContent, llHasCleanRoom, llLocation,
          llNotHasCleanRoom, llReadAndAgree, llScanCode, llStorePhoto, llSubLayout, rvChoose,
          rvItems, tabLayout, tvBondTips, tvCooperationAgreement, tvHasCleanRoom,
          tvNotHasCleanRoom, tvRefuseReason, tvTopTips);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tvTopTips is
    // reported as "com.alveria.jiubangzhu:id/tvTopTips" rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException signals that a required non-null reference could not be provided.
    // Callers usually let it propagate, because the layout and this class disagree and no instance
    // can be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
