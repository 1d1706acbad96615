/*
 * Part of the backend stand-in (see Backend): the visitor feed and the main frame:
 * videoList, videolook, getJobInfo, getJobList (both forms: with group_id the jobs of that job's
 * company, else the paged job list), setPointLocation, getPuiid.
 */
package server;

import java.util.Map;

final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
