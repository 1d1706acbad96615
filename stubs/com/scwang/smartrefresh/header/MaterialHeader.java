/*
 * Stand-in for MaterialHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh.header), which no
 * registry here serves: a round spinner shown while the layout refreshes, in the colour scheme set.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setColorSchemeResources(int... colorIds) {
        setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
    }
}
