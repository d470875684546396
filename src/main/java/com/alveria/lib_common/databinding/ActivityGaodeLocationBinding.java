/*
 * Binds the activity_gaode_location layout, a LinearLayout root holding a title bar, a search box
 * with cancel and city labels, a map view and two list areas. Each list area has a
 * SmartRefreshLayout, a RecyclerView and an AVLoadingIndicatorView; one set is named for search
 * and the other for bottom POI. inflate creates the tree, and bind checks all thirteen children in
 * a fixed order, building the binding only when every one is present. The public final fields are
 * set once in the constructor and then give callers typed access with no further lookups.
 */
package com.alveria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.alveria.lib_common.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.loadingview.AVLoadingIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGaodeLocationBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with the LinearLayout type that bind casts the layout root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final LinearLayout llRefreshLocation;

  @NonNull
  public final AVLoadingIndicatorView loadingViewBottomPoi;

  @NonNull
  public final AVLoadingIndicatorView loadingViewSearch;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayoutBottomPoi;

  @NonNull
  public final SmartRefreshLayout mRefreshLayoutSearch;

  @NonNull
  public final RecyclerView recyclerViewBottomPoi;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so instances only come from bind, which passes views already checked for null.
   * Several parameters share a type (two loading indicators, two refresh layouts, two
   * RecyclerViews, two TextViews), so a swapped argument would still compile; the call in bind
   * must keep this order.
   */
  private ActivityGaodeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchContent, @NonNull LinearLayout llRefreshLocation,
      @NonNull AVLoadingIndicatorView loadingViewBottomPoi,
      @NonNull AVLoadingIndicatorView loadingViewSearch, @NonNull MapView mMapView,
      @NonNull SmartRefreshLayout mRefreshLayoutBottomPoi,
      @NonNull SmartRefreshLayout mRefreshLayoutSearch,
      @NonNull RecyclerView recyclerViewBottomPoi, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.etSearch = etSearch;
    this.flSearchContent = flSearchContent;
    this.llRefreshLocation = llRefreshLocation;
    this.loadingViewBottomPoi = loadingViewBottomPoi;
    this.loadingViewSearch = loadingViewSearch;
    this.mMapView = mMapView;
    this.mRefreshLayoutBottomPoi = mRefreshLayoutBottomPoi;
    this.mRefreshLayoutSearch = mRefreshLayoutSearch;
    this.recyclerViewBottomPoi = recyclerViewBottomPoi;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvCancelSearch = tvCancelSearch;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaodeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the returned tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaodeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root, not parent.
    // Attaching happens separately so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_gaode_location, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaodeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming exactly that
    // view. When several views are missing, only the first one in the order below is reported.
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

      id = R.id.flSearchContent;
      FrameLayout flSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.llRefreshLocation;
      LinearLayout llRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshLocation == null) {
        break missingId;
      }

      id = R.id.loadingViewBottomPoi;
      // The two loading indicators share a type, so only their ids tell them apart; a layout that
      // swapped those ids would still bind without error.
      AVLoadingIndicatorView loadingViewBottomPoi = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewBottomPoi == null) {
        break missingId;
      }

      id = R.id.loadingViewSearch;
      AVLoadingIndicatorView loadingViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewSearch == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayoutBottomPoi;
      SmartRefreshLayout mRefreshLayoutBottomPoi = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayoutBottomPoi == null) {
        break missingId;
      }

      id = R.id.mRefreshLayoutSearch;
      SmartRefreshLayout mRefreshLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottomPoi;
      RecyclerView recyclerViewBottomPoi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomPoi == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGaodeLocationBinding((LinearLayout) rootView, bzTitleBar, etSearch,
          flSearchContent, llRefreshLocation, loadingViewBottomPoi, loadingViewSearch, mMapView,
          mRefreshLayoutBottomPoi, mRefreshLayoutSearch, recyclerViewBottomPoi, recyclerViewSearch,
          tvCancelSearch, tvCity);
    }
    // Example: if only tvCity is absent, the first twelve lookups pass and id ends as R.id.tvCity.
    // The exception message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
