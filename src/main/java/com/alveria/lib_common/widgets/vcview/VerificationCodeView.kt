/*
 * Builds a centred horizontal row of one-character EditText boxes from the view's styled
 * attributes, and wires each box to move focus forward after input and backward on delete. Each
 * box's TextWatcher and key listener capture the box's index i and look up neighbours in the
 * shared boxes list, which holds every box before the user can type. After each text change,
 * codeChanged joins all boxes' text and passes it to the listener set through
 * setOnCodeFinishListener. It also calls onComplete once the joined length equals the box count.
 */
package com.alveria.lib_common.widgets.vcview

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.alveria.lib_common.R

/**
 * A row of one-character boxes for an SMS code. Typing moves to the next box, backspace on an empty box
 * goes back; every change reports the code so far, and filling the last box reports it complete.
 * Styleable vericationCodeView: vcv_et_number (boxes, default 4), vcv_et_width, vcv_et_spacing,
 * vcv_et_text_size, vcv_et_text_color, vcv_et_bg, vcv_et_cursor, vcv_et_cursor_visible, vcv_et_inputType.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View, content: String)
        fun onComplete(view: View, content: String)
    }

    /**
     * Boxes in on-screen order, so position i in this list matches the i captured by that box's
     * listeners.
     */
    private val boxes = mutableListOf<EditText>()
    /**
     * Stays null until setOnCodeFinishListener is called, and codeChanged skips its callbacks
     * while it is null; changes made before then are never reported.
     */
    private var listener: OnCodeFinishListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val dm = resources.displayMetrics
        val array = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView)
        val number = array.getInt(R.styleable.vericationCodeView_vcv_et_number, 4)
        val width = array.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_width,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, dm).toInt())
        val spacing = array.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_spacing,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, dm).toInt())
        val textSize = array.getDimension(R.styleable.vericationCodeView_vcv_et_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, dm))
        val textColor = array.getColor(R.styleable.vericationCodeView_vcv_et_text_color, Color.BLACK)
        // 0 means no resource was given, and the box keeps the EditText default.
        val bg = array.getResourceId(R.styleable.vericationCodeView_vcv_et_bg, 0)
        val cursor = array.getResourceId(R.styleable.vericationCodeView_vcv_et_cursor, 0)
        val cursorVisible = array.getBoolean(R.styleable.vericationCodeView_vcv_et_cursor_visible, true)
        // Enum values 1 to 3 select numeric-password, text or text-password input; 0 or any other
        // value gives plain numeric input.
        val inputType = when (array.getInt(R.styleable.vericationCodeView_vcv_et_inputType, 0)) {
            1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            2 -> InputType.TYPE_CLASS_TEXT
            3 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_NUMBER
        }
        // Must come after every read, because the TypedArray can't be used once recycled.
        array.recycle()
        for (i in 0 until number) {
            val box = EditText(context)
            // Spacing is added only before boxes after the first, so n boxes span
            // n*width+(n-1)*spacing, for example 4*45+3*10 = 210dp with the defaults.
            box.layoutParams = LayoutParams(width, width).apply { if (i > 0) marginStart = spacing }
            box.gravity = Gravity.CENTER
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            box.setTextColor(textColor)
            box.inputType = inputType
            // One character per box means the joined code reaches the box count only when every
            // box is filled.
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.isCursorVisible = cursorVisible
            box.setPadding(0, 0, 0, 0)
            if (bg != 0) box.setBackgroundResource(bg)
            // setTextCursorDrawable exists only from API 29, so on older devices the cursor
            // attribute is ignored.
            if (cursor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) box.setTextCursorDrawable(cursor)
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only non-empty text moves focus on, and the last box keeps focus; clearing a
                    // box, as the delete handling does, leaves focus where it is.
                    if (!s.isNullOrEmpty() && i < boxes.size - 1) boxes[i + 1].requestFocus()
                    codeChanged()
                }
            })
            // Handles DEL only on ACTION_DOWN, so one press acts once, and only on an empty box
            // that isn't the first; otherwise the box deletes its own character.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isEmpty() && i > 0
                ) {
                    // Clearing the previous box fires its watcher, which reports the shorter code;
                    // returning true consumes the key.
                    boxes[i - 1].text.clear()
                    boxes[i - 1].requestFocus()
                    true
                } else false
            }
            boxes.add(box)
            addView(box)
        }
    }

    private fun codeChanged() {
        // Empty boxes add nothing, so boxes "1", "", "3", "" give "13", whose length 2 is below
        // the box count of 4.
        val content = boxes.joinToString("") { it.text.toString() }
        listener?.onTextChange(this, content)
        // Fires, after onTextChange, on each change that leaves every box holding one character.
        if (content.length == boxes.size) listener?.onComplete(this, content)
    }

    /**
     * Passing null stops all further reports.
     */
    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }
}
