/*
 * Shows a clear control only while the box holds text, and sends every search through one
 * listener. Both the keyboard's search action and the start-search view call search(), which first
 * hides the soft keyboard and then passes on the trimmed text. The listener stays until it is
 * replaced; with none set, a search only hides the keyboard.
 */
package com.alveria.lib_common.widgets.bsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alveria.lib_common.R;

/**
 * A search box with a clear button and a search button. The listener hears the trimmed text when the
 * keyboard's search action or the search button is used. XML attr: search_hint.
 * Java, so that IActionSearchListener.onSearch takes a platform-typed String (callers override it
 * with both String and String?).
 */
public class BZSearchLayout extends LinearLayout {

    public interface IActionSearchListener {
        void onSearch(String searchStr);
    }

    public final EditText etSearch;
    private IActionSearchListener searchListener;

    public BZSearchLayout(Context context) {
        this(context, null);
    }

    public BZSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.widget_search_layout, this);
        etSearch = findViewById(R.id.etSearch);
        View llDelete = findViewById(R.id.llDelete);
        // Only XML inflation supplies attrs; the one-argument constructor passes null here, so the
        // hint is then left as the layout gives it.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BZSearchLayout);
            etSearch.setHint(array.getString(R.styleable.BZSearchLayout_search_hint));
            array.recycle();
        }
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; any other action returns false so the
            // editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isEmpty treats null and zero-length text alike. Until the first edit, the delete
                // control keeps whatever visibility the layout gives it.
                llDelete.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        // Setting empty text fires afterTextChanged above, which hides this control again.
        llDelete.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tvStartSearch).setOnClickListener(v -> search());
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        // The trimmed text goes out even when it is empty: a box of only spaces sends "".
        if (searchListener != null) searchListener.onSearch(getSearchStr());
    }

    public void setSearchListener(IActionSearchListener listener) {
        searchListener = listener;
    }

    /** The trimmed text in the box. */
    public String getSearchStr() {
        return etSearch.getText().toString().trim();
    }

    public String getHint() {
        CharSequence hint = etSearch.getHint();
        // Never null: with no hint set, callers get an empty string.
        return hint == null ? "" : hint.toString();
    }
}
