/*
 * Binds a small layout: a LinearLayout root with an inner LinearLayout llSecond and a TextView
 * tvTitle. inflate feeds bind, which returns a binding only when both views are found.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemConstructionCategoryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout, so callers can add child views to it directly through ViewGroup
   * methods.
   */
  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvTitle;

  private ItemConstructionCategoryParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSecond = llSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_construction_category_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionCategoryParentBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, llSecond then tvTitle. A miss on the first skips the second and
    // leaves id at R.id.llSecond.
    missingId: {
      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemConstructionCategoryParentBinding((LinearLayout) rootView, llSecond, tvTitle);
    }
    // Converts the failing id to its resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
