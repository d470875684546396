/*
 * Binds the dialog_order_appoint layout, whose LinearLayout root holds twelve named views: a
 * ConstraintLayout, an EditText, three ImageViews, four LinearLayouts and three TextViews. Callers
 * reach these views through the public final fields. inflate builds the tree and hands it to bind,
 * which looks up all twelve ids in a fixed order. bind calls the private constructor only when
 * every one is present, so each field is non-null for the life of the binding. A missing id aborts
 * at the first gap with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class DialogOrderAppointBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNamePhone;

  /**
   * Declared as EditText, so bind requires the view with this id to be an EditText or a subclass;
   * a plain TextView under the same id would fail the assignment with ClassCastException.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivLaterAppoint;

  @NonNull
  public final ImageView ivNormalAppoint;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llConstructTime;

  @NonNull
  public final LinearLayout llLaterAppoint;

  @NonNull
  public final LinearLayout llNormalAppoint;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvConstructTime;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvSub;

  /**
   * Arguments must stay in the same order as bind's call. Swapping two arguments of the same type,
   * such as ivLaterAppoint and ivNormalAppoint, would still compile but would put the wrong view
   * in each field.
   */
  private DialogOrderAppointBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNamePhone, @NonNull EditText etRemark,
      @NonNull ImageView ivLaterAppoint, @NonNull ImageView ivNormalAppoint,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llConstructTime,
      @NonNull LinearLayout llLaterAppoint, @NonNull LinearLayout llNormalAppoint,
      @NonNull LinearLayout llRemark, @NonNull TextView tvConstructTime,
      @NonNull TextView tvNamePhone, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.clNamePhone = clNamePhone;
    this.etRemark = etRemark;
    this.ivLaterAppoint = ivLaterAppoint;
    this.ivNormalAppoint = ivNormalAppoint;
    this.ivPhone = ivPhone;
    this.llConstructTime = llConstructTime;
    this.llLaterAppoint = llLaterAppoint;
    this.llNormalAppoint = llNormalAppoint;
    this.llRemark = llRemark;
    this.tvConstructTime = tvConstructTime;
    this.tvNamePhone = tvNamePhone;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is handled afterwards so the
    // returned view is the root, not the parent.
    View root = inflater.inflate(R.layout.dialog_order_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAppointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is the declaration order. With etRemark and ivPhone both absent, id is
    // R.id.etRemark at the break, so only etRemark is reported and the ten ids after it are never
    // searched.
    missingId: {
      id = R.id.clNamePhone;
      ConstraintLayout clNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (clNamePhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivLaterAppoint;
      ImageView ivLaterAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLaterAppoint == null) {
        break missingId;
      }

      id = R.id.ivNormalAppoint;
      ImageView ivNormalAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalAppoint == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llConstructTime;
      LinearLayout llConstructTime = ViewBindings.findChildViewById(rootView, id);
      if (llConstructTime == null) {
        break missingId;
      }

      id = R.id.llLaterAppoint;
      LinearLayout llLaterAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llLaterAppoint == null) {
        break missingId;
      }

      id = R.id.llNormalAppoint;
      LinearLayout llNormalAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llNormalAppoint == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvConstructTime;
      TextView tvConstructTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructTime == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a ClassCastException can only arise after
      // all twelve lookups have succeeded.
      return new DialogOrderAppointBinding((LinearLayout) rootView, clNamePhone, etRemark,
          ivLaterAppoint, ivNormalAppoint, ivPhone, llConstructTime, llLaterAppoint,
          llNormalAppoint, llRemark, tvConstructTime, tvNamePhone, tvSub);
    }
    // Only a break reaches here, and id then holds the first missing id; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
