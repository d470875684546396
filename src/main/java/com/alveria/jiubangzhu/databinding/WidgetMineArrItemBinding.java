/*
 * Gives typed access to the tag image, the status and title text and the split line inside the
 * widget_mine_arr_item tree, whose root is a ConstraintLayout. Inflation and binding are split, so
 * the same bind can wrap a tree built by either inflate method or by the caller. bind finds all
 * four children in a fixed order and stops at the first one that is absent.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class WidgetMineArrItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivTag;

    public final TextView tvStatus;

    public final TextView tvTitle;

    /**
     * Typed only as View, so callers get no subclass-specific methods for this child.
     */
    public final View vSplitLine;

    private WidgetMineArrItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vSplitLine) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.vSplitLine = vSplitLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMineArrItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMineArrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent feeds only the inflater's layout params; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.widget_mine_arr_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMineArrItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is set before each lookup, so after a break it names the absent view; if tvStatus is
        // missing, the message reports it and tvTitle and vSplitLine are never searched.
        missingId: {
            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vSplitLine;
            View vSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (vSplitLine == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new WidgetMineArrItemBinding((ConstraintLayout) rootView, ivTag, tvStatus,
                    tvTitle, vSplitLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
