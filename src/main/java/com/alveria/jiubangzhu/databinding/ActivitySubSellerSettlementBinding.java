/*
 * Gives typed access to the views of the activity_sub_seller_settlement layout. Both inflate
 * overloads end in bind, which looks up 19 child views by id in a fixed order and hands them, with
 * the root, to the private constructor. A binding therefore exists only once every view has been
 * found. The first id with no matching view stops the lookup and becomes a NullPointerException
 * naming that id. All fields are final and set once, so a binding keeps pointing at the tree it
 * was built from, and inflating again yields a new tree and a new binding.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySubSellerSettlementBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view whose R.id has the same name. The declared type is what
   * the layout must supply for that id, because the generic lookup result is cast to it on
   * assignment and a view of another class throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etPromotionCode;

  @NonNull
  public final BZChooseLayout itemChoosePlatform;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final BZEditInfoLayout layoutContactPerson;

  @NonNull
  public final BZEditInfoLayout layoutPhone;

  @NonNull
  public final BZEditInfoLayout layoutStoreName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llPromotionCode;

  @NonNull
  public final LinearLayout llReadAndAgree;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llSubLayout;

  @NonNull
  public final TextView tvCooperationAgreement;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without checks
   * because bind has already rejected a null for every one of them.
   */
  private ActivitySubSellerSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull EditText etPromotionCode, @NonNull BZChooseLayout itemChoosePlatform,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivRadio,
      @NonNull BZEditInfoLayout layoutContactPerson, @NonNull BZEditInfoLayout layoutPhone,
      @NonNull BZEditInfoLayout layoutStoreName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llPromotionCode,
      @NonNull LinearLayout llReadAndAgree, @NonNull LinearLayout llRefuseReason,
      @NonNull LinearLayout llScanCode, @NonNull LinearLayout llSubLayout,
      @NonNull TextView tvCooperationAgreement, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etPromotionCode = etPromotionCode;
    this.itemChoosePlatform = itemChoosePlatform;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivRadio = ivRadio;
    this.layoutContactPerson = layoutContactPerson;
    this.layoutPhone = layoutPhone;
    this.layoutStoreName = layoutStoreName;
    this.llContent = llContent;
    this.llImage = llImage;
    this.llPromotionCode = llPromotionCode;
    this.llReadAndAgree = llReadAndAgree;
    this.llRefuseReason = llRefuseReason;
    this.llScanCode = llScanCode;
    this.llSubLayout = llSubLayout;
    this.tvCooperationAgreement = tvCooperationAgreement;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSellerSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSellerSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams for the root. Attaching is
    // done separately below because inflating with attachToRoot true would return the parent, and
    // bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_sub_seller_settlement, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is then expected to be non-null.
      parent.addView(root);
    }
    // Runs the lookups on the freshly inflated root, so a layout missing any id fails here instead
    // of at the first later use.
    return bind(root);
  }

  @NonNull
  public static ActivitySubSellerSettlementBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are tried in field order, and id always holds the one just tried, so after a break it
      // names the missing view.
      id = R.id.btnSub;
      // findChildViewById searches below rootView and returns null when nothing there carries the
      // id.
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etPromotionCode;
      EditText etPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromotionCode == null) {
        break missingId;
      }

      id = R.id.itemChoosePlatform;
      BZChooseLayout itemChoosePlatform = ViewBindings.findChildViewById(rootView, id);
      if (itemChoosePlatform == null) {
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

      id = R.id.layoutContactPerson;
      BZEditInfoLayout layoutContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPerson == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      BZEditInfoLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutStoreName;
      BZEditInfoLayout layoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llPromotionCode;
      LinearLayout llPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionCode == null) {
        break missingId;
      }

      id = R.id.llReadAndAgree;
      LinearLayout llReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (llReadAndAgree == null) {
        break missingId;
      }

      id = R.id.llRefuseReason;
      LinearLayout llRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseReason == null) {
        break missingId;
      }

      id = R.id.llScanCode;
      LinearLayout llScanCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanCode == null) {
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

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other root throws ClassCastException rather than the missing-view error.
      return new ActivitySubSellerSettlementBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          etPromotionCode, itemChoosePlatform, ivBusinessLicense, ivRadio, layoutContactPerson,
          layoutPhone, layoutStoreName, llContent, llImage, llPromotionCode, llReadAndAgree,
          llRefuseReason, llScanCode, llSubLayout, tvCooperationAgreement, tvRefuseReason,
          tvTopTips);
    }
    // Gives "package:type/entry", for example "com.alveria.jiubangzhu:id/ivRadio". Only the first
    // missing id in lookup order is named, so with several gone, each fix reveals the next.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without tvTopTips, for example, passes 18 checks, fails at the last one and reports
    // id/tvTopTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
