/*
 * Replaces the system soft keyboard for one EditText with a KeyboardView added at the bottom of
 * the activity's content frame. bind installs focus and click listeners that hide the IME and
 * create the keyboard lazily, once per field, keeping it in a local that both listeners capture.
 * The view carries its two Keyboard layouts in its tag. show reads them back to offer provinces
 * for an empty field and letters otherwise, and each key press edits the text at the selection,
 * then picks the layout again from the caret.
 */
package com.alveria.lib_common.widgets.vehicle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.alveria.lib_common.R

/**
 * A licence-plate keyboard in place of the IME: while the field has focus it sits at the bottom of the
 * screen, offering the province keys for the first character and letters/digits after it (at most 8
 * characters); it goes away when the field loses focus.
 */
@Suppress("DEPRECATION")
object VehicleKeyboardHelper {

    /**
     * Caps insertions only; replacing a selection still works at the cap.
     */
    private const val MAX_LENGTH = 8

    fun bind(editText: EditText) {
        // Keeps the IME from opening on focus, and hideSoftInput closes one that is already open.
        editText.showSoftInputOnFocus = false
        var keyboardView: KeyboardView? = null
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideSoftInput(editText)
                // Created on the first focus only; if no activity is found, creation returns null
                // and is tried again on the next focus.
                keyboardView = keyboardView ?: createKeyboard(editText)
                keyboardView?.let { show(editText, it) }
            } else {
                // Hidden rather than removed, so the same view is shown again on the next focus.
                keyboardView?.visibility = View.GONE
            }
        }
        // Covers taps while the field already has focus, when the focus listener doesn't fire;
        // before any keyboard exists it only hides the IME.
        editText.setOnClickListener {
            hideSoftInput(editText)
            keyboardView?.let { show(editText, it) }
        }
    }

    private fun createKeyboard(editText: EditText): KeyboardView? {
        // Without an Activity's content frame, no keyboard is created.
        val content = findActivity(editText.context)?.findViewById<FrameLayout>(android.R.id.content) ?: return null
        val context = editText.context
        val provinces = Keyboard(context, R.xml.keyboard_car_number_provinces)
        val letters = Keyboard(context, R.xml.keyboard_car_number_letters)
        val view = KeyboardView(context, null)
        view.id = R.id.keyboard
        view.isPreviewEnabled = false
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.keyboard_bg_color))
        view.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                val text = editText.text
                // A selection index of -1 is raised to 0, so the edits below never use a negative
                // offset.
                val start = editText.selectionStart.coerceAtLeast(0)
                val end = editText.selectionEnd.coerceAtLeast(0)
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Removes the selection if there is one, otherwise the character before the
                    // caret; at position 0 nothing is deleted.
                    if (start != end) text.delete(minOf(start, end), maxOf(start, end))
                    else if (start > 0) text.delete(start - 1, start)
                } else if (text.length < MAX_LENGTH || start != end) {
                    // The key code is inserted as the character itself, so the layouts' codes must
                    // be character code points.
                    text.replace(minOf(start, end), maxOf(start, end), primaryCode.toChar().toString())
                }
                // A caret at 0 shows provinces and any other position shows letters; after the
                // first character is typed the caret is at 1, so letters appear.
                view.keyboard = if (minOf(editText.selectionStart, editText.selectionEnd) <= 0) provinces else letters
            }

            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onText(text: CharSequence?) {}
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
        // Storing both layouts in the tag lets show switch between them without holding them
        // anywhere else.
        view.tag = provinces to letters
        content.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(editText: EditText, view: KeyboardView) {
        val (provinces, letters) = view.tag as Pair<Keyboard, Keyboard>
        // Chooses by whether the text is empty, whereas onKey chooses by caret position.
        view.keyboard = if (editText.text.isEmpty()) provinces else letters
        view.visibility = View.VISIBLE
    }

    private fun hideSoftInput(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Unwraps ContextWrapper base contexts until it reaches an Activity, or returns null for any
     * other context.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
