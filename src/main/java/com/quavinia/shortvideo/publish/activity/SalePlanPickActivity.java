/*
 * Lets the user pick sale plans from a ListFragment loaded from /plan/getUserSalePlans for the
 * current user with type 0. The submit button either opens AddSalePlanActivity, when its text
 * equals "立即添加", or returns selectedPlans as the "models" extra with RESULT_OK. The right-hand
 * button opens SalePlanActivity, and any activity result reloads the list.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.me.activity.AddSalePlanActivity;
import com.quavinia.shortvideo.me.activity.SalePlanActivity;
import com.quavinia.shortvideo.user.model.SalePlan;

import java.util.ArrayList;

public class SalePlanPickActivity extends BaseActivity {

    ArrayList<SalePlan> selectedPlans = new ArrayList<>();

    Button mSubmitBtn;

    View mPlaceHolder;

    ListFragment planListFragment;

    @Override
    protected String getRightButtonText() {
        return "管理";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan_pick;
    }

    @Override
    protected void onRightButtonClick() {
        startActivityForResult(new Intent(this, SalePlanActivity.class), 0);
    }

    /**
     * Reloads on every result, whatever the request or result code, so plans added or edited in
     * SalePlanActivity or AddSalePlanActivity appear.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        planListFragment.reload();
    }

    public void onClickSubmitBtn(View v) {
        // The button's mode is read from its displayed text, so this string must match the
        // button's text exactly.
        if (mSubmitBtn.getText().equals("立即添加")) {
            startActivityForResult(new Intent(this, AddSalePlanActivity.class), 0);
        } else {
            Intent intent = new Intent();
            intent.putExtra("models", selectedPlans);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start adds a new ListFragment; adding one after recreation would put a
        // second fragment in the container.
        if (savedInstanceState == null) {
            planListFragment = new ListFragment();
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, planListFragment);
            ft.commit();
        } else {
            // the fragment was restored by the fragment manager
            planListFragment = (ListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        // Runs on both paths, so the restored fragment gets its URL, params, response class and
        // listeners again.
        planListFragment.setUrl("/plan/getUserSalePlans");
        planListFragment.putParam("uid", UserManager.getCurrentUser().getUid());
        planListFragment.putParam("type", 0);
        planListFragment.setResponseClass(SalePlan.class);
        planListFragment.setViewTypeResolver(new SalePlanBinder(this));

        planListFragment.setItemCreatedListener(new SalePlanClickListener(this));

        planListFragment.setLoadListener(new SalePlanLoadListener(this));
    }
}
