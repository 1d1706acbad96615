/*
 * Wraps text in a SpannableString with ForegroundColorSpans, either on one given range or on each
 * non-overlapping match of a keyword in KEYWORD_COLOR. The TextView overloads set that result on
 * the view.
 */
package com.raltelix.myutils.SpannableUtil;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Coloured parts of a text.
 */
public final class SpannableUtil {

    private static final int KEYWORD_COLOR = Color.parseColor("#3072F6");

    private SpannableUtil() {
    }

    /**
     * Shows text with the characters from start (inclusive) to end (exclusive) in color.
     */
    public static void setTextColor(TextView textView, int color, String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within text with start ≤ end, or setSpan throws.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    public static void setTextDifferColor(TextView textView, String text, String keyword) {
        textView.setText(setTextDifferColor(text, keyword));
    }

    /**
     * The text with every occurrence of keyword coloured.
     */
    public static CharSequence setTextDifferColor(String text, String keyword) {
        if (text == null) {
            // A null text becomes an empty result rather than null.
            return "";
        }
        SpannableString span = new SpannableString(text);
        // An empty keyword would match at the same index forever, so it returns the uncoloured
        // text instead.
        if (keyword == null || keyword.isEmpty()) {
            return span;
        }
        int from = text.indexOf(keyword);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), from, from + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searches again after the match, so "aaaa" with "aa" colours 0–2 and 2–4.
            from = text.indexOf(keyword, from + keyword.length());
        }
        return span;
    }
}
