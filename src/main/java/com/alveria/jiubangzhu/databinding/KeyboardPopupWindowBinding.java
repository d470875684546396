/*
 * Wraps the keyboard_popup_window layout, whose root LinearLayout is the only view it exposes. No
 * child lookups occur: bind rejects a null view, casts it, and stores that same object as both the
 * root and popuplayout.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveria.jiubangzhu.R;

public final class KeyboardPopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same instance as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout popuplayout;

    private KeyboardPopupWindowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout popuplayout) {
        this.rootView = rootView;
        this.popuplayout = popuplayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned detached unless attachToParent requests the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.keyboard_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardPopupWindowBinding bind(@NonNull View rootView) {
        // Casting null succeeds without error, so without this check a null root would be stored
        // in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a LinearLayout.
        LinearLayout popuplayout = (LinearLayout) rootView;

        return new KeyboardPopupWindowBinding((LinearLayout) rootView, popuplayout);
    }
}
