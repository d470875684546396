/*
 * Holds the three TextViews of the dialog_import_order_success layout under a LinearLayout root.
 * An instance comes from inflate, which creates the tree, or from bind, which takes an existing
 * tree; both end in bind. bind returns only when tvContent, tvImport and tvPay are all present, so
 * callers never null-check the fields.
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

public final class DialogImportOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvPay;

  private DialogImportOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvImport, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvImport = tvImport;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching; the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the return with break and fall through to the
    // single throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new DialogImportOrderSuccessBinding((LinearLayout) rootView, tvContent, tvImport,
          tvPay);
    }
    // getResourceName yields a package:type/name string, so the message shows the missing id by
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
