/*
 * Binds a row layout whose LinearLayout root holds six TextViews, tvCreateTime through
 * tvServiceItems, as final non-null fields. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every id in order and calls the private constructor only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemConstructionHasGrabOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvSeeOrder is a TextView like the rest. Any click handling for it is set by callers, not here.
   */
  @NonNull
  public final TextView tvSeeOrder;

  @NonNull
  public final TextView tvServiceItems;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ItemConstructionHasGrabOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeOrder, @NonNull TextView tvServiceItems) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvSeeOrder = tvSeeOrder;
    this.tvServiceItems = tvServiceItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionHasGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionHasGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the layout's root. A true attachToParent then
    // adds that root with addView, and the same binding is returned either way.
    View root = inflater.inflate(R.layout.item_construction_has_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionHasGrabOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id already set,
    // instead of repeating the throw six times.
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      return new ItemConstructionHasGrabOrderBinding((LinearLayout) rootView, tvCreateTime,
          tvGoodName, tvOrderNumber, tvPrice, tvSeeOrder, tvServiceItems);
    }
    // For example, a layout without tvPrice passes three checks and breaks with id set to
    // R.id.tvPrice. tvSeeOrder and tvServiceItems are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
