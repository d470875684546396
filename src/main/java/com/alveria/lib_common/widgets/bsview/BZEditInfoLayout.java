/*
 * Holds one value in two views, an EditText for editing and a TextView for display, and a mode
 * flag decides which one is read. setContent writes both views, so either can be shown, and
 * getContent reads the one in use. setShowModel copies the edit text into the display view and
 * swaps their visibility. No call switches back to edit mode.
 */
package com.alveria.lib_common.widgets.bsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveria.lib_common.R;

/**
 * A "title ........ [input]" row; in show mode (attr editInfo_mode="showInfo" or setShowModel()) the
 * value is shown read-only. XML attrs: editInfo_title, editInfo_content, editInfo_content_color,
 * editInfo_hint, editInfo_mode, editInfo_required (red "*"), editInfo_showLine.
 * Java, so that Kotlin can use both content and getContent()/setContent(String?).
 */
public class BZEditInfoLayout extends LinearLayout {

    /**
     * The editInfo_mode value that selects show mode; any other value, including the default 0,
     * leaves the row editable.
     */
    private static final int MODE_SHOW_INFO = 1;

    private final EditText etContent;
    private final TextView tvContent;
    private boolean showMode;

    public BZEditInfoLayout(Context context) {
        this(context, null);
    }

    public BZEditInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_edit_info_layout, this);
        TextView tvTitle = findViewById(R.id.tvTitle);
        etContent = findViewById(R.id.etContent);
        tvContent = findViewById(R.id.tvContent);
        // Without attributes, the title, hint and value stay as the inflated layout has them.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BZEditInfoLayout);
            tvTitle.setText(array.getString(R.styleable.BZEditInfoLayout_editInfo_title));
            etContent.setHint(array.getString(R.styleable.BZEditInfoLayout_editInfo_hint));
            if (array.hasValue(R.styleable.BZEditInfoLayout_editInfo_content_color)) {
                int color = array.getColor(R.styleable.BZEditInfoLayout_editInfo_content_color, 0);
                etContent.setTextColor(color);
                // One colour goes to both views, so the value looks the same in either mode.
                tvContent.setTextColor(color);
            }
            findViewById(R.id.tvRequired).setVisibility(
                    array.getBoolean(R.styleable.BZEditInfoLayout_editInfo_required, false) ? VISIBLE : GONE);
            findViewById(R.id.viewSplitLine).setVisibility(
                    array.getBoolean(R.styleable.BZEditInfoLayout_editInfo_showLine, true) ? VISIBLE : GONE);
            if (array.getInt(R.styleable.BZEditInfoLayout_editInfo_mode, 0) == MODE_SHOW_INFO) setShowModel();
            // setContent fills both views, so the value shows whether or not show mode was just
            // turned on.
            setContent(array.getString(R.styleable.BZEditInfoLayout_editInfo_content));
            array.recycle();
        }
    }

    /** The entered (or shown) value, trimmed; "" when none. */
    public String getContent() {
        // "  abc " gives "abc", and whitespace alone gives "".
        return (showMode ? tvContent.getText() : etContent.getText()).toString().trim();
    }

    public void setContent(String content) {
        String text = content == null ? "" : content;
        etContent.setText(text);
        tvContent.setText(text);
    }

    public String getHint() {
        CharSequence hint = etContent.getHint();
        return hint == null ? "" : hint.toString();
    }

    /**
     * Text typed or set through this EditText reaches the display view only when setShowModel next
     * copies it.
     */
    public EditText getEditText() {
        return etContent;
    }

    /** Switches to read-only display of the current value. */
    public void setShowModel() {
        showMode = true;
        tvContent.setText(etContent.getText());
        etContent.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);
    }
}
