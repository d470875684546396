/*
 * Binds the fragment_balance_recharge layout, whose root is a NestedScrollView, to nine typed
 * child-view fields. The inflate methods build the view tree and delegate to bind. bind looks up
 * each child by id in field order and constructs the binding only after all nine are found. If any
 * child is missing, it throws NullPointerException naming the first absent id, so every public
 * field is non-null once a binding exists.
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

public final class FragmentBalanceRechargeBinding implements ViewBinding {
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
   * Only stores references; bind is its sole caller and has already rejected any null lookup.
   */
  private FragmentBalanceRechargeBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns this layout's root; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_balance_recharge, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on break it holds the id that came back null. If both
    // ivCash and llWeiXin are absent, the break happens at ivCash, and only that id is reported.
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
      // The lookup result is assigned to RecyclerView directly, so a view with this id but of
      // another class throws ClassCastException rather than being treated as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentBalanceRechargeBinding((NestedScrollView) rootView, btnSub, ivCash, ivWeiXin,
          ivZhiFuBao, llCash, llContent, llWeiXin, llZhiFuBao, recyclerView);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
