/*
 * Part of the backend stand-in (see Backend): the job seeker's resume and personal
 * centre: getoneinfo, addInterviewRead, getUserResme, saveBaseUser, saveNewBaseUser,
 * addJobhunterExp, updateJobhunterExp, deleteJobhunterExp, addUserEducation, updateUserEducation,
 * deleteUserEducation, addUserIntention, editUserIntention, deleteUserIntention,
 * getUserCenterIndex, getUserResumeList, getInterViewList, getApplyJobList, getJobCollectList.
 */
package server;

import java.util.Map;

final class PersonRoutes {

    private PersonRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
