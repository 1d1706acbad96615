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

import com.google.gson.JsonObject;

import java.util.Map;

final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // With job_id: opens (1) or closes (2) one of my company's jobs. Without: the job seeker's
        // status (pui_status_job/_name), kept in the resume and in every intention of the user.
        routes.put("saveJobStatus", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                Store store = request.store;
                if (!request.str("job_id").isEmpty()) {
                    JsonObject job = myJob(store, me, request.str("job_id"));
                    int status = request.num("job_status", 0);
                    if (status != 1 && status != 2) throw new Backend.ApiError("职位状态不正确");
                    job.addProperty("job_status", status);
                    job.addProperty("job_updatetime", Data.now());
                    return null;
                }
                int status = request.num("pui_status_job", 0);
                if (!"work_status".equals(configType(store, status))) throw new Backend.ApiError("请选择求职状态");
                String name = Data.config(store, String.valueOf(status));
                String id = me.get("ut_id").getAsString();
                JsonObject resume = store.find("resumes", "puj_userid", id);
                if (resume == null) throw new Backend.ApiError("请先创建简历");
                resume.addProperty("puj_status_job", status);
                resume.addProperty("puj_status_job_name", name);
                resume.addProperty("puj_updatetime", Data.now());
                for (JsonObject intention : store.where("intentions", "pui_userid", id)) {
                    intention.addProperty("pui_status_job", status);
                    intention.addProperty("pui_status_job_name", name);
                    intention.addProperty("pui_updatetime", Data.now());
                }
                return null;
            }
        });
    }

    /** The type of a config id ("edu", "scale"...), or "" for none. */
    private static String configType(Store store, int id) {
        JsonObject row = store.get("configs", id);
        return row == null ? "" : row.get("config_type").getAsString();
    }

    /** A job of the user's company; refused when there is none or it is another company's. */
    private static JsonObject myJob(Store store, JsonObject me, String jobId) throws Backend.ApiError {
        JsonObject job = store.get("jobs", jobId);
        if (job == null) throw new Backend.ApiError("职位不存在");
        if (!job.get("com_info_id").getAsString().equals(me.get("com_info_id").getAsString())) {
            throw new Backend.ApiError("无权操作该职位");
        }
        return job;
    }
}
