/*
 * Holds typed references to the views of the activity_account_record layout: the title bar, the
 * paged list, and the start-date, end-date and search text views under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind checks every required child by id and
 * returns a binding only when all five are found; otherwise it throws.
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
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  private ActivityAccountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZPageRecyclerView pageRecyclerView,
      @NonNull TextView tvEndDate, @NonNull TextView tvSearch, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
    this.tvEndDate = tvEndDate;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done afterwards
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of the block with id
    // naming the view that was missing.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both tvSearch and tvStartDate are absent, the error
      // names tvSearch.
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityAccountRecordBinding((LinearLayout) rootView, bzTitleBar, pageRecyclerView,
          tvEndDate, tvSearch, tvStartDate);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
