/*
 * Checks that the picker lists built by CommonMap agree with its label-to-id and id-to-label maps,
 * so a label picked on screen turns into the stored id and back. Each test compares sizes first,
 * so an entry present on one side only fails even when every shared pair matches.
 */
package com.quavinia.shortvideo.commons;

import static org.junit.Assert.assertEquals;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.business.personalrole.model.WorkYearsBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

@RunWith(AppTestRunner.class)
public class CommonMapTest {

    @Test
    public void salaryPickerLabelsMapBackToTheirIds() {
        List<WorkYearsBean> pays = CommonMap.getJobPayList();
        assertEquals(CommonMap.JOB_PAY_MAP_ID.size(), pays.size());
        for (WorkYearsBean pay : pays) {
            // The cast unboxes the map's value so the ints are compared; a label missing from
            // JOB_PAY_MAP_ID gives null, and this line throws instead of failing the assertion.
            assertEquals(pay.getId(), (int) CommonMap.JOB_PAY_MAP_ID.get(pay.getName()));
            assertEquals(pay.getName(), CommonMap.JOB_PAY_MAP.get(pay.getId()));
        }
    }

    @Test
    public void educationListRunsFromLowestToHighestWithTheMapLabels() {
        List<WorkYearsBean> edu = CommonMap.getEduList();
        assertEquals("初中及以下", edu.get(0).getName());
        assertEquals("博士", edu.get(edu.size() - 1).getName());
        assertEquals(CommonMap.EDU_MAP.size(), edu.size());
        for (WorkYearsBean bean : edu) {
            assertEquals(bean.getName(), CommonMap.EDU_MAP.get(bean.getId()));
        }
    }

    @Test
    public void headCountLabelsAndIdsAreInverse() {
        assertEquals(CommonMap.JOB_NUM_MAP.size(), CommonMap.JOB_NUM_MAP_ID.size());
        for (Integer id : CommonMap.JOB_NUM_MAP.keySet()) {
            assertEquals(id, CommonMap.JOB_NUM_MAP_ID.get(CommonMap.JOB_NUM_MAP.get(id)));
        }
    }
}
