/*
 * Looks up company size text by id, and size or salary ids by their text, in CommonMap tables.
 */
package com.quavinia.shortvideo.business.companyrole.utils;

import com.quavinia.shortvideo.commons.CommonMap;

import java.util.Map;

/**
 * 公司规模、薪资的 id 与文字互查（数据在 CommonMap）
 */
public class TestSelectUtils {

    public static String getCompanyScaleById(String id) {
        // A non-numeric id throws NumberFormatException; an id missing from the map yields null.
        return CommonMap.PERSON_RANGE_MAP.get(Integer.parseInt(id));
    }

    /**
     * 未找到时返回 0
     */
    public static int getCompanyScaleIdByScale(String scale) {
        // This is a linear scan, so if two entries share a value, the first one the map iterates
        // wins.
        for (Map.Entry<Integer, String> entry : CommonMap.PERSON_RANGE_MAP.entrySet()) {
            if (entry.getValue().equals(scale)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * 未找到时返回 0
     */
    public static int getCompanyPayIdByPay(String pay) {
        Integer id = CommonMap.JOB_PAY_MAP_ID.get(pay);
        return id == null ? 0 : id;
    }
}
