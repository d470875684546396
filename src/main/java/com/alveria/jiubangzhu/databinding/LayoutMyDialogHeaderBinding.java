/*
 * Binds layout_my_dialog_header, a LinearLayout holding three TextViews and a ConstraintLayout, to
 * typed fields. Both inflate overloads lead to bind. bind looks up cancel, ok, title and rl_title
 * in that order and builds the instance only when all four exist. A failed lookup stops binding
 * and throws a NullPointerException carrying that view's resource name. Field names are camel-case
 * forms of the underscore ids; for example, dialog_modal_ok becomes dialogModalOk.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class LayoutMyDialogHeaderBinding implements ViewBinding {
    /**
     * Not public; callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 取消按钮
     */
    @NonNull
    public final TextView dialogModalCancel;

    /**
     * 确定按钮
     */
    @NonNull
    public final TextView dialogModalOk;

    /**
     * 显示标题
     */
    @NonNull
    public final TextView dialogModalTitle;

    /**
     * Typed as ConstraintLayout, so the view with id rl_title must be one; any other class fails
     * with a ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout rlTitle;

    private LayoutMyDialogHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalOk,
            @NonNull TextView dialogModalTitle, @NonNull ConstraintLayout rlTitle) {
        this.rootView = rootView;
        this.dialogModalCancel = dialogModalCancel;
        this.dialogModalOk = dialogModalOk;
        this.dialogModalTitle = dialogModalTitle;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no parent-supplied LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view stays the header root even when a parent is
        // given; the addView below attaches it on request.
        View root = inflater.inflate(R.layout.layout_my_dialog_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyDialogHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Using missingId both as this label and as the later String is legal because labels and
        // locals live in separate namespaces; every break carries the current id to the throw.
        missingId: {
            id = R.id.dialog_modal_cancel;
            TextView dialogModalCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogModalCancel == null) {
                break missingId;
            }

            id = R.id.dialog_modal_ok;
            TextView dialogModalOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogModalOk == null) {
                break missingId;
            }

            id = R.id.dialog_modal_title;
            TextView dialogModalTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogModalTitle == null) {
                break missingId;
            }

            // This lookup is checked last: if the three TextViews exist but rl_title does not, id
            // is R.id.rl_title at the break and the message names it.
            id = R.id.rl_title;
            ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new LayoutMyDialogHeaderBinding((LinearLayout) rootView, dialogModalCancel,
                    dialogModalOk, dialogModalTitle, rlTitle);
        }
        // Only the first missing view in lookup order is named, e.g.
        // com.alveria.jiubangzhu:id/dialog_modal_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
