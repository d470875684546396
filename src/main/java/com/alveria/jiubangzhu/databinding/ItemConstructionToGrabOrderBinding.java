/*
 * Gives typed access to the six text views of the item_construction_to_grab_order layout, whose
 * root is a LinearLayout. inflate builds the view tree from that layout, adds it to the given
 * parent only when asked, and hands the root to bind. bind looks up each child by id in field
 * order and throws on the first one absent. Otherwise it builds the binding through the private
 * constructor, which is the only way instances are made.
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

public final class ItemConstructionToGrabOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGrabOrder;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceItems;

  private ItemConstructionToGrabOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodName, @NonNull TextView tvGrabOrder,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceItems) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodName = tvGoodName;
    this.tvGrabOrder = tvGrabOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvServiceItems = tvServiceItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionToGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionToGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated item root itself; the parent, when given, only
    // supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.item_construction_to_grab_order, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionToGrabOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it at the first absent view; if only
    // tvPrice is missing, id equals R.id.tvPrice when the block is left.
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

      id = R.id.tvGrabOrder;
      TextView tvGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOrder == null) {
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

      id = R.id.tvServiceItems;
      TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItems == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is not the layout's
      // LinearLayout root.
      return new ItemConstructionToGrabOrderBinding((LinearLayout) rootView, tvCreateTime,
          tvGoodName, tvGrabOrder, tvOrderNumber, tvPrice, tvServiceItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name so the message identifies which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
