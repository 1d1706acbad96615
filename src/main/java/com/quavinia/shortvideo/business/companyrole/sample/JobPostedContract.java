/*
 * Declares the contract for the job posting screen. The view receives the outcomes of posting or
 * changing a job, deleting one, loading an address and reporting. It also receives picker results:
 * a work-years choice, a worker-count choice, salary and education pairs, and an index with text
 * for a specific education requirement. The presenter opens the work-years, salary and education
 * pickers, each bound to an Activity.
 */
package com.quavinia.shortvideo.business.companyrole.sample;

import android.app.Activity;

import com.quavinia.shortvideo.business.companyrole.model.AddressGetBean;
import com.quavinia.shortvideo.business.personalrole.model.PersonEducationBean;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;
import com.shehuan.easymvp.base.BaseView;

public interface JobPostedContract {

    //接口层
    interface View extends BaseView {
        //职位更改成功
        void postJobSuccess();
        //删除职位成功
        void delJobSuccess();
        //获取地址成功
        void getAddressSuccess(AddressGetBean addressPicker);

        //工作年限选择
        void shoWorkYearSelect(WorkYearsBean workYearsBean);

        //切换薪资
        void showSalary(PersonEducationBean item1, PersonEducationBean item2);

        void showWorkerNumSelect(WorkYearsBean workYearsBean);//人数选择


        //举报成功
        void warnSuccess();

        //切换学历
        void showEducation(PersonEducationBean item1, PersonEducationBean item2);
        void onEducationSelected(int index, String s);//选择了学历具体要求
    }

    //控制层
    interface Presenter {
        //工作年限
        void showWorkYearPicker(Activity activity);

        //切换薪资
        void showSalaryPicker(Activity activity);

        //切换学历
        void showEducationPicker(Activity activity);

    }

}
