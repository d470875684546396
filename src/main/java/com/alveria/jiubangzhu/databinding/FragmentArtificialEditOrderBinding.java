/*
 * Binds the views of the fragment_artificial_edit_order layout to typed, final fields, so callers
 * can reach them without repeated lookups. Callers either go through one of the inflate methods,
 * which inflate the layout and hand the root to bind, or call bind directly on a view that is
 * already inflated. bind looks up each of the twenty-one child views by its R.id and builds an
 * instance only after every lookup has returned a view, so each public field is non-null for the
 * life of the binding. The private constructor is reached only from bind. The root is held
 * privately as a LinearLayout and exposed through getRoot.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZChooseLayout;
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout;

/**
 * An instance holds references into one inflated view tree and never queries it again, so if a
 * view is later removed or replaced in that tree, its field still points at the old object.
 */
public final class FragmentArtificialEditOrderBinding implements ViewBinding {
  /**
   * Holds the root of the inflated tree, typed as LinearLayout because bind casts the root to that
   * type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZEditInfoLayout editCarType;

  @NonNull
  public final BZEditInfoLayout editCustomerName;

  @NonNull
  public final BZEditInfoLayout editDetailAddress;

  @NonNull
  public final BZEditInfoLayout editExpressCompany;

  @NonNull
  public final BZEditInfoLayout editExpressNumber;

  @NonNull
  public final BZEditInfoLayout editGoodName;

  @NonNull
  public final BZEditInfoLayout editOrderNum;

  @NonNull
  public final BZEditInfoLayout editPhone;

  @NonNull
  public final EditText etCashBack;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCashBack;

  @NonNull
  public final ImageView ivModeBidding;

  @NonNull
  public final ImageView ivModeOnePrice;

  @NonNull
  public final BZChooseLayout layoutOrderCreateTime;

  @NonNull
  public final BZChooseLayout layoutReceiveGoodArea;

  @NonNull
  public final BZChooseLayout layoutServiceCategory;

  @NonNull
  public final LinearLayout llCashBackQuestion;

  @NonNull
  public final LinearLayout llModeBidding;

  @NonNull
  public final LinearLayout llModeOnePrice;

  @NonNull
  public final LinearLayout llOrderModeQuestion;

  /**
   * Private, so bind is the only way to get an instance; bind passes only values it has already
   * checked for null, and the constructor stores the arguments without checking them.
   */
  private FragmentArtificialEditOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZEditInfoLayout editCarType,
      @NonNull BZEditInfoLayout editCustomerName, @NonNull BZEditInfoLayout editDetailAddress,
      @NonNull BZEditInfoLayout editExpressCompany, @NonNull BZEditInfoLayout editExpressNumber,
      @NonNull BZEditInfoLayout editGoodName, @NonNull BZEditInfoLayout editOrderNum,
      @NonNull BZEditInfoLayout editPhone, @NonNull EditText etCashBack,
      @NonNull EditText etRemark, @NonNull ImageView ivCashBack, @NonNull ImageView ivModeBidding,
      @NonNull ImageView ivModeOnePrice, @NonNull BZChooseLayout layoutOrderCreateTime,
      @NonNull BZChooseLayout layoutReceiveGoodArea, @NonNull BZChooseLayout layoutServiceCategory,
      @NonNull LinearLayout llCashBackQuestion, @NonNull LinearLayout llModeBidding,
      @NonNull LinearLayout llModeOnePrice, @NonNull LinearLayout llOrderModeQuestion) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.editCarType = editCarType;
    this.editCustomerName = editCustomerName;
    this.editDetailAddress = editDetailAddress;
    this.editExpressCompany = editExpressCompany;
    this.editExpressNumber = editExpressNumber;
    this.editGoodName = editGoodName;
    this.editOrderNum = editOrderNum;
    this.editPhone = editPhone;
    this.etCashBack = etCashBack;
    this.etRemark = etRemark;
    this.ivCashBack = ivCashBack;
    this.ivModeBidding = ivModeBidding;
    this.ivModeOnePrice = ivModeOnePrice;
    this.layoutOrderCreateTime = layoutOrderCreateTime;
    this.layoutReceiveGoodArea = layoutReceiveGoodArea;
    this.layoutServiceCategory = layoutServiceCategory;
    this.llCashBackQuestion = llCashBackQuestion;
    this.llModeBidding = llModeBidding;
    this.llModeOnePrice = llModeOnePrice;
    this.llOrderModeQuestion = llOrderModeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtificialEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtificialEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so inflate returns this layout's own
    // root rather than the parent; a non-null parent is still used to build the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_artificial_edit_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtificialEditOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before looking it up, so when a lookup
    // returns null and the break leaves this labeled block, id still names the first missing view.
    // Lookups run in field order: if editCarType is absent, btnSub has already been found, id
    // equals R.id.editCarType, and nothing after it is checked.
    missingId: {
      id = R.id.btnSub;
      // findChildViewById has a generic return that is assigned straight to the declared type, so
      // a view with this id but of another class fails with ClassCastException here instead of
      // counting as missing.
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.editCarType;
      BZEditInfoLayout editCarType = ViewBindings.findChildViewById(rootView, id);
      if (editCarType == null) {
        break missingId;
      }

      id = R.id.editCustomerName;
      BZEditInfoLayout editCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerName == null) {
        break missingId;
      }

      id = R.id.editDetailAddress;
      BZEditInfoLayout editDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.editExpressCompany;
      BZEditInfoLayout editExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (editExpressCompany == null) {
        break missingId;
      }

      id = R.id.editExpressNumber;
      BZEditInfoLayout editExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (editExpressNumber == null) {
        break missingId;
      }

      id = R.id.editGoodName;
      BZEditInfoLayout editGoodName = ViewBindings.findChildViewById(rootView, id);
      if (editGoodName == null) {
        break missingId;
      }

      id = R.id.editOrderNum;
      BZEditInfoLayout editOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNum == null) {
        break missingId;
      }

      id = R.id.editPhone;
      BZEditInfoLayout editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etCashBack;
      EditText etCashBack = ViewBindings.findChildViewById(rootView, id);
      if (etCashBack == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivCashBack;
      ImageView ivCashBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBack == null) {
        break missingId;
      }

      id = R.id.ivModeBidding;
      ImageView ivModeBidding = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBidding == null) {
        break missingId;
      }

      id = R.id.ivModeOnePrice;
      ImageView ivModeOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivModeOnePrice == null) {
        break missingId;
      }

      id = R.id.layoutOrderCreateTime;
      BZChooseLayout layoutOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.layoutReceiveGoodArea;
      BZChooseLayout layoutReceiveGoodArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveGoodArea == null) {
        break missingId;
      }

      id = R.id.layoutServiceCategory;
      BZChooseLayout layoutServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCategory == null) {
        break missingId;
      }

      id = R.id.llCashBackQuestion;
      LinearLayout llCashBackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llCashBackQuestion == null) {
        break missingId;
      }

      id = R.id.llModeBidding;
      LinearLayout llModeBidding = ViewBindings.findChildViewById(rootView, id);
      if (llModeBidding == null) {
        break missingId;
      }

      id = R.id.llModeOnePrice;
      LinearLayout llModeOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (llModeOnePrice == null) {
        break missingId;
      }

      id = R.id.llOrderModeQuestion;
      LinearLayout llOrderModeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llOrderModeQuestion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the cast assumes the layout root
      // is a LinearLayout, and binding any other root type throws ClassCastException here.
      return new FragmentArtificialEditOrderBinding((LinearLayout) rootView, btnSub, editCarType,
          editCustomerName, editDetailAddress, editExpressCompany, editExpressNumber, editGoodName,
          editOrderNum, editPhone, etCashBack, etRemark, ivCashBack, ivModeBidding, ivModeOnePrice,
          layoutOrderCreateTime, layoutReceiveGoodArea, layoutServiceCategory, llCashBackQuestion,
          llModeBidding, llModeOnePrice, llOrderModeQuestion);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
