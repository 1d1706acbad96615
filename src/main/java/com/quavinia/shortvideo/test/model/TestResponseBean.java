/*
 * Response bean for the test data call, adding nothing to BaseResponseBean.
 */
package com.quavinia.shortvideo.test.model;

import com.quavinia.shortvideo.base.BaseResponseBean;

public class TestResponseBean extends BaseResponseBean {

}
