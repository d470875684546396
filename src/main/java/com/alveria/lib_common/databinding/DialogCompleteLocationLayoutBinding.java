/*
 * Binds the dialog_complete_location_layout layout, a LinearLayout root holding an EditText, an
 * address detail label, and cancel and confirm labels. inflate builds the tree and may attach it
 * to a parent. bind looks up all four children and fails fast, naming the first id that is
 * missing.
 */
package com.alveria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.lib_common.R;

public final class DialogCompleteLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompleteInfo;

  @NonNull
  public final TextView tvAdressDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; only bind calls it, after every argument has been checked for null. Three parameters
   * are TextViews, so their order must match the call in bind.
   */
  private DialogCompleteLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompleteInfo, @NonNull TextView tvAdressDetail,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCompleteInfo = etCompleteInfo;
    this.tvAdressDetail = tvAdressDetail;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. Attaching, if requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_complete_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order etCompleteInfo, tvAdressDetail, tv_cancel, tv_confirm, and id
    // always holds the one in progress.
    missingId: {
      id = R.id.etCompleteInfo;
      EditText etCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tvAdressDetail;
      TextView tvAdressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressDetail == null) {
        break missingId;
      }

      // The layout ids here are tv_cancel and tv_confirm, while the fields are tvCancel and
      // tvConfirm. Renaming the id in the layout breaks this R.id reference at compile time; the
      // field name stays the same.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCompleteLocationLayoutBinding((LinearLayout) rootView, etCompleteInfo,
          tvAdressDetail, tvCancel, tvConfirm);
    }
    // Example: if only tv_confirm is absent, the first three lookups pass and id holds
    // R.id.tv_confirm. The message then ends with that id's package:id/tv_confirm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
