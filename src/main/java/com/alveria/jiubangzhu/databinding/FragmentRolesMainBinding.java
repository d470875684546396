/*
 * Holds the views of the roles screen: a bottom bar, a container for child fragments and a divider
 * view. It is built either by inflating the layout or by binding an existing hierarchy. Both paths
 * go through bind, which requires all three children and throws if any one is absent.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bottombar.BottomBar;

public final class FragmentRolesMainBinding implements ViewBinding {
    /**
     * bind casts the supplied view to ConstraintLayout, so the layout's root must be of that type.
     */
    private final ConstraintLayout rootView;

    public final BottomBar bottomBar;

    public final FragmentContainerView fContainer;

    public final View vSplitLine;

    private FragmentRolesMainBinding(ConstraintLayout rootView, BottomBar bottomBar,
            FragmentContainerView fContainer, View vSplitLine) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.fContainer = fContainer;
        this.vSplitLine = vSplitLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static FragmentRolesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent but not attached by the inflater, so the returned view
     * is the layout root rather than the parent. When attachToParent is true the root is then
     * added explicitly, which requires parent to be non-null.
     */
    @NonNull

    public static FragmentRolesMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roles_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FragmentRolesMainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view. For
        // example, if bottomBar and fContainer exist but vSplitLine does not, id ends as
        // R.id.vSplitLine.
        missingId: {
            id = R.id.bottomBar;
            BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.fContainer;
            FragmentContainerView fContainer = ViewBindings.findChildViewById(rootView, id);
            if (fContainer == null) {
                break missingId;
            }

            id = R.id.vSplitLine;
            View vSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (vSplitLine == null) {
                break missingId;
            }

            return new FragmentRolesMainBinding((ConstraintLayout) rootView, bottomBar, fContainer,
                    vSplitLine);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
