/*
 * After every edit, strips the field's text to digits, regroups them and puts the cursor back
 * after the same digit. The text watcher does this through digitsOf, format and
 * positionAfterDigits. getPhoneCode and setPhoneCode go through the same digitsOf and format, so
 * the 11-digit cap holds for text coming in and going out.
 */
package com.alveria.lib_common.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone-number field that shows its digits as "xxx xxxx xxxx" (at most 11 digits) while phoneCode
 * holds the digits alone. Java, so that Kotlin can use both phoneCode and getPhoneCode()/setPhoneCode().
 */
public class SeparatorPhoneEditView extends AppCompatEditText {

    private static final int MAX_DIGITS = 11;

    public SeparatorPhoneEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 characters leave room for 11 digits plus the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String formatted = format(digitsOf(text));
                // Replacing the text fires this watcher again, and this equality check ends that
                // second pass.
                if (formatted.equals(text)) return;
                int selection = getSelectionEnd();
                // The cursor is counted in digits, clamped into the text, because its character
                // index shifts once spaces are added or removed.
                int digitsBefore = digitsOf(text.substring(0, Math.max(0, Math.min(selection, text.length())))).length();
                s.replace(0, s.length(), formatted);
                // Typing "5" at the end of "138 1234" gives "138 12345": 8 digits lie before the
                // cursor, the text becomes "138 1234 5", and the cursor goes to index 10, the end.
                setSelection(positionAfterDigits(formatted, digitsBefore));
            }
        });
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        // Non-digits are dropped, and digits past the 11th are ignored.
        for (int i = 0; i < text.length() && digits.length() < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }
        return digits.toString();
    }

    /** "13812345678" → "138 1234 5678". */
    private static String format(String digits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static int positionAfterDigits(String formatted, int digits) {
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            // Returns the index just after the given number of digits, before any space that
            // follows; 0 digits gives 0.
            if (seen == digits) return i;
            if (formatted.charAt(i) != ' ') seen++;
        }
        return formatted.length();
    }

    /** The digits entered, without separators. */
    public String getPhoneCode() {
        return digitsOf(getText() == null ? "" : getText());
    }

    public void setPhoneCode(String phoneCode) {
        setText(phoneCode == null ? "" : format(digitsOf(phoneCode)));
        setSelection(length());
    }
}
