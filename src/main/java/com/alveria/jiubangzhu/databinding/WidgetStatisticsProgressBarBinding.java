/*
 * Binds the views of the widget_statistics_progress_bar layout. inflate builds the view tree and
 * passes it to bind, which looks up four required children by ID and holds them, together with the
 * LinearLayout root, in final fields. The lookups run in a fixed order. The first one that is
 * missing stops binding with a NullPointerException that names that ID's resource.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class WidgetStatisticsProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  private WidgetStatisticsProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvProgress, @NonNull TextView tvProgress2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, and any attach is done by hand just below.
    // Passing true would make inflate return the parent instead of the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_statistics_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatisticsProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block reports exactly that one. For example, if
    // progressBar2 is absent, id equals R.id.progressBar2.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetStatisticsProgressBarBinding((LinearLayout) rootView, progressBar,
          progressBar2, tvProgress, tvProgress2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
