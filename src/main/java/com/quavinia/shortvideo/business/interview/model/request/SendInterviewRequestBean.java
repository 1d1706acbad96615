/*
 * Adds no fields of its own, so every request field comes from BaseRequestBean.
 */
package com.quavinia.shortvideo.business.interview.model.request;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class SendInterviewRequestBean extends BaseRequestBean {

}
