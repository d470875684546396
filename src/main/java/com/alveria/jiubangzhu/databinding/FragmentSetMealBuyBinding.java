/*
 * Binds the fragment_set_meal_buy layout, rooted at a NestedScrollView, to final typed fields: one
 * AppCompatButton, three ImageViews, four LinearLayouts and a RecyclerView. The inflate overloads
 * produce the view tree and hand it to bind, which is the only code that builds a binding. Because
 * of that, every field of a returned instance points at a view found under the root. After
 * construction nothing in the class changes, so callers just keep the binding and read its public
 * fields.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class FragmentSetMealBuyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivWeiXin;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so bind is the sole creator; several parameters share a type, so the argument order in
   * bind must match this list or views would land in the wrong fields without any compile error.
   */
  private FragmentSetMealBuyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSub, @NonNull ImageView ivCash, @NonNull ImageView ivWeiXin,
      @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout llCash, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWeiXin, @NonNull LinearLayout llZhiFuBao,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.ivCash = ivCash;
    this.ivWeiXin = ivWeiXin;
    this.ivZhiFuBao = ivZhiFuBao;
    this.llCash = llCash;
    this.llContent = llContent;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMealBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so the
    // caller must supply params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetMealBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params; the attach is done by hand, and
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_set_meal_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMealBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up one by one in field order. The first null exits the block with id still
    // set to that view's id. For example, if a layout lacks both ivCash and llContent, the loop
    // stops at ivCash, the message names ivCash, and the button already found is discarded.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivWeiXin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      id = R.id.ivZhiFuBao;
      ImageView ivZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFuBao == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWeiXin;
      LinearLayout llWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXin == null) {
        break missingId;
      }

      id = R.id.llZhiFuBao;
      LinearLayout llZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (llZhiFuBao == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSetMealBuyBinding((NestedScrollView) rootView, btnSub, ivCash, ivWeiXin,
          ivZhiFuBao, llCash, llContent, llWeiXin, llZhiFuBao, recyclerView);
    }
    // getResourceName turns the int id into its package:id/name form, so the exception names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
