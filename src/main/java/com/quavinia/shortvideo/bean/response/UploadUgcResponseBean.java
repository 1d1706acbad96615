/*
 * Subclass of BaseResponseBean that adds no fields or behaviour, so it carries only what the base
 * class holds.
 */
package com.quavinia.shortvideo.bean.response;

import com.quavinia.shortvideo.base.BaseResponseBean;

public class UploadUgcResponseBean extends BaseResponseBean {

}
