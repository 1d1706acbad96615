/*
 * Wires NoticeInterviewListActivity to its layout: the constructor finds the title text, the
 * interview list and the refresh layout under a root view, stores them in the activity's fields,
 * and sends clicks on llBack to the activity's onClick. unbind reverses all of this and works only
 * once per binding.
 */
package com.quavinia.shortvideo.business.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeInterviewListActivity_ViewBinding implements Unbinder {
    private NoticeInterviewListActivity target;

    /**
     * Held only so unbind can remove the click listener from the llBack view.
     */
    private View view2131231260;

    @UiThread
    public NoticeInterviewListActivity_ViewBinding(NoticeInterviewListActivity target) {
        // The window's decor view is the root of the whole activity window, so every id in the
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeInterviewListActivity_ViewBinding(final NoticeInterviewListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
        target.rvInterviewList = Utils.findRequiredViewAsType(source, R.id.rvInterviewList, "field 'rvInterviewList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        view2131231260 = view;
        // The debouncing listener suppresses rapid repeated taps, so a quick double tap on back
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeInterviewListActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTittle = null;
        target.rvInterviewList = null;
        target.mRefreshLayout = null;

        view2131231260.setOnClickListener(null);
        view2131231260 = null;
    }
}
