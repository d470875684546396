/*
 * Binds the fragment_customer_service_record layout, whose LinearLayout root holds one required
 * BZPageRecyclerView. inflate creates the tree and passes its root to bind. bind looks the
 * recycler view up under that root and either wraps both views in an immutable binding or throws a
 * NullPointerException that names the missing id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;

public final class FragmentCustomerServiceRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BZPageRecyclerView pageRecyclerView;

  private FragmentCustomerServiceRecordBinding(LinearLayout rootView,
      BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomerServiceRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so bind receives the inflated root.
   * Attaching, when requested, happens afterwards through addView and needs a non-null parent.
   */
  public static FragmentCustomerServiceRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerServiceRecordBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure path can name it. This one id is the
      // only way into the exception.
      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentCustomerServiceRecordBinding((LinearLayout) rootView, pageRecyclerView);
    }
    // getResourceName reports the missing view by its full resource name rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
