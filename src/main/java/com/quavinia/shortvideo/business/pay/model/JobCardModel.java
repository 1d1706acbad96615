package com.quavinia.shortvideo.business.pay.model;

/**
 * One job card offer of the job card screen.
 */
public class JobCardModel {
}
