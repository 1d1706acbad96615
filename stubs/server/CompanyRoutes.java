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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CompanyRoutes {

    /** How many jobs a company may hold at once (the "可发布职位" count is what is left). */
    static final int POSITION_LIMIT = 3;

    /** The fields of a jobs row that JobMListBean (and ComJobBean) read. */
    private static final String[] JOB_FIELDS = {"job_id", "ut_id", "com_info_id", "job_com_name", "job_title",
            "job_exp", "job_edu", "job_pay_start", "job_pay_end", "job_describe", "job_industry", "job_keyword",
            "job_address", "job_house_num", "job_num", "job_address_lng", "job_address_lat", "job_status",
            "job_addtime", "job_updatetime", "job_industry_name", "job_keyword_ids", "job_title_name",
            "job_exp_name", "job_edu_name", "job_pay_start_name", "job_pay_end_name", "job_address_name"};

    private CompanyRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // Recruiter sign-up, step 1: the user's company (created, or the one already kept) with its
        // address and welfare, and the user's name, avatar and post. Replies the com_info_id.
        routes.put("updateCompanyInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                Store store = request.store;
                if (request.str("com_company_name").isEmpty()) throw new Backend.ApiError("公司名称不可为空");
                if (request.str("truename").isEmpty()) throw new Backend.ApiError("姓名不可为空");
                JsonObject company = store.get("companies", me.get("com_info_id").getAsString());
                if (company == null) {
                    company = new JsonObject();
                    company.addProperty("ut_id", me.get("ut_id").getAsInt());
                    for (String field : new String[]{"com_name_short", "com_info_logo", "job_industry", "job_industry_name",
                            "com_info_scale", "com_info_scale_name", "com_intro", "com_license", "com_info_address_lat",
                            "com_info_address_lng"}) {
                        company.addProperty(field, "");
                    }
                    company.addProperty("is_approve", 0);
                    company.addProperty("telephone", me.get("mobile").getAsString());
                    company.addProperty("com_info_inserttime", Data.now());
                    store.insert("companies", company);
                }
                company.addProperty("com_company_name", request.str("com_company_name"));
                company.addProperty("com_mail", request.str("com_mail"));
                company.addProperty("com_info_house_num", request.str("com_info_house_num"));
                company.addProperty("com_info_welfare", request.str("com_info_welfare"));
                setArea(request, company);
                setAddress(request, company);
                company.addProperty("com_info_updatetime", Data.now());
                me.addProperty("com_info_id", company.get("com_info_id").getAsInt());
                me.addProperty("truename", request.str("truename"));
                me.addProperty("avatar", Uploads.name(request.str("avatar")));
                me.addProperty("user_email", request.str("com_mail"));
                me.addProperty("position_id", request.num("position_id", 0));
                me.addProperty("pos_name", request.str("position_name"));
                return company.get("com_info_id").getAsInt();
            }
        });
        // The "mine" tab: counters, completion, approval, what may still be published, my videos.
        routes.put("getCompanyDetial", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                Store store = request.store;
                String id = me.get("ut_id").getAsString();
                JsonObject company = store.get("companies", me.get("com_info_id").getAsString());
                JsonObject reply = new JsonObject();
                reply.addProperty("interview_num", store.where("interviews", "job_utid", id).size());
                reply.addProperty("contact_num", 0);
                reply.addProperty("get_resume", company == null ? 0
                        : store.where("applications", "com_info_id", company.get("com_info_id").getAsString()).size());
                reply.addProperty("resume_collect", store.where("resume_collects", "ut_id", id).size());
                reply.addProperty("completion_rate", company == null ? 0 : completion(store, company));
                reply.addProperty("positionCount", company == null ? 0 : positionCount(store, company));
                if (company != null) {
                    JsonObject comInfo = Data.pick(company, "com_info_id", "is_approve", "com_name_short");
                    comInfo.addProperty("position_name", me.get("pos_name").getAsString());
                    reply.add("comInfo", comInfo);
                }
                JsonObject userInfo = Data.pick(me, "truename", "pass", "mobile");
                userInfo.addProperty("avatar", Uploads.url(me.get("avatar").getAsString()));
                reply.add("userInfo", userInfo);
                JsonArray videos = new JsonArray();
                for (JsonObject video : store.where("videos", "ut_id", id)) {
                    videos.add(FeedRoutes.video(store, video, me));
                }
                reply.add("videoInfo", videos);
                return reply;
            }
        });
        // Sign-up step 2 and the job list's "publish": a new job of my company, while the count allows.
        routes.put("addCompanyJob", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject company = myCompany(request.store, me);
                if (positionCount(request.store, company) <= 0) throw new Backend.ApiError("您的职位已经用完");
                JsonObject job = new JsonObject();
                job.addProperty("ut_id", me.get("ut_id").getAsInt());
                job.addProperty("com_info_id", company.get("com_info_id").getAsInt());
                setJob(request, job);
                job.addProperty("job_industry", company.get("job_industry").getAsString());
                job.addProperty("job_industry_name", company.get("job_industry_name").getAsString());
                // The labels picked (SkillsLabelActivity) come as their shown text, "、"-joined.
                job.addProperty("job_keyword", request.str("job_keyword_ids").replace("、", ","));
                job.addProperty("job_keyword_ids", "");
                job.addProperty("job_house_num", request.str("com_info_house_num").isEmpty()
                        ? company.get("com_info_house_num").getAsString() : request.str("com_info_house_num"));
                job.addProperty("job_status", 1);
                job.addProperty("job_addtime", Data.now());
                job.addProperty("is_tolead", 0);
                request.store.insert("jobs", job);
                return job.get("job_id").getAsInt();
            }
        });
        routes.put("editCompanyJob", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject job = myJob(request.store, request.user(), request.str("job_id"));
                setJob(request, job);
                // Labels and house number sent empty (not touched in the edit) stay as they were.
                if (!request.str("job_keyword_ids").isEmpty()) {
                    job.addProperty("job_keyword", request.str("job_keyword_ids").replace("、", ","));
                }
                if (!request.str("com_info_house_num").isEmpty()) {
                    job.addProperty("job_house_num", request.str("com_info_house_num"));
                }
                return null;
            }
        });
        routes.put("delJob", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                request.store.remove("jobs", myJob(request.store, request.user(), request.str("job_id")));
                return null;
            }
        });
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
        // My company's jobs, newest first (JobMListBean).
        routes.put("getCompanyJobList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject company = myCompany(request.store, request.user());
                List<JsonObject> jobs = request.store.where("jobs", "com_info_id", company.get("com_info_id").getAsString());
                JsonArray reply = new JsonArray();
                for (int i = jobs.size() - 1; i >= 0; i--) {
                    reply.add(Data.pick(jobs.get(i), JOB_FIELDS));
                }
                return reply;
            }
        });
        // One of my jobs with its company (JobDetialRepanseBean.comJob).
        routes.put("companyJobDerail", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject job = myJob(request.store, request.user(), request.str("job_id"));
                JsonObject company = request.store.get("companies", job.get("com_info_id").getAsString());
                JsonObject comJob = Data.pick(job, JOB_FIELDS);
                for (Map.Entry<String, JsonElement> e : Data.pick(company, "com_company_name", "com_name_short",
                        "com_info_address", "com_info_address_lng", "com_info_address_lat", "com_info_house_num",
                        "com_info_welfare", "com_info_updatetime", "com_info_inserttime", "com_info_scale", "province_id",
                        "city_id", "area_id", "com_intro").entrySet()) {
                    comJob.add(e.getKey(), e.getValue());
                }
                comJob.addProperty("com_info_logo", Uploads.url(company.get("com_info_logo").getAsString()));
                comJob.addProperty("com_license", Uploads.url(company.get("com_license").getAsString()));
                comJob.addProperty("welfare_name", String.join(",", welfareNames(request.store, company)));
                JsonObject reply = new JsonObject();
                reply.add("comJob", comJob);
                return reply;
            }
        });
        // The job address's default: my company's address (AddressGetBean).
        routes.put("getAddress", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return Data.pick(myCompany(request.store, request.user()), "com_info_id", "com_company_name",
                        "com_info_address", "com_info_address_lng", "com_info_address_lat", "province_id", "city_id",
                        "area_id", "com_city_name");
            }
        });
        // Completing the company (CompleteInformationActivity): names, logo, industry, scale.
        routes.put("companyInfoExp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject company = myCompany(store, request.user());
                JsonObject comInfo = Data.pick(company, "com_info_id", "com_company_name", "com_name_short", "com_info_scale");
                comInfo.addProperty("com_info_logo", Uploads.url(company.get("com_info_logo").getAsString()));
                comInfo.addProperty("config_name", company.get("com_info_scale_name").getAsString());
                JsonObject reply = new JsonObject();
                reply.add("comInfo", comInfo);
                // The industry is read off the company's job (ComJobBean): its latest one, the
                // company's industry when it has none yet.
                List<JsonObject> jobs = store.where("jobs", "com_info_id", company.get("com_info_id").getAsString());
                JsonObject comJob = jobs.isEmpty() ? new JsonObject() : Data.pick(jobs.get(jobs.size() - 1), JOB_FIELDS);
                comJob.add("job_industry", company.get("job_industry"));
                comJob.add("job_industry_name", company.get("job_industry_name"));
                reply.add("comJob", comJob);
                JsonArray range = new JsonArray();
                for (JsonObject scale : store.where("configs", "config_type", "scale")) {
                    JsonObject item = new JsonObject();
                    item.add("Id", scale.get("config_id"));
                    item.add("Name", scale.get("config_name"));
                    range.add(item);
                }
                reply.add("com_person_range", range);
                return reply;
            }
        });
        routes.put("saveCompanyInfoExp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject company = myCompany(store, request.user());
                if (request.str("com_name_short").isEmpty()) throw new Backend.ApiError("请填写公司简称");
                if (!request.str("com_company_name").isEmpty()) {
                    company.addProperty("com_company_name", request.str("com_company_name"));
                }
                company.addProperty("com_name_short", request.str("com_name_short"));
                company.addProperty("com_info_logo", Uploads.name(request.str("com_info_logo")));
                setIndustry(request, store, company);
                setScale(request, store, company);
                company.addProperty("com_info_updatetime", Data.now());
                return null;
            }
        });
        // The company as its information screen shows it (CompanyBaseInfoRespnseBean).
        routes.put("getCompanyInfoAll", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject company = myCompany(store, me);
                JsonObject comInfo = Data.pick(company, "com_company_name", "com_name_short", "job_industry",
                        "job_industry_name", "com_info_scale", "com_intro", "com_info_address", "com_info_house_num",
                        "com_info_welfare", "com_city_name", "province_id", "city_id", "area_id");
                comInfo.addProperty("com_info_logo", Uploads.url(company.get("com_info_logo").getAsString()));
                comInfo.addProperty("position_name", me.get("pos_name").getAsString());
                JsonObject user = new JsonObject();
                user.addProperty("avatar", Uploads.url(me.get("avatar").getAsString()));
                user.add("truename", me.get("truename"));
                JsonObject reply = new JsonObject();
                reply.add("comInfo", comInfo);
                reply.add("user", user);
                reply.add("welfare", welfare(store, company));
                reply.add("photo", photos(store, company));
                return reply;
            }
        });
        // The company's edit screen: everything, new photos (their upload URLs, comma-joined) added.
        routes.put("saveComInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject company = myCompany(store, me);
                if (request.str("com_company_name").isEmpty()) throw new Backend.ApiError("请填写公司全称");
                company.addProperty("com_company_name", request.str("com_company_name"));
                company.addProperty("com_name_short", request.str("com_name_short"));
                company.addProperty("com_info_logo", Uploads.name(request.str("com_info_logo")));
                company.addProperty("com_info_house_num", request.str("com_info_house_num"));
                company.addProperty("com_info_welfare", request.str("com_info_welfare"));
                company.addProperty("com_intro", request.str("com_intro"));
                setIndustry(request, store, company);
                setScale(request, store, company);
                setArea(request, company);
                setAddress(request, company);
                company.addProperty("com_info_updatetime", Data.now());
                for (String path : request.str("path").split(",")) {
                    if (path.isEmpty()) continue;
                    JsonObject photo = new JsonObject();
                    photo.addProperty("ut_id", me.get("ut_id").getAsInt());
                    photo.addProperty("com_info_id", company.get("com_info_id").getAsInt());
                    photo.addProperty("path", Uploads.name(path));
                    photo.addProperty("createtime", Data.now());
                    store.insert("company_photos", photo);
                }
                return null;
            }
        });
        // A photo of my company; one not kept yet (id 0, only uploaded) has nothing to delete.
        routes.put("delPhoto", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject company = myCompany(request.store, request.user());
                JsonObject photo = request.store.get("company_photos", request.str("com_photo_id"));
                if (photo == null) return null;
                if (!photo.get("com_info_id").getAsString().equals(company.get("com_info_id").getAsString())) {
                    throw new Backend.ApiError("无权删除该图片");
                }
                request.store.remove("company_photos", photo);
                return null;
            }
        });
        // The business licence: kept, and the company waits for approval (3).
        routes.put("saveLicense", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject company = myCompany(request.store, request.user());
                if (request.str("com_license").isEmpty()) throw new Backend.ApiError("请上传营业执照");
                company.addProperty("com_license", Uploads.name(request.str("com_license")));
                company.addProperty("is_approve", 3);
                company.addProperty("com_info_updatetime", Data.now());
                return null;
            }
        });
        // A company's page (CompanyMainActivity): the company, its welfare, photos and open jobs.
        routes.put("getComHome", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject company = store.get("companies", request.str("com_company_id"));
                if (company == null) throw new Backend.ApiError("公司不存在");
                JsonObject comInfo = Data.pick(company, "com_company_name", "job_industry_name", "com_info_address", "com_intro");
                comInfo.addProperty("com_info_logo", Uploads.url(company.get("com_info_logo").getAsString()));
                JsonArray jobs = new JsonArray();
                for (JsonObject job : store.where("jobs", "com_info_id", company.get("com_info_id").getAsString())) {
                    if (job.get("job_status").getAsInt() == 1) {
                        jobs.add(Data.pick(job, "job_id", "job_title_name", "job_exp_name", "job_edu_name", "job_num",
                                "job_pay_start_name", "job_pay_end_name"));
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("comInfo", comInfo);
                reply.add("welfare", welfare(store, company));
                reply.add("photo", photos(store, company));
                reply.add("job", jobs);
                return reply;
            }
        });
        // Welfare tags to pick from: the common ones and those I added.
        routes.put("getWelfareList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonArray reply = new JsonArray();
                for (JsonObject tag : welfareOf(request.store, request.user())) {
                    reply.add(Data.pick(tag, "id", "name"));
                }
                return reply;
            }
        });
        routes.put("addWelfare", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                String name = request.str("welfare").trim();
                if (name.isEmpty()) throw new Backend.ApiError("请填写自定义福利名称");
                for (JsonObject tag : welfareOf(request.store, me)) {
                    if (tag.get("name").getAsString().equals(name)) throw new Backend.ApiError("该福利已存在");
                }
                JsonObject tag = new JsonObject();
                tag.addProperty("name", name);
                tag.addProperty("ut_id", me.get("ut_id").getAsInt());
                return request.store.insert("welfare", tag).get("id").getAsInt();
            }
        });
        // The recruiter's own profile (CompanyUserInfoRespanseBean). That screen counts sex 0 man,
        // 1 woman; users.sex is 1 male, 2 female.
        routes.put("getCompanyuserMsg", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject reply = Data.pick(me, "truename", "user_email", "user_weixin", "birthday", "pos_name", "position_id");
                reply.addProperty("avatar", Uploads.url(me.get("avatar").getAsString()));
                reply.addProperty("sex", me.get("sex").getAsInt() == 2 ? 1 : 0);
                return reply;
            }
        });
        routes.put("saveUserMsg", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                if (request.str("truename").isEmpty()) throw new Backend.ApiError("请填写姓名");
                me.addProperty("avatar", Uploads.name(request.str("avatar")));
                me.addProperty("truename", request.str("truename"));
                me.addProperty("sex", "1".equals(request.str("sex")) ? 2 : 1);
                me.addProperty("birthday", request.str("birthday"));
                me.addProperty("position_id", request.num("position_id", 0));
                me.addProperty("pos_name", request.str("position_name"));
                me.addProperty("user_email", request.str("user_email"));
                me.addProperty("user_weixin", request.str("user_weixin"));
                return null;
            }
        });
        // The recruiter's own post to pick from (contact_positions).
        routes.put("getPositonList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                request.user();
                JsonArray reply = new JsonArray();
                for (JsonObject post : request.store.all("contact_positions")) {
                    reply.add(Data.pick(post, "id", "name"));
                }
                return reply;
            }
        });
        // The job title tree, three levels.
        routes.put("getPositonAllList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                return positionTree(request.store, "0");
            }
        });
        // Hot titles: the open jobs' titles by how many jobs use them, biggest first; limit default 20.
        routes.put("getHotPosition", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                return hotPositions(request.store, request.num("limit", 20));
            }
        });
        // Level-3 titles whose name holds the keywords, with their level-2 and level-1 names.
        routes.put("searchPosition", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                Store store = request.store;
                String keywords = request.str("keywords").trim().toLowerCase();
                JsonArray list = new JsonArray();
                for (JsonObject title : store.all("positions")) {
                    JsonObject parent = store.get("positions", title.get("pos_parent_id").getAsString());
                    if (parent == null || "0".equals(parent.get("pos_parent_id").getAsString())
                            || keywords.isEmpty() || !title.get("pos_name").getAsString().toLowerCase().contains(keywords)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.add("pos_id", title.get("pos_id"));
                    item.add("job_title_name", title.get("pos_name"));
                    item.add("p2", parent.get("pos_name"));
                    item.add("position1", store.get("positions", parent.get("pos_parent_id").getAsString()).get("pos_name"));
                    list.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.add("hotPosition", hotPositions(store, 9));
                reply.add("positionList", list);
                return reply;
            }
        });
        // The recruiter's resume lists (TalentModel): received (applications to my company),
        // collected (my resume_collects), invited to interview (my interviews).
        routes.put("getResumeList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject company = myCompany(request.store, request.user());
                return talents(request.store, request.store.where("applications", "com_info_id",
                        company.get("com_info_id").getAsString()), "pui_utid");
            }
        });
        routes.put("getCollectList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                return talents(request.store, request.store.where("resume_collects", "ut_id", me.get("ut_id").getAsString()), "pui_utid");
            }
        });
        routes.put("getTalentsList2", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                return talents(request.store, request.store.where("interviews", "job_utid", me.get("ut_id").getAsString()), "ut_id");
            }
        });
    }

    /** The user's company; refused when the user has none yet. */
    private static JsonObject myCompany(Store store, JsonObject me) throws Backend.ApiError {
        JsonObject company = store.get("companies", me.get("com_info_id").getAsString());
        if (company == null) throw new Backend.ApiError("请先填写公司信息");
        return company;
    }

    /** The area picked (JDCityPicker): ids and the joined name, when one is sent. */
    private static void setArea(Backend.Request request, JsonObject company) {
        if (request.str("com_city_name").isEmpty()) return;
        company.addProperty("com_city_name", request.str("com_city_name"));
        company.addProperty("province_id", request.num("province_id", 0));
        company.addProperty("city_id", request.num("city_id", 0));
        company.addProperty("area_id", request.num("area_id", 0));
    }

    /** The address picked on the map; its coordinates when they are sent. */
    private static void setAddress(Backend.Request request, JsonObject company) throws Backend.ApiError {
        if (request.str("com_info_address").isEmpty()) throw new Backend.ApiError("请选择公司地址");
        company.addProperty("com_info_address", request.str("com_info_address"));
        if (!request.str("com_info_address_lat").isEmpty() && !request.str("com_info_address_lng").isEmpty()) {
            company.addProperty("com_info_address_lat", request.str("com_info_address_lat"));
            company.addProperty("com_info_address_lng", request.str("com_info_address_lng"));
        }
    }

    /** The industry picked (ids and names, comma-joined); the company's jobs carry it too. */
    private static void setIndustry(Backend.Request request, Store store, JsonObject company) throws Backend.ApiError {
        if (request.str("job_industry").isEmpty()) throw new Backend.ApiError("请选择公司行业");
        company.addProperty("job_industry", request.str("job_industry"));
        company.addProperty("job_industry_name", request.str("job_industry_name"));
        for (JsonObject job : store.where("jobs", "com_info_id", company.get("com_info_id").getAsString())) {
            job.addProperty("job_industry", request.str("job_industry"));
            job.addProperty("job_industry_name", request.str("job_industry_name"));
        }
    }

    private static void setScale(Backend.Request request, Store store, JsonObject company) throws Backend.ApiError {
        int scale = request.num("com_info_scale", 0);
        if (!"scale".equals(configType(store, scale))) throw new Backend.ApiError("请选择人员规模");
        company.addProperty("com_info_scale", String.valueOf(scale));
        company.addProperty("com_info_scale_name", Data.config(store, String.valueOf(scale)));
    }

    /** The fields of a job that adding and editing share, checked and named from the store. */
    private static void setJob(Backend.Request request, JsonObject job) throws Backend.ApiError {
        Store store = request.store;
        JsonObject title = store.get("positions", request.str("job_title"));
        JsonObject group = title == null ? null : store.get("positions", title.get("pos_parent_id").getAsString());
        if (group == null || "0".equals(group.get("pos_parent_id").getAsString())) throw new Backend.ApiError("请选择职位");
        String[][] configs = {{"job_num", "job_num", "请选择招聘人数"}, {"job_exp", "work_exp", "请选择工作经验"},
                {"job_edu", "edu", "请选择学历要求"}, {"job_pay_start", "job_pay", "请选择薪资范围"},
                {"job_pay_end", "job_pay", "请选择薪资范围"}};
        for (String[] config : configs) {
            if (!config[1].equals(configType(store, request.num(config[0], 0)))) throw new Backend.ApiError(config[2]);
        }
        if (request.str("job_describe").isEmpty()) throw new Backend.ApiError("请填写职位描述");
        if (request.str("com_info_address").isEmpty()) throw new Backend.ApiError("请选择工作地点");
        JsonObject company = store.get("companies", job.get("com_info_id").getAsString());
        job.addProperty("job_com_name", company.get("com_company_name").getAsString());
        job.addProperty("job_title", title.get("pos_id").getAsString());
        job.addProperty("job_title_name", title.get("pos_name").getAsString());
        job.addProperty("job_title_pid1", group.get("pos_parent_id").getAsInt());
        job.addProperty("job_title_pid2", group.get("pos_id").getAsInt());
        job.addProperty("job_num", request.num("job_num", 0));
        job.addProperty("job_num_name", Data.config(store, request.str("job_num")));
        job.addProperty("job_exp", request.num("job_exp", 0));
        job.addProperty("job_exp_name", Data.config(store, request.str("job_exp")));
        job.addProperty("job_edu", request.num("job_edu", 0));
        job.addProperty("job_edu_name", Data.config(store, request.str("job_edu")));
        job.addProperty("job_pay_start", request.str("job_pay_start"));
        job.addProperty("job_pay_start_name", Data.config(store, request.str("job_pay_start")));
        job.addProperty("job_pay_end", request.str("job_pay_end"));
        job.addProperty("job_pay_end_name", Data.config(store, request.str("job_pay_end")));
        job.addProperty("job_describe", request.str("job_describe"));
        job.addProperty("job_address", request.str("com_info_address"));
        job.addProperty("job_address_lat", request.str("com_info_address_lat"));
        job.addProperty("job_address_lng", request.str("com_info_address_lng"));
        String place = shortPlace(request.str("com_info_address"));
        job.addProperty("job_address_name", place.isEmpty() ? shortPlace(company.get("com_city_name").getAsString()) : place);
        job.addProperty("job_updatetime", Data.now());
    }

    /** "深圳·南山区" from an address or area name naming a city and its district; else "". */
    private static String shortPlace(String address) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:.+?省)?(.+?)市(.+?[区县])").matcher(address);
        return m.find() ? m.group(1) + "·" + m.group(2) : "";
    }

    /** How far the company's data is filled in, in percent: ten parts of 10 each. */
    static int completion(Store store, JsonObject company) {
        int filled = 0;
        for (String field : new String[]{"com_company_name", "com_name_short", "com_info_logo", "job_industry",
                "com_info_scale", "com_intro", "com_info_address", "com_info_welfare", "com_license"}) {
            JsonElement value = company.get(field);
            if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) filled++;
        }
        if (!store.where("company_photos", "com_info_id", company.get("com_info_id").getAsString()).isEmpty()) filled++;
        return filled * 10;
    }

    /** Jobs the company may still publish: POSITION_LIMIT less the jobs it holds. */
    static int positionCount(Store store, JsonObject company) {
        return Math.max(0, POSITION_LIMIT - store.where("jobs", "com_info_id", company.get("com_info_id").getAsString()).size());
    }

    /** The welfare tags common to all and those the user added. */
    private static List<JsonObject> welfareOf(Store store, JsonObject me) {
        List<JsonObject> tags = new ArrayList<>(store.where("welfare", "ut_id", "0"));
        tags.addAll(store.where("welfare", "ut_id", me.get("ut_id").getAsString()));
        return tags;
    }

    /** The names of the company's welfare ids, in their order. */
    private static List<String> welfareNames(Store store, JsonObject company) {
        List<String> names = new ArrayList<>();
        for (String id : company.get("com_info_welfare").getAsString().split(",")) {
            JsonObject tag = id.isEmpty() ? null : store.get("welfare", id);
            if (tag != null) names.add(tag.get("name").getAsString());
        }
        return names;
    }

    /** The company's welfare as [{welfare_name}]. */
    private static JsonArray welfare(Store store, JsonObject company) {
        JsonArray out = new JsonArray();
        for (String name : welfareNames(store, company)) {
            JsonObject item = new JsonObject();
            item.addProperty("welfare_name", name);
            out.add(item);
        }
        return out;
    }

    /** The company's photos (PhotoBean), their paths as URLs. */
    private static JsonArray photos(Store store, JsonObject company) {
        JsonArray out = new JsonArray();
        for (JsonObject photo : store.where("company_photos", "com_info_id", company.get("com_info_id").getAsString())) {
            JsonObject item = Data.pick(photo, "com_photo_id", "ut_id", "com_info_id", "createtime");
            item.addProperty("path", Uploads.url(photo.get("path").getAsString()));
            item.addProperty("isDeleted", 0);
            out.add(item);
        }
        return out;
    }

    /** The titles under parentId, each with its children ({pos_id, pos_name, child}). */
    private static JsonArray positionTree(Store store, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject title : store.where("positions", "pos_parent_id", parentId)) {
            JsonObject item = Data.pick(title, "pos_id", "pos_name");
            item.add("child", positionTree(store, title.get("pos_id").getAsString()));
            out.add(item);
        }
        return out;
    }

    /** {job_title, job_title_name, count_num} of the open jobs' titles, biggest count first. */
    private static JsonArray hotPositions(Store store, int limit) {
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonObject job : store.where("jobs", "job_status", "1")) {
            String title = job.get("job_title").getAsString();
            JsonObject hot = counts.get(title);
            if (hot == null) {
                hot = Data.pick(job, "job_title", "job_title_name");
                hot.addProperty("count_num", 0);
                counts.put(title, hot);
            }
            hot.addProperty("count_num", hot.get("count_num").getAsInt() + 1);
        }
        List<JsonObject> hot = new ArrayList<>(counts.values());
        Collections.sort(hot, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("count_num").getAsInt() - a.get("count_num").getAsInt();
            }
        });
        return Store.array(hot.subList(0, Math.min(Math.max(limit, 0), hot.size())));
    }

    /**
     * People of rows (applications, resume collects, interviews), newest first, as TalentModel:
     * personField names the person's ut_id; the row's intention (else the person's first) and resume.
     */
    private static JsonArray talents(Store store, List<JsonObject> rows, String personField) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            JsonObject person = store.get("users", row.get(personField).getAsString());
            if (person == null) continue;
            String id = person.get("ut_id").getAsString();
            JsonObject intention = row.has("pui_id") ? store.get("intentions", row.get("pui_id").getAsString()) : null;
            if (intention == null) intention = store.find("intentions", "pui_userid", id);
            JsonObject resume = store.find("resumes", "puj_userid", id);
            JsonObject job = row.has("job_id") ? store.get("jobs", row.get("job_id").getAsString()) : null;
            JsonObject talent = Data.pick(person, "ut_id", "user_login", "truename", "sex", "birthday");
            talent.addProperty("user_id", person.get("ut_id").getAsInt());
            talent.addProperty("pui_utid", person.get("ut_id").getAsInt());
            talent.addProperty("avatar", Uploads.url(person.get("avatar").getAsString()));
            talent.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
            talent.addProperty("pui_city_name", intention == null ? "" : intention.get("pui_city_name").getAsString());
            talent.addProperty("pui_position_name", intention == null ? "" : intention.get("pui_position_name").getAsString());
            talent.addProperty("pui_trade_name", intention == null ? "" : intention.get("pui_trade_name").getAsString());
            talent.addProperty("puj_work_exp", resume == null ? "" : resume.get("work_exp").getAsString());
            talent.addProperty("puj_education", resume == null ? "" : resume.get("education").getAsString());
            talent.addProperty("job_id", job == null ? 0 : job.get("job_id").getAsInt());
            talent.addProperty("job_utid", job == null ? 0 : job.get("ut_id").getAsInt());
            out.add(talent);
        }
        return out;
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
