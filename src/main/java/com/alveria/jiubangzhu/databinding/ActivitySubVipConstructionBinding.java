/*
 * Gives typed access to the views of the activity_sub_vip_construction layout. Both inflate
 * overloads pass the inflated root to bind, which looks up 22 child views by id, one after
 * another, and only then calls the private constructor. The first id that finds no view ends the
 * lookup with a NullPointerException carrying that id's resource name. Two of the views are
 * declared as FrameLayout and the rest by their own widget types, and the layout must match those
 * types. Every field is final, so a binding stays tied to the single tree it was created for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZChooseLayout;
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySubVipConstructionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under the R.id of the same name, typed as the layout
   * is required to declare it.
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
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivStorePhoto;

  @NonNull
  public final BZChooseLayout layoutChooseBusinessHours;

  @NonNull
  public final BZChooseLayout layoutChooseStoreArea;

  @NonNull
  public final BZEditInfoLayout layoutContactPerson;

  @NonNull
  public final BZEditInfoLayout layoutContactPhone;

  @NonNull
  public final BZEditInfoLayout layoutStoreName;

  /**
   * Declared as FrameLayout despite its prefix, so the layout must put a FrameLayout, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final FrameLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llReadAndAgree;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final FrameLayout llStorePhoto;

  @NonNull
  public final LinearLayout llSubLayout;

  @NonNull
  public final TextView tvCooperationAgreement;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor itself does
   * no validation.
   */
  private ActivitySubVipConstructionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull EditText etLocation,
      @NonNull EditText etPromotionCode, @NonNull EditText etStoreIntroduce,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivRadio,
      @NonNull ImageView ivStorePhoto, @NonNull BZChooseLayout layoutChooseBusinessHours,
      @NonNull BZChooseLayout layoutChooseStoreArea,
      @NonNull BZEditInfoLayout layoutContactPerson, @NonNull BZEditInfoLayout layoutContactPhone,
      @NonNull BZEditInfoLayout layoutStoreName, @NonNull FrameLayout llBusinessLicense,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llReadAndAgree, @NonNull LinearLayout llScanCode,
      @NonNull FrameLayout llStorePhoto, @NonNull LinearLayout llSubLayout,
      @NonNull TextView tvCooperationAgreement, @NonNull TextView tvRefuseReason) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etLocation = etLocation;
    this.etPromotionCode = etPromotionCode;
    this.etStoreIntroduce = etStoreIntroduce;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivRadio = ivRadio;
    this.ivStorePhoto = ivStorePhoto;
    this.layoutChooseBusinessHours = layoutChooseBusinessHours;
    this.layoutChooseStoreArea = layoutChooseStoreArea;
    this.layoutContactPerson = layoutContactPerson;
    this.layoutContactPhone = layoutContactPhone;
    this.layoutStoreName = layoutStoreName;
    this.llBusinessLicense = llBusinessLicense;
    this.llContent = llContent;
    this.llLocation = llLocation;
    this.llReadAndAgree = llReadAndAgree;
    this.llScanCode = llScanCode;
    this.llStorePhoto = llStorePhoto;
    this.llSubLayout = llSubLayout;
    this.tvCooperationAgreement = tvCooperationAgreement;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubVipConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubVipConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. Passing true instead would make inflate
    // return the parent, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_sub_vip_construction, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and uses the same parent that supplied the LayoutParams,
      // so that parent must not be null here.
      parent.addView(root);
    }
    // Resolves every view at once, so a layout/binding mismatch shows up immediately after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySubVipConstructionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails and breaks out, it still holds
      // the failing id for the error below.
      id = R.id.btnSub;
      // Returns null when no view below rootView has this id, and that null triggers the break.
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      // The third lookup; an example with this id missing is traced at the throw below.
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

      id = R.id.layoutStoreName;
      BZEditInfoLayout layoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreName == null) {
        break missingId;
      }

      id = R.id.llBusinessLicense;
      // The generic result is cast to FrameLayout on assignment, so a view of another class under
      // this id throws ClassCastException here, before the null check runs.
      FrameLayout llBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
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
      // Same FrameLayout requirement as llBusinessLicense above.
      FrameLayout llStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llStorePhoto == null) {
        break missingId;
      }

      id = R.id.llSubLayout;
      LinearLayout llSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubLayout == null) {
        break missingId;
      }

      id = R.id.tvCooperationAgreement;
      TextView tvCooperationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationAgreement == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Reached only after all 22 views were found. rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivitySubVipConstructionBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          etLocation, etPromotionCode, etStoreIntroduce, ivBusinessLicense, ivRadio, ivStorePhoto,
          layoutChooseBusinessHours, layoutChooseStoreArea, layoutContactPerson, layoutContactPhone,
          layoutStoreName, llBusinessLicense, llContent, llLocation, llReadAndAgree, llScanCode,
          llStorePhoto, llSubLayout, tvCooperationAgreement, tvRefuseReason);
    }
    // Produces "package:type/entry", for example "com.alveria.jiubangzhu:id/etLocation". It reports
    // only the first absent id, so later gaps surface on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout lacked both etLocation and tvRefuseReason, lookup stops at the third check and
    // the message names id/etLocation only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
