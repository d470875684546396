/*
 * Holds typed references to the views of the activity_withdrawal layout, so callers reach them as
 * fields instead of repeated id lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind can also be used on its own with a tree inflated elsewhere. It
 * looks up every child id in a fixed order and calls the private constructor only after all of
 * them succeed. The root must be a LinearLayout and all seventeen listed children must be present,
 * or bind throws before any binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reachable only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is a child view that bind found under the id of the same name;
   * none is null once construction completes, because bind throws instead of passing a null.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ConstraintLayout clBond;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etZhiFuBaoAccount;

  @NonNull
  public final EditText etZhiFuBaoName;

  @NonNull
  public final ImageView ivRadioWeiXin;

  @NonNull
  public final ImageView ivRadioZhiFuBao;

  @NonNull
  public final LinearLayout llWeiXin;

  @NonNull
  public final LinearLayout llZhiFuBao;

  @NonNull
  public final LinearLayout llZhiFuBaoInfo;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvBondTips;

  @NonNull
  public final TextView tvChoosePayTypeTitle;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalAllBond;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the arguments arrive
   * non-null and already typed as their view classes.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull BZTitleBar bzTitleBar,
      @NonNull ConstraintLayout clBond, @NonNull EditText etAmount,
      @NonNull EditText etZhiFuBaoAccount, @NonNull EditText etZhiFuBaoName,
      @NonNull ImageView ivRadioWeiXin, @NonNull ImageView ivRadioZhiFuBao,
      @NonNull LinearLayout llWeiXin, @NonNull LinearLayout llZhiFuBao,
      @NonNull LinearLayout llZhiFuBaoInfo, @NonNull TextView tvAmountTips,
      @NonNull TextView tvBondTips, @NonNull TextView tvChoosePayTypeTitle,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvWithdrawalAll,
      @NonNull TextView tvWithdrawalAllBond) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.bzTitleBar = bzTitleBar;
    this.clBond = clBond;
    this.etAmount = etAmount;
    this.etZhiFuBaoAccount = etZhiFuBaoAccount;
    this.etZhiFuBaoName = etZhiFuBaoName;
    this.ivRadioWeiXin = ivRadioWeiXin;
    this.ivRadioZhiFuBao = ivRadioZhiFuBao;
    this.llWeiXin = llWeiXin;
    this.llZhiFuBao = llZhiFuBao;
    this.llZhiFuBaoInfo = llZhiFuBaoInfo;
    this.tvAmountTips = tvAmountTips;
    this.tvBondTips = tvBondTips;
    this.tvChoosePayTypeTitle = tvChoosePayTypeTitle;
    this.tvMoneyTag = tvMoneyTag;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalAllBond = tvWithdrawalAllBond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, narrowed from View to LinearLayout by the cast
    // made when the binding was built.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller decides where to place it.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the attach step to the explicit addView below, so the returned
    // view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; it is cast to LinearLayout when the binding is
   * built, and a ClassCastException results for any other root type.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return while id still holds the id just tried, so the
    // message below names the first missing view. For example, if etAmount is absent, btnConfirm,
    // bzTitleBar and clBond are found, id is set to the etAmount id, the break fires, and the
    // later views are never searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.clBond;
      ConstraintLayout clBond = ViewBindings.findChildViewById(rootView, id);
      if (clBond == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etZhiFuBaoAccount;
      EditText etZhiFuBaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZhiFuBaoAccount == null) {
        break missingId;
      }

      id = R.id.etZhiFuBaoName;
      EditText etZhiFuBaoName = ViewBindings.findChildViewById(rootView, id);
      if (etZhiFuBaoName == null) {
        break missingId;
      }

      id = R.id.ivRadioWeiXin;
      ImageView ivRadioWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioWeiXin == null) {
        break missingId;
      }

      id = R.id.ivRadioZhiFuBao;
      ImageView ivRadioZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioZhiFuBao == null) {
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

      id = R.id.llZhiFuBaoInfo;
      LinearLayout llZhiFuBaoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llZhiFuBaoInfo == null) {
        break missingId;
      }

      id = R.id.tvAmountTips;
      TextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tvBondTips;
      TextView tvBondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTips == null) {
        break missingId;
      }

      id = R.id.tvChoosePayTypeTitle;
      TextView tvChoosePayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAll;
      TextView tvWithdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAllBond;
      TextView tvWithdrawalAllBond = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAllBond == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnConfirm, bzTitleBar,
          clBond, etAmount, etZhiFuBaoAccount, etZhiFuBaoName, ivRadioWeiXin, ivRadioZhiFuBao,
          llWeiXin, llZhiFuBao, llZhiFuBaoInfo, tvAmountTips, tvBondTips, tvChoosePayTypeTitle,
          tvMoneyTag, tvWithdrawalAll, tvWithdrawalAllBond);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever holds a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
