/*
 * Declares three private String fields in a BaseRequestBean subclass, with only the implicit
 * default constructor.
 */
package com.quavinia.shortvideo.business.companyrole.model;

import com.quavinia.shortvideo.base.BaseRequestBean;

public class UpComLicenseBean extends BaseRequestBean {
    private String userid;
    private String comID;
    private String imagefile;
}
