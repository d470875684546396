/*
 * Binds the header_history layout, whose root also serves as the llSearch container, to typed
 * fields. inflate passes the inflated root to bind. bind looks up ivDelSearchRecord,
 * llDelSearchRecord and rvSearchRecord by id and reuses the root for llSearch. If any child is
 * missing, bind throws with that id's name instead of returning.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class HeaderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelSearchRecord;

  @NonNull
  public final LinearLayout llDelSearchRecord;

  /**
   * This is the same object as rootView: both fields point to the root, so changes made through
   * one show through the other.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchRecord;

  private HeaderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelSearchRecord, @NonNull LinearLayout llDelSearchRecord,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvSearchRecord) {
    this.rootView = rootView;
    this.ivDelSearchRecord = ivDelSearchRecord;
    this.llDelSearchRecord = llDelSearchRecord;
    this.llSearch = llSearch;
    this.rvSearchRecord = rvSearchRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelSearchRecord;
      ImageView ivDelSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSearchRecord == null) {
        break missingId;
      }

      id = R.id.llDelSearchRecord;
      LinearLayout llDelSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDelSearchRecord == null) {
        break missingId;
      }

      // There is no lookup for llSearch because the root is used directly, so it can never be
      // reported missing and id keeps its previous value. A root that is not a LinearLayout fails
      // here with ClassCastException, before rvSearchRecord is searched.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.rvSearchRecord;
      RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecord == null) {
        break missingId;
      }

      return new HeaderHistoryBinding((LinearLayout) rootView, ivDelSearchRecord,
          llDelSearchRecord, llSearch, rvSearchRecord);
    }
    // Reached only through a break. id is the last one assigned, for example R.id.rvSearchRecord
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
