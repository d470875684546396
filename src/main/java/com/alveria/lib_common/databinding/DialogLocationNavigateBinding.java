/*
 * Binds the dialog_location_navigate layout, a LinearLayout root holding four TextViews: tvBaiDu,
 * tvCancel, tvGaoDe and tvTengXun. inflate creates the tree, and bind resolves each TextView by
 * id. A binding is returned only when all four exist.
 */
package com.alveria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.lib_common.R;

public final class DialogLocationNavigateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiDu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaoDe;

  @NonNull
  public final TextView tvTengXun;

  /**
   * All four view parameters are TextViews, so a mix-up in argument order would compile unnoticed.
   * bind passes them in declaration order.
   */
  private DialogLocationNavigateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaiDu, @NonNull TextView tvCancel, @NonNull TextView tvGaoDe,
      @NonNull TextView tvTengXun) {
    this.rootView = rootView;
    this.tvBaiDu = tvBaiDu;
    this.tvCancel = tvCancel;
    this.tvGaoDe = tvGaoDe;
    this.tvTengXun = tvTengXun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationNavigateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null result in the order tvBaiDu, tvCancel,
    // tvGaoDe, tvTengXun is the one reported.
    missingId: {
      id = R.id.tvBaiDu;
      TextView tvBaiDu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiDu == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGaoDe;
      TextView tvGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoDe == null) {
        break missingId;
      }

      id = R.id.tvTengXun;
      TextView tvTengXun = ViewBindings.findChildViewById(rootView, id);
      if (tvTengXun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLocationNavigateBinding((LinearLayout) rootView, tvBaiDu, tvCancel, tvGaoDe,
          tvTengXun);
    }
    // Example: if tvGaoDe is missing, id holds R.id.tvGaoDe, and the NullPointerException message
    // ends with that id's resource name. tvTengXun is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
