/*
 * Holds the title bar and a single content TextView from activity_message_model_detail, reached
 * without repeated id lookups. The inflate overloads build the layout and then call bind, which
 * fetches both children by id and either constructs the binding or throws, naming the first view
 * that was not found.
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
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityMessageModelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Private constructor; instances come only from bind, after both views have been looked up
   * successfully.
   */
  private ActivityMessageModelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout because bind casts the passed view to that type.
    return rootView;
  }

  @NonNull
  public static ActivityMessageModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, which bind then searches, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_message_model_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageModelDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the id being searched, so the code after the block knows which
    // view was absent.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails this cast with ClassCastException.
      return new ActivityMessageModelDetailBinding((LinearLayout) rootView, bzTitleBar, tvContent);
    }
    // getResourceName maps the numeric id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
