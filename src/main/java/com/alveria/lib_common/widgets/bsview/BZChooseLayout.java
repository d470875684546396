package com.alveria.lib_common.widgets.bsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveria.lib_common.R;

/**
 * A "title ........ value >" picker row; the host opens its picker on click and puts the choice back with
 * setContent. The hint shows while nothing is chosen. XML attrs: choose_title, choose_content,
 * choose_content_color, choose_hint, choose_required (red "*"), choose_showLine.
 * Java, so that Kotlin can use both content and getContent()/setContent(String?).
 */
public class BZChooseLayout extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvContent;

    public BZChooseLayout(Context context) {
        this(context, null);
    }

    public BZChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_choose_layout, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BZChooseLayout);
            tvTitle.setText(array.getString(R.styleable.BZChooseLayout_choose_title));
            tvContent.setText(array.getString(R.styleable.BZChooseLayout_choose_content));
            tvContent.setHint(array.getString(R.styleable.BZChooseLayout_choose_hint));
            if (array.hasValue(R.styleable.BZChooseLayout_choose_content_color)) {
                tvContent.setTextColor(array.getColor(R.styleable.BZChooseLayout_choose_content_color, 0));
            }
            findViewById(R.id.tvRequired).setVisibility(
                    array.getBoolean(R.styleable.BZChooseLayout_choose_required, false) ? VISIBLE : GONE);
            findViewById(R.id.viewSplitLine).setVisibility(
                    array.getBoolean(R.styleable.BZChooseLayout_choose_showLine, true) ? VISIBLE : GONE);
            array.recycle();
        }
    }

    /** The chosen value, "" when none. */
    public String getContent() {
        return tvContent.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content == null ? "" : content);
    }

    public String getHint() {
        CharSequence hint = tvContent.getHint();
        return hint == null ? "" : hint.toString();
    }

    /** A disabled row ignores clicks and shows its value greyed. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setClickable(enabled);
        tvContent.setEnabled(enabled);
        tvContent.setAlpha(enabled ? 1f : 0.6f);
    }
}
