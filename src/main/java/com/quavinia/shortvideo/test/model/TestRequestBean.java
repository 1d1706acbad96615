/*
 * Request bean for the test data call, adding nothing to BaseRequestBean.
 */
package com.quavinia.shortvideo.test.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class TestRequestBean extends BaseRequestBean {

}
