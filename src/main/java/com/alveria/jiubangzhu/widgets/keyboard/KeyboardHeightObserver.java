package com.alveria.jiubangzhu.widgets.keyboard;

/**
 * Observe keyboard changes
 */
public interface KeyboardHeightObserver {
    /**
     * Call when keyboard changes state.
     *
     * @param height      keyboard's height
     * @param orientation orientation
     */
    void onKeyboardHeightChanged(int height, int orientation);

    /**
     * 虚拟键盘高度
     */
    void onVirtualBottomHeight(int height);
}
