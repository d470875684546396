/*
 * Binds layout_other_service_detail, a LinearLayout holding two TextViews, to typed fields.
 * inflate passes the new view to bind. bind finds tvMoney and then tvTitle, and constructs the
 * binding only when both are present; otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class LayoutOtherServiceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    private LayoutOtherServiceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless and detached inflate; the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, reaches bind; the addView
        // below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_other_service_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherServiceDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label groups both lookups so that any failure skips to the throw with id set to the
        // failed view's id; the later String can share the name because labels sit in a separate
        // namespace.
        missingId: {
            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // If tvMoney exists but tvTitle does not, this assignment leaves id at R.id.tvTitle,
            // and that name is the one reported.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new LayoutOtherServiceDetailBinding((LinearLayout) rootView, tvMoney, tvTitle);
        }
        // Reached only through a break, e.g. reporting com.alveria.jiubangzhu:id/tvMoney when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
