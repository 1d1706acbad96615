/*
 * MVP contract pairing the test screen view, which adds nothing to BaseView, with a presenter that
 * fetches test data.
 */
package com.quavinia.shortvideo.test.sample;

import com.quavinia.shortvideo.test.model.TestRequestBean;
import com.shehuan.easymvp.base.BaseView;

public interface TestSampleContract {
    interface View extends BaseView {
    }

    interface Presenter {
        void getTestData(TestRequestBean requestBean);
    }
}
