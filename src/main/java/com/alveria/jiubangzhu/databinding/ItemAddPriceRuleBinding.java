/*
 * Binds the item_add_price_rule layout, a LinearLayout root holding two EditTexts and a
 * LinearLayout, to typed fields. inflate passes the root to bind. bind looks up etHours, etPercent
 * and llDelete by id and builds the binding only when all three are present. Otherwise it throws
 * with the name of the first missing id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemAddPriceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Both EditText parameters share a type, so swapping etHours and etPercent would compile but
   * point each field at the other input.
   */
  private ItemAddPriceRuleBinding(@NonNull LinearLayout rootView, @NonNull EditText etHours,
      @NonNull EditText etPercent, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.etHours = etHours;
    this.etPercent = etPercent;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPriceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemAddPriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_price_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPriceRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with etHours present but etPercent absent, id is R.id.etPercent when the block
    // breaks. llDelete is never searched, and the message names etPercent.
    missingId: {
      id = R.id.etHours;
      EditText etHours = ViewBindings.findChildViewById(rootView, id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.etPercent;
      EditText etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups, so a root of another type throws
      // ClassCastException.
      return new ItemAddPriceRuleBinding((LinearLayout) rootView, etHours, etPercent, llDelete);
    }
    // Converts the failing numeric id to its resource name for the message; an id without a name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
