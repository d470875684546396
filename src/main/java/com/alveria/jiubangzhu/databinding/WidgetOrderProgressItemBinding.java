/*
 * Gives typed access to the widget_order_progress_item tree: two guidelines plus five families of
 * views numbered 1 to 3 (arrow images, titles, date texts, state texts and bar views). The inflate
 * methods build the tree and pass it to bind. bind looks up all seventeen children in a fixed
 * order and builds the holder only when every one is found. Otherwise it throws, naming the first
 * absent id. The holder's fields are final, so one instance stays tied to the single tree it was
 * bound to.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class WidgetOrderProgressItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Guidelines are bound like any other child, so the layout must keep both ids or bind fails.
     */
    public final Guideline guideline1;

    public final Guideline guideline2;

    /**
     * Nothing here groups the fields by their numeric suffix, so a caller wanting every view with
     * suffix 2 must name each family's field.
     */
    public final ImageView ivProgressArr1;

    public final ImageView ivProgressArr2;

    public final ImageView ivProgressArr3;

    public final TextView tvTitle1;

    public final TextView tvTitle2;

    public final TextView tvTitle3;

    public final TextView tvUploadDate1;

    public final TextView tvUploadDate2;

    public final TextView tvUploadDate3;

    public final TextView tvUploadState1;

    public final TextView tvUploadState2;

    public final TextView tvUploadState3;

    /**
     * Typed as plain View, so only View methods are available on the bar fields.
     */
    public final View viewProgressBar1;

    public final View viewProgressBar2;

    public final View viewProgressBar3;

    /**
     * The parameter order must match the argument list in bind exactly; many parameters share a
     * type, so a swap still compiles but binds the wrong view.
     */
    private WidgetOrderProgressItemBinding(@NonNull LinearLayout rootView,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull ImageView ivProgressArr1, @NonNull ImageView ivProgressArr2,
            @NonNull ImageView ivProgressArr3, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvUploadDate1,
            @NonNull TextView tvUploadDate2, @NonNull TextView tvUploadDate3,
            @NonNull TextView tvUploadState1, @NonNull TextView tvUploadState2,
            @NonNull TextView tvUploadState3, @NonNull View viewProgressBar1,
            @NonNull View viewProgressBar2, @NonNull View viewProgressBar3) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivProgressArr1 = ivProgressArr1;
        this.ivProgressArr2 = ivProgressArr2;
        this.ivProgressArr3 = ivProgressArr3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvUploadDate1 = tvUploadDate1;
        this.tvUploadDate2 = tvUploadDate2;
        this.tvUploadDate3 = tvUploadDate3;
        this.tvUploadState1 = tvUploadState1;
        this.tvUploadState2 = tvUploadState2;
        this.tvUploadState3 = tvUploadState3;
        this.viewProgressBar1 = viewProgressBar1;
        this.viewProgressBar2 = viewProgressBar2;
        this.viewProgressBar3 = viewProgressBar3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_order_progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetOrderProgressItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each block sets id before its lookup, so a break leaves id at the first absent view in
        // this order; with tvTitle2 and tvUploadDate1 both absent, tvTitle2 is checked first and
        // named, and nothing after it is searched.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // The arrows are searched after both guidelines, so a missing guideline is reported
            // even when arrows are also absent.
            id = R.id.ivProgressArr1;
            ImageView ivProgressArr1 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressArr1 == null) {
                break missingId;
            }

            id = R.id.ivProgressArr2;
            ImageView ivProgressArr2 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressArr2 == null) {
                break missingId;
            }

            id = R.id.ivProgressArr3;
            ImageView ivProgressArr3 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressArr3 == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvUploadDate1;
            TextView tvUploadDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadDate1 == null) {
                break missingId;
            }

            id = R.id.tvUploadDate2;
            TextView tvUploadDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadDate2 == null) {
                break missingId;
            }

            id = R.id.tvUploadDate3;
            TextView tvUploadDate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadDate3 == null) {
                break missingId;
            }

            // State texts are checked after all titles and dates, following the field order of the
            // class.
            id = R.id.tvUploadState1;
            TextView tvUploadState1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadState1 == null) {
                break missingId;
            }

            id = R.id.tvUploadState2;
            TextView tvUploadState2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadState2 == null) {
                break missingId;
            }

            id = R.id.tvUploadState3;
            TextView tvUploadState3 = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadState3 == null) {
                break missingId;
            }

            // The bars are only checked for presence; any View subclass with the id passes.
            id = R.id.viewProgressBar1;
            View viewProgressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBar1 == null) {
                break missingId;
            }

            id = R.id.viewProgressBar2;
            View viewProgressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBar2 == null) {
                break missingId;
            }

            id = R.id.viewProgressBar3;
            View viewProgressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBar3 == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; throws ClassCastException if the
            // root is not a LinearLayout.
            return new WidgetOrderProgressItemBinding((LinearLayout) rootView, guideline1, guideline2, ivProgressArr1, ivProgressArr2, ivProgressArr3, tvTitle1, tvTitle2, tvTitle3, tvUploadDate1, tvUploadDate2, tvUploadDate3, tvUploadState1, tvUploadState2, tvUploadState3, viewProgressBar1, viewProgressBar2, viewProgressBar3);
        }
        // getResourceName turns the numeric id into the package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying that name, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
