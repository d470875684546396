/*
 * Binds the three TextViews of the item_appointment_record layout to fields so a caller can fill
 * them without repeated id searches. inflate creates the layout and passes its root to bind, which
 * finds tvCreateTime, tvRemark and tvStatusName in that order and throws on the first one missing;
 * the private constructor only stores the results.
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

public final class ItemAppointmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatusName;

  private ItemAppointmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvRemark, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvRemark = tvRemark;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item itself and parent only supplies layout
    // params; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_appointment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw with id naming the failed lookup; if
    // tvRemark is missing, tvStatusName is never looked up.
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all three lookups pass.
      return new ItemAppointmentRecordBinding((LinearLayout) rootView, tvCreateTime, tvRemark,
          tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
