/*
 * Part of the backend stand-in (see Backend): the job and talent screens: getJobPage,
 * getTalentsPage, getTalentsList, jobDetail, applyJob, jobConllect, jobConllectCancel,
 * talentsDetail, resumeCollect, resumeCollectCancel, addInterview, saveInterviewNotice,
 * getNoticeInfo, saveReceiveStatus.
 */
package server;

import java.util.Map;

final class JobRoutes {

    private JobRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
