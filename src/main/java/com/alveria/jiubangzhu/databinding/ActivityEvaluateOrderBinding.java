/*
 * Inflates the activity_evaluate_order layout and holds typed references to fifteen of its child
 * views under a LinearLayout root, so callers read fields instead of looking views up themselves.
 * Both inflate overloads end in bind, which is also the entry point when the view tree already
 * exists. bind resolves every id in a fixed order and calls the private constructor only after all
 * fifteen are found, so no instance ever holds a missing view. The fields are final, are set once,
 * and nothing here changes them afterwards.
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
import com.alveria.lib_common.widgets.CustomRatingBar;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * 订单评价界面
 */
public final class ActivityEvaluateOrderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException and is never stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivDisAgreement;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llDisAgreement;

  /**
   * Each of the five rating bars is looked up separately and each one is required. The number
   * suffix is the only thing that tells them apart in this class.
   */
  @NonNull
  public final CustomRatingBar ratingBar1;

  @NonNull
  public final CustomRatingBar ratingBar2;

  @NonNull
  public final CustomRatingBar ratingBar3;

  @NonNull
  public final CustomRatingBar ratingBar4;

  @NonNull
  public final CustomRatingBar ratingBar5;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDisAgreement;

  /**
   * Private, so bind is the only way to build an instance. It stores views that bind has already
   * checked and does not test them again.
   */
  private ActivityEvaluateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull EditText etComment,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivDisAgreement,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llDisAgreement, @NonNull CustomRatingBar ratingBar1,
      @NonNull CustomRatingBar ratingBar2, @NonNull CustomRatingBar ratingBar3,
      @NonNull CustomRatingBar ratingBar4, @NonNull CustomRatingBar ratingBar5,
      @NonNull TextView tvAgreement, @NonNull TextView tvDisAgreement) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etComment = etComment;
    this.ivAgreement = ivAgreement;
    this.ivDisAgreement = ivDisAgreement;
    this.ivEdit = ivEdit;
    this.llAgreement = llAgreement;
    this.llDisAgreement = llDisAgreement;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.tvAgreement = tvAgreement;
    this.tvDisAgreement = tvDisAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. Passing the parent
    // here still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_evaluate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a layout with a missing child is already
    // attached to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and control leaves the
    // block, id still holds the id that was missing. Lookups stop at the first miss: if btnSub and
    // bzTitleBar are found but etComment is not, id is R.id.etComment and the later ids are never
    // searched.
    missingId: {
      id = R.id.btnSub;
      // The result is cast to the declared type. A view under this id that has an unrelated class
      // fails with a ClassCastException rather than coming back as null.
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivAgreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ivDisAgreement;
      ImageView ivDisAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivDisAgreement == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llDisAgreement;
      LinearLayout llDisAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llDisAgreement == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      CustomRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      CustomRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar3;
      CustomRatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.ratingBar4;
      CustomRatingBar ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.ratingBar5;
      CustomRatingBar ratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar5 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvDisAgreement;
      TextView tvDisAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgreement == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityEvaluateOrderBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          etComment, ivAgreement, ivDisAgreement, ivEdit, llAgreement, llDisAgreement,
          ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5, tvAgreement,
          tvDisAgreement);
    }
    // Turns the numeric id into its full resource name so the message names the missing view. The
    // method signals failure only through this NullPointerException and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
