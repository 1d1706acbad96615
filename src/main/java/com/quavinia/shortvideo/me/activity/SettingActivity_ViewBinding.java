/*
 * Connects SettingActivity's layout to the activity. It binds the cache-size TextView and attaches
 * a click listener to thirteen rows, each forwarding to one handler method. Every row view is also
 * kept in a field so unbind can detach its listener later. All lookups use findRequiredView, so
 * construction throws if any listed id is missing from the layout.
 */
package com.quavinia.shortvideo.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class SettingActivity_ViewBinding implements Unbinder {

    private SettingActivity target;

    /**
     * These views are held only so unbind can remove their listeners; none of them is assigned to
     * the activity.
     */
    private View profileContainer;
    private View safeContainer;
    private View shareContainer;
    private View resumeContainer;
    private View recruitmentContainer;
    private View generalContainer;
    private View couponContainer;
    private View logoutContainer;
    private View feedbackContainer;
    private View userProtocolView;
    private View privacyView;
    private View aboutUsView;
    private View cleanCacheView;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {

        this.target = target;

        target.tvCleancache = Utils.findRequiredViewAsType(source, R.id.tv_cleancache, "field 'tvCleancache'", TextView.class);

        View view;
        // The third argument is the description used in the exception message if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.profile_container, "method 'onClickProfileContainer'");
        profileContainer = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProfileContainer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_container, "method 'onClickSafeContainer'");
        safeContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSafeContainer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_container, "method 'onClickShareContainer'");
        shareContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShareContainer(p0);
            }
        });
        // The resume and recruitment handlers take no View, so the clicked view p0 is not passed
        // on.
        view = Utils.findRequiredView(source, R.id.resume_container, "method 'onClickResumeContainer'");
        resumeContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResumeContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.recruitment_container, "method 'onClickRecruitmentContainer'");
        recruitmentContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecruitmentContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.general_container, "method 'onClickGeneralContainer'");
        generalContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGeneralContainer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_container, "method 'onClickCouponContainer'");
        couponContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCouponContainer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_container, "method 'onClickLogoutContainer'");
        logoutContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogoutContainer(p0);
            }
        });
        // The feedback row is routed to onViewClicked, which opens the feedback screen.
        view = Utils.findRequiredView(source, R.id.feedback_container, "method 'onViewClicked'");
        feedbackContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The user-protocol, privacy, about-us and clean-cache rows all call handlers that take no
        // arguments.
        view = Utils.findRequiredView(source, R.id.lyt_user_protocol, "method 'onLytUserProtocolClicked'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLytUserProtocolClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lyt_privacy, "method 'onLytPrivacyClicked'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLytPrivacyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lyt_aboutus, "method 'onLytAboutusClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLytAboutusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lyt_cleancache, "method 'onLytCleancacheClicked'");
        cleanCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLytCleancacheClicked();
            }
        });
    }

    /**
     * target is cleared first, so a second call throws. Then each row's listener is set to null,
     * so the views no longer reach the activity through the anonymous listeners.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only tvCleancache is a field on the activity; the row views belong to this binding
        // object.
        target.tvCleancache = null;

        profileContainer.setOnClickListener(null);
        profileContainer = null;
        safeContainer.setOnClickListener(null);
        safeContainer = null;
        shareContainer.setOnClickListener(null);
        shareContainer = null;
        resumeContainer.setOnClickListener(null);
        resumeContainer = null;
        recruitmentContainer.setOnClickListener(null);
        recruitmentContainer = null;
        generalContainer.setOnClickListener(null);
        generalContainer = null;
        couponContainer.setOnClickListener(null);
        couponContainer = null;
        logoutContainer.setOnClickListener(null);
        logoutContainer = null;
        feedbackContainer.setOnClickListener(null);
        feedbackContainer = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        cleanCacheView.setOnClickListener(null);
        cleanCacheView = null;
    }
}
