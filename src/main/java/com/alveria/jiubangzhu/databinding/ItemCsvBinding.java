/*
 * Provides typed references to the three text views of the item_csv layout under its LinearLayout
 * root. The two inflate overloads converge on one path that inflates the layout unattached,
 * optionally adds it to the parent, and calls bind. bind resolves each view by id. It returns a
 * binding only when all three are present, and otherwise throws with the name of the first missing
 * id.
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

public final class ItemCsvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSizeDate;

  @NonNull
  public final TextView tvFileType;

  private ItemCsvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSizeDate, @NonNull TextView tvFileType) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.tvFileSizeDate = tvFileSizeDate;
    this.tvFileType = tvFileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached lets the parent supply LayoutParams while the returned view stays the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_csv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this block with id set to the view it was seeking; success never
    // falls out of the block, because it ends in a return.
    missingId: {
      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSizeDate;
      TextView tvFileSizeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeDate == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemCsvBinding((LinearLayout) rootView, tvFileName, tvFileSizeDate, tvFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the order tvFileName, tvFileSizeDate, tvFileType, so only the earliest
    // missing one appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
