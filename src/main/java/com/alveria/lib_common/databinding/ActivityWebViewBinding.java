/*
 * Binds the activity_web_view layout, a LinearLayout root holding a title bar, a FrameLayout and a
 * WebView. The inflate overloads build the tree and delegate to bind. bind resolves the three
 * children in order and constructs the binding only when all of them exist, so its fields are
 * never null.
 */
package com.alveria.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.lib_common.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final WebView mWebView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull BZTitleBar bzTitleBar,
      @NonNull FrameLayout mFrameLayout, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.mFrameLayout = mFrameLayout;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root for bind. The parent only
    // contributes layout parameters until the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order bzTitleBar, mFrameLayout, mWebView decides which id is reported. For example, if
    // both of the last two are missing, id stops at R.id.mFrameLayout.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, bzTitleBar, mFrameLayout,
          mWebView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the
    // exception points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
