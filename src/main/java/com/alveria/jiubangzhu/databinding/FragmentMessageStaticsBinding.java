/*
 * Binds the message-statistics layout, whose LinearLayout root holds a PieChart, two progress bars
 * and three text views. inflate loads the resource and hands its root to bind, which looks up
 * those six children by id and builds the holder; the llContent field is the root view itself
 * rather than a child.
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

import com.github.mikephil.charting.charts.PieChart;
import com.alveria.jiubangzhu.R;

public final class FragmentMessageStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one view it receives.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar psFail;

  @NonNull
  public final ProgressBar psSuccess;

  @NonNull
  public final TextView tvFailNum;

  @NonNull
  public final TextView tvSuccessNum;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private; each instance comes from bind after every child lookup succeeded.
   */
  private FragmentMessageStaticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull PieChart pieChart, @NonNull ProgressBar psFail,
      @NonNull ProgressBar psSuccess, @NonNull TextView tvFailNum,
      @NonNull TextView tvSuccessNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.pieChart = pieChart;
    this.psFail = psFail;
    this.psSuccess = psSuccess;
    this.tvFailNum = tvFailNum;
    this.tvSuccessNum = tvSuccessNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; parent only sets layout
    // params unless attachToParent adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageStaticsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, because findChildViewById searches
      // only below the view it is given, so the root's own id would not be found there; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;
      // With several children missing, the first checked, pieChart, is the one named in the
      // exception.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.psFail;
      ProgressBar psFail = ViewBindings.findChildViewById(rootView, id);
      if (psFail == null) {
        break missingId;
      }

      id = R.id.psSuccess;
      ProgressBar psSuccess = ViewBindings.findChildViewById(rootView, id);
      if (psSuccess == null) {
        break missingId;
      }

      id = R.id.tvFailNum;
      TextView tvFailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFailNum == null) {
        break missingId;
      }

      id = R.id.tvSuccessNum;
      TextView tvSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new FragmentMessageStaticsBinding((LinearLayout) rootView, llContent, pieChart, psFail,
          psSuccess, tvFailNum, tvSuccessNum, tvTotalNum);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
