/*
 * Writes two keys through ACache.get and reads them back through a later get call for the same
 * context. It also checks that "token" is read by getToken, that an absent key reads as null, and
 * that a second put under a key replaces the first.
 */
package com.raltelix.myutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quavinia.shortvideo.AppTestRunner;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ACacheTest {

    @Test
    public void keepsValuesOnDiskAndAnswersNullForAbsentKey() {
        Context context = RuntimeEnvironment.getApplication();
        ACache.get(context).put("user_role", "value_user_role_person");
        ACache.get(context).put("token", "t-1");

        ACache again = ACache.get(context);
        assertEquals("value_user_role_person", again.getAsString("user_role"));
        assertEquals("t-1", again.getToken());
        assertNull(again.getAsString("visit_job_id"));

        // Written through one instance and read through a fresh get.
        again.put("user_role", "value_user_role_company");
        assertEquals("value_user_role_company", ACache.get(context).getAsString("user_role"));
    }
}
