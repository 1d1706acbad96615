/*
 * Part of the backend stand-in (see Backend): the recruiter's company, its user and
 * jobs: getComHome, getWelfareList, addWelfare, companyInfoExp, saveCompanyInfoExp,
 * updateCompanyInfo, addCompanyJob, editCompanyJob, delJob, getAddress, saveJobStatus (both forms:
 * with job_id a job's status, else the job seeker's status), companyJobDerail, delPhoto,
 * getCompanyDetial, getCompanyuserMsg, saveUserMsg, getCompanyInfoAll, saveLicense, saveComInfo,
 * getHotPosition, getCompanyJobList, getPositonAllList, searchPosition, getPositonList,
 * getResumeList, getCollectList, getTalentsList2.
 */
package server;

import java.util.Map;

final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
