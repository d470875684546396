/*
 * Binds the activity_gao_de_location_detail layout, whose LinearLayout root holds a title bar, a
 * map view and an address TextView. inflate builds the tree and passes it to bind. bind resolves
 * all three children by id before constructing the binding, so a returned instance never holds a
 * null field.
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

import com.amap.api.maps.MapView;
import com.alveria.lib_common.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityGaoDeLocationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvAdress;

  private ActivityGaoDeLocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull MapView mMapView, @NonNull TextView tvAdress) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.mMapView = mMapView;
    this.tvAdress = tvAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaoDeLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaoDeLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. A parent, if any, is used
    // only for layout parameters before the optional addView below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_gao_de_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaoDeLocationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if bzTitleBar is found but mMapView is not, the break leaves id equal to
    // R.id.mMapView. The message then carries that id's resource name, in the package:id/entry
    // form that getResourceName returns.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGaoDeLocationDetailBinding((LinearLayout) rootView, bzTitleBar, mMapView,
          tvAdress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
