/*
 * Gives typed, non-null handles to the seven views of the activity_vip_marketing layout under a
 * LinearLayout root, among them an EditText, three LinearLayouts, a content frame and a paged
 * list. Both inflate overloads end in bind, which looks up each child by id in a fixed order. An
 * instance exists only once all seven lookups succeed; a missing view ends in a
 * NullPointerException that carries its resource name.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityVipMarketingBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which types it as LinearLayout so it can be used
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private ActivityVipMarketingBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etSearch, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSend,
      @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSend = llSend;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so they are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added to it on the next line when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMarketingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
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
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // llFilter, llSearch and llSend share the LinearLayout type, so only their ids keep them
      // apart. The check order also sets which one is reported when several are absent; for
      // example, llFilter is reported before llSearch.
      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast still needs the root
      // itself to be a LinearLayout.
      return new ActivityVipMarketingBinding((LinearLayout) rootView, bzTitleBar, etSearch,
          flContent, llFilter, llSearch, llSend, pageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
