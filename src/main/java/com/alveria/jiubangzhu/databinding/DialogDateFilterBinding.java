/*
 * Binds the dialog_date_filter layout to typed fields: three LinearLayouts, a RecyclerView and
 * four TextViews. Either inflate overload builds the tree and passes the root to bind. bind looks
 * up all eight children in a fixed order and stops at the first one not found, throwing with its
 * resource name. Only when all eight are found does it build an instance, casting the root to
 * LinearLayout, so a built instance has no null fields.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class DialogDateFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomerDate;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView rvFastDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private DialogDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerDate, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull RecyclerView rvFastDate,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llCustomerDate = llCustomerDate;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rvFastDate = rvFastDate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to turn them into layout
    // parameters; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens once through addView below, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view. Example: if the
      // three LinearLayouts are found but rvFastDate is not, the block exits with id equal to
      // R.id.rvFastDate, and the four TextView lookups are skipped.
      id = R.id.llCustomerDate;
      LinearLayout llCustomerDate = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDate == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.rvFastDate;
      // The RecyclerView type is enforced by the assignment's cast, so an element of another class
      // under this id throws ClassCastException.
      RecyclerView rvFastDate = ViewBindings.findChildViewById(rootView, id);
      if (rvFastDate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast fails if the root is not a
      // LinearLayout.
      return new DialogDateFilterBinding((LinearLayout) rootView, llCustomerDate, llEndDate,
          llStartDate, rvFastDate, tvCancel, tvConfirm, tvEndDate, tvStartDate);
    }
    // Converts the stored id into its resource name so the message says which of the eight views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
