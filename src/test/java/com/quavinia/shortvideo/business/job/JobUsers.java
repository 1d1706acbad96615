package com.quavinia.shortvideo.business.job;

import com.quavinia.shortvideo.TestSupport;
import com.raltelix.myutils.acache.ACache;

import org.robolectric.RuntimeEnvironment;

import server.Sessions;

/** Logs a seeded user in as the login screens would: token and role in ACache. */
public final class JobUsers {

    public static final String PERSON = "value_user_role_person";
    public static final String COMPANY = "value_user_role_company";

    private JobUsers() {
    }

    public static void login(int utId, String role) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Sessions.issue(TestSupport.backend().store, TestSupport.backend().store.get("users", utId)));
        cache.put("user_role", role);
    }
}
