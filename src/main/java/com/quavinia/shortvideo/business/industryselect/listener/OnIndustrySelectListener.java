/*
 * Callback through which the industry adapters report the adapter position of a tapped row.
 */
package com.quavinia.shortvideo.business.industryselect.listener;

public interface OnIndustrySelectListener {
    void onSelect(int positin);
}
