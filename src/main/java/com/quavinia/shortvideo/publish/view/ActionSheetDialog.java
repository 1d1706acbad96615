/*
 * A bottom sheet of choices built on a plain Dialog. reset() inflates a fresh layout, so any
 * choices from an earlier use are gone. It then wires the cancel button and pins the window to the
 * bottom at full width. Each addSheetItem call appends one inflated row whose click closes the
 * sheet before calling the listener.
 */
package com.quavinia.shortvideo.publish.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;

/**
 * A sheet of choices at the bottom of the screen with "取消" under them. reset() starts an empty
 * sheet, addSheetItem adds a choice, show() shows it; picking a choice closes the sheet and calls
 * its listener with the choice's number (from 1).
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Container the choice rows go into; it stays null until reset() has run, so addSheetItem
     * needs reset() first.
     */
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this runs in the
        // constructor, ahead of reset()'s setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ActionSheetDialog reset() {
        setContentView(R.layout.view_action_sheet);
        items = findViewById(R.id.action_sheet_items);
        findViewById(R.id.action_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as the content, so the sheet sits along the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetColor color, final OnSheetItemClickListener listener) {
        // The number is fixed when the row is added: a third row, added after two others, reports
        // 3.
        final int which = items.getChildCount() + 1;
        TextView item = (TextView) getLayoutInflater().inflate(R.layout.view_action_sheet_item, items, false);
        item.setText(text);
        // The color's hex string is parsed here, so BLACK gives "#333333".
        item.setTextColor(Color.parseColor(color.color));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed first, so a listener that opens another dialog does so over
                // a closed sheet.
                dismiss();
                listener.onClick(which);
            }
        });
        items.addView(item);
        return this;
    }

    public enum SheetColor {
        BLACK("#333333");

        private final String color;

        SheetColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
