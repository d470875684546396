/*
 * Gives typed access to the views of the dialog_guide_store_op layout: a LinearLayout root with
 * two ImageViews and five TextViews. inflate builds the view tree and passes it to bind, and bind
 * can also be called on a tree built elsewhere. bind is the only caller of the private
 * constructor, so a binding exists only once all seven views have been found. A failed lookup
 * throws instead of returning one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class DialogGuideStoreOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHasSetting1;

  @NonNull
  public final ImageView ivHasSetting2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotSetting1;

  @NonNull
  public final TextView tvNotSetting2;

  @NonNull
  public final TextView tvSure;

  private DialogGuideStoreOpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHasSetting1,
      @NonNull ImageView ivHasSetting2, @NonNull TextView tvCancel, @NonNull TextView tvHint,
      @NonNull TextView tvNotSetting1, @NonNull TextView tvNotSetting2, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivHasSetting1 = ivHasSetting1;
    this.ivHasSetting2 = ivHasSetting2;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvNotSetting1 = tvNotSetting1;
    this.tvNotSetting2 = tvNotSetting2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideStoreOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideStoreOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide_store_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideStoreOpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break leaves it holding the view that was missing.
    // Searching stops at the first miss: with tvHint absent, the message names tvHint, and
    // tvNotSetting1, tvNotSetting2 and tvSure are never looked up.
    missingId: {
      id = R.id.ivHasSetting1;
      ImageView ivHasSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHasSetting1 == null) {
        break missingId;
      }

      id = R.id.ivHasSetting2;
      ImageView ivHasSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHasSetting2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNotSetting1;
      TextView tvNotSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSetting1 == null) {
        break missingId;
      }

      id = R.id.tvNotSetting2;
      TextView tvNotSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSetting2 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; otherwise ClassCastException
      // is thrown, even though every lookup succeeded.
      return new DialogGuideStoreOpBinding((LinearLayout) rootView, ivHasSetting1, ivHasSetting2,
          tvCancel, tvHint, tvNotSetting1, tvNotSetting2, tvSure);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
