/*
 * Wraps the activity_seller_search_order layout: a LinearLayout root with five required
 * descendants, among them an EditText and a FragmentContainerView. inflate creates the view tree
 * and delegates to bind. bind checks all five ids in field order and constructs the binding only
 * when none is missing.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySellerSearchOrderBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are never null once an instance exists, because bind checks each before
   * construction.
   */
  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView flContent;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView tvStartSearch;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivitySellerSearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etSearch,
      @NonNull FragmentContainerView flContent, @NonNull LinearLayout llClear,
      @NonNull TextView tvStartSearch) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.llClear = llClear;
    this.tvStartSearch = tvStartSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivitySellerSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attaching is manual so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_seller_search_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerSearchOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so at a break it names the first missing view. If etSearch
    // is missing, for instance, the error cites etSearch and the later three ids are not searched.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContent;
      FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.tvStartSearch;
      TextView tvStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSearch == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ActivitySellerSearchOrderBinding((LinearLayout) rootView, bzTitleBar, etSearch,
          flContent, llClear, tvStartSearch);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
