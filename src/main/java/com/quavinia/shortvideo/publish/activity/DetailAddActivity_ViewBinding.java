/*
 * Wires DetailAddActivity to its layout. The constructor looks up each required view in source,
 * assigns it to the activity's fields, and attaches click listeners to the add-image button, the
 * plan container and the submit button. The three clickable views are kept so unbind can detach
 * their listeners. unbind reverses every assignment and may run once; a second call throws.
 */
package com.quavinia.shortvideo.publish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

public class DetailAddActivity_ViewBinding implements Unbinder {
    private DetailAddActivity target;

    private View viewAddImage;
    private View viewPlanContainer;
    private View viewSubmitBtn;

    public DetailAddActivity_ViewBinding(DetailAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // puts the description string in the message.
        target.mContactInput = Utils.findRequiredViewAsType(source, R.id.contact_input, "field 'mContactInput'", EditText.class);
        target.mTelInput = Utils.findRequiredViewAsType(source, R.id.tel_input, "field 'mTelInput'", EditText.class);
        target.mPlan = Utils.findRequiredViewAsType(source, R.id.plan, "field 'mPlan'", TextView.class);
        target.mPlanOkImage = Utils.findRequiredViewAsType(source, R.id.plan_ok_image, "field 'mPlanOkImage'", ImageView.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
        target.mAddedImageContainer = Utils.findRequiredViewAsType(source, R.id.added_image_container, "field 'mAddedImageContainer'", LinearLayout.class);
        // add_image is both a field and a click target, so one lookup serves both: the view is
        // found once and then cast.
        view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onClickAddImage'");
        target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
        viewAddImage = view;
        view.setOnClickListener(new AddImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.plan_container, "method 'onClickPlanContainer'");
        viewPlanContainer = view;
        view.setOnClickListener(new PlanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
        viewSubmitBtn = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        DetailAddActivity target = this.target;
        // target doubles as the bound flag, and it is cleared first so that a repeated unbind
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContactInput = null;
        target.mTelInput = null;
        target.mPlan = null;
        target.mPlanOkImage = null;
        target.mInput = null;
        target.mAddedImageContainer = null;
        target.addImage = null;

        // Listeners are detached so the views no longer hold references to the binding or the
        // activity.
        viewAddImage.setOnClickListener(null);
        viewAddImage = null;
        viewPlanContainer.setOnClickListener(null);
        viewPlanContainer = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
