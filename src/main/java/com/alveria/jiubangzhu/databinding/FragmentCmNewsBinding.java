/*
 * Turns the fragment_cm_news layout into a holder of typed view references: inflate builds the
 * view tree from the layout resource, then bind looks up seven children by ID beneath a
 * LinearLayout root and passes them to the private constructor. bind can also be called directly
 * on a tree already inflated from this layout. Each field is final, so a holder keeps the views it
 * was built with, and getRoot hands back the root for the caller to show.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.MaskViewGroup;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentCmNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MaskViewGroup mvTopNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvTopNewsContent;

  @NonNull
  public final TextView tvTopNewsTitle;

  /**
   * Private, so bind is the only way to get an instance; arguments are positional, so two
   * TextViews passed in swapped order would compile but bind the wrong views.
   */
  private FragmentCmNewsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BZTitleBar bzTitleBar, @NonNull MaskViewGroup mvTopNews,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNews,
      @NonNull TextView tvTopNewsContent, @NonNull TextView tvTopNewsTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bzTitleBar = bzTitleBar;
    this.mvTopNews = mvTopNews;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.tvTopNewsContent = tvTopNewsContent;
    this.tvTopNewsTitle = tvTopNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cm_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view not
    // found beneath the root, and the code after the block reports it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.mvTopNews;
      MaskViewGroup mvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (mvTopNews == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvTopNewsContent;
      TextView tvTopNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsContent == null) {
        break missingId;
      }

      id = R.id.tvTopNewsTitle;
      TextView tvTopNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTitle == null) {
        break missingId;
      }

      return new FragmentCmNewsBinding((LinearLayout) rootView, banner, bzTitleBar, mvTopNews,
          refreshLayout, rvNews, tvTopNewsContent, tvTopNewsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, e.g. a
    // failed banner lookup reports the banner ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
