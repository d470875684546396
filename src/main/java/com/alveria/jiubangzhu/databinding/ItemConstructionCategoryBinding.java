/*
 * Binds a row layout whose LinearLayout root holds an EditText, an ImageView, an inner
 * LinearLayout and two TextViews, exposing them as final non-null fields. A caller either inflates
 * the layout or passes an existing view to bind. bind resolves the five ids in order and either
 * builds the binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConstructionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here. It is final, so any listener set on it stays on this one view instance
   * for as long as the binding is kept.
   */
  @NonNull
  public final EditText etConstructionFea;

  @NonNull
  public final ImageView ivChecked;

  /**
   * llChecked is a LinearLayout nested under the root and distinct from rootView, although both
   * have the same type.
   */
  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvItemTitle;

  private ItemConstructionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConstructionFea, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llChecked, @NonNull TextView tvBond, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etConstructionFea = etConstructionFea;
    this.ivChecked = ivChecked;
    this.llChecked = llChecked;
    this.tvBond = tvBond;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment happens below through addView, so the
    // inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_construction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then searches. The order is etConstructionFea, ivChecked,
    // llChecked, tvBond, tvItemTitle.
    missingId: {
      id = R.id.etConstructionFea;
      EditText etConstructionFea = ViewBindings.findChildViewById(rootView, id);
      if (etConstructionFea == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.llChecked;
      LinearLayout llChecked = ViewBindings.findChildViewById(rootView, id);
      if (llChecked == null) {
        break missingId;
      }

      id = R.id.tvBond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemConstructionCategoryBinding((LinearLayout) rootView, etConstructionFea,
          ivChecked, llChecked, tvBond, tvItemTitle);
    }
    // For example, a layout with every view except tvBond breaks after llChecked is found, so the
    // message carries the resource name of R.id.tvBond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
