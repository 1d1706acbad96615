/*
 * Part of the backend stand-in (see Backend): the job and talent screens: getJobPage,
 * getTalentsPage, getTalentsList, jobDetail, applyJob, jobConllect, jobConllectCancel,
 * talentsDetail, resumeCollect, resumeCollectCancel, addInterview, saveInterviewNotice,
 * getNoticeInfo, saveReceiveStatus; and getSearchHot (the hot search words the job search and
 * the video search both show; searches count their words up with countSearch).
 * Talents are job intentions of people whose resume is public (puj_status 2; 1 is hidden), each shown with
 * the company's job it suits best (Data.suited); the filter of the filter screen comes as
 * "chooseTermModele" {sortType, experience, education, sex: comma-joined ids; age: "from,to",
 * "to" may be "null"}. Job details (jobDetail, which the feed's getJobInfo shows too) and the
 * interview screens join the job, its company and people.
 */
package server;

import static server.Data.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers handlers on the route map that answer the job, talent, collect and interview requests
 * from rows in the request's Store, joined with their jobs, companies, intentions, resumes and
 * users. Each handler looks up the caller through request.user(), or through userOrNull() in
 * jobDetail so that visitors are served too. The handlers share the private helpers openJobs,
 * bestJob, suited and mine to pick the company's recruiting jobs, its best match and the caller's
 * collect rows. Writes either insert rows (applications, collects, visits, interviews, notices) or
 * set fields on rows looked up from the store.
 */
final class JobRoutes {

    private JobRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // The most searched words, biggest count first, at most "limit" of them (visitors too).
        routes.put("getSearchHot", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                List<JsonObject> hots = new ArrayList<>(request.store.all("search_hots"));
                hots.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
                JsonArray out = new JsonArray();
                for (JsonObject hot : hots.subList(0, Math.min(hots.size(), request.num("limit", 10)))) {
                    out.add(Data.pick(hot, "keywords"));
                }
                return out;
            }
        });
        // A person's job tabs: one per job intention, with the resume's puj_status.
        routes.put("getJobPage", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject resume = request.store.find("resumes", "puj_userid", text(me, "ut_id"));
                JsonArray tabs = new JsonArray();
                for (JsonObject intention : request.store.where("intentions", "pui_userid", text(me, "ut_id"))) {
                    JsonObject tab = Data.pick(intention, "pui_id", "pui_position", "pui_position_name");
                    tab.addProperty("puj_status", resume == null ? 0 : resume.get("puj_status").getAsInt());
                    tabs.add(tab);
                }
                return pageTabs(request.store, tabs, new JsonArray());
            }
        });
        // A recruiter's talent tabs: one per recruiting job of the company.
        routes.put("getTalentsPage", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonArray tabs = new JsonArray();
                for (JsonObject job : openJobs(request.store, request.user())) {
                    tabs.add(Data.pick(job, "job_id", "job_title", "job_title_name"));
                }
                return pageTabs(request.store, new JsonArray(), tabs);
            }
        });
        // Talents for one job (job_id: intentions of the same kind of work) or for all the company's
        // jobs, searched by the intended position (job_title), filtered, sorted (best match first
        // unless a sort is chosen), paged.
        routes.put("getTalentsList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                List<JsonObject> jobs = openJobs(store, me);
                String jobId = request.str("job_id");
                boolean forJob = !jobId.isEmpty() && !"0".equals(jobId);
                if (forJob) {
                    jobs = new ArrayList<>();
                    jobs.add(job(store, jobId));
                }
                String keyword = request.str("job_title").trim().toLowerCase(Locale.ROOT);
                countSearch(store, keyword);
                JsonElement given = request.body.get("chooseTermModele");
                JsonObject terms = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject intention : store.all("intentions")) {
                    JsonObject person = store.get("users", text(intention, "pui_userid"));
                    JsonObject resume = store.find("resumes", "puj_userid", text(intention, "pui_userid"));
                    if (person == null || resume == null || person == me || "1".equals(text(resume, "puj_status"))
                            || !text(intention, "pui_position_name").toLowerCase(Locale.ROOT).contains(keyword)
                            || !chosen(terms, "experience", text(resume, "puj_work_exp"))
                            || !chosen(terms, "education", text(resume, "puj_education"))
                            || !chosen(terms, "sex", text(person, "sex")) || !ageChosen(terms, text(person, "birthday"))) {
                        continue;
                    }
                    JsonObject job = bestJob(store, jobs, intention);
                    if (forJob && Data.suited(store, job, intention).get("position_suited").getAsInt() == 0) {
                        continue;
                    }
                    rows.add(talent(store, intention, person, resume, job));
                }
                String sort = text(terms, "sortType").split(",")[0];
                final String by = "updatetime".equals(sort) ? "puj_updatetime" : "createtime".equals(sort) ? "pui_inserttime" : "suited";
                rows.sort("suited".equals(by) ? Comparator.comparingInt((JsonObject row) -> -row.get("suited").getAsInt())
                        : Comparator.comparing((JsonObject row) -> text(row, by)).reversed());
                for (JsonObject row : rows) {
                    row.remove("puj_updatetime");
                    row.remove("pui_inserttime");
                }
                return Paging.reply(request, rows);
            }
        });
        // One job with its company, the viewer's match (the intention pui_id, else the viewer's
        // first one; none for visitors and recruiters) and collect state; a person's view is a visit.
        routes.put("jobDetail", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.userOrNull();
                JsonObject job = job(request.store, request.str("job_id"));
                JsonObject detail = jobDetail(request.store, job, me, request.str("pui_id"));
                if (me != null && me.get("ut_status").getAsInt() == 2 && me.get("ut_id").getAsInt() != job.get("ut_id").getAsInt()) {
                    JsonElement suited = detail.get("suited");
                    visit(request.store, me, job.get("ut_id").getAsInt(), job.get("job_id").getAsInt(),
                            suited.isJsonNull() ? 0 : suited.getAsJsonObject().get("pui_id").getAsInt(), job.get("com_info_id").getAsInt());
                }
                return detail;
            }
        });
        // A person sends the resume (the intention pui_id, else the first one) to a job, once.
        routes.put("applyJob", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject job = job(store, request.str("job_id"));
                for (JsonObject sent : store.where("applications", "job_id", text(job, "job_id"))) {
                    if (text(sent, "pui_utid").equals(text(me, "ut_id"))) throw new Backend.ApiError("您已投递过该职位");
                }
                JsonObject intention = intentionOf(store, me, request.str("pui_id"));
                JsonObject row = new JsonObject();
                row.addProperty("job_id", job.get("job_id").getAsInt());
                row.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
                row.addProperty("pui_utid", me.get("ut_id").getAsInt());
                row.addProperty("job_utid", job.get("ut_id").getAsInt());
                row.addProperty("com_info_id", job.get("com_info_id").getAsInt());
                row.addProperty("addtime", Data.now());
                store.insert("applications", row);
                return null;
            }
        });
        routes.put("jobConllect", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject job = job(request.store, request.str("colID"));
                if (mine(request.store, "job_collects", me, "job_id", text(job, "job_id")) == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ut_id", me.get("ut_id").getAsInt());
                    row.addProperty("job_id", job.get("job_id").getAsInt());
                    row.addProperty("pui_id", "");
                    row.addProperty("addtime", Data.now());
                    request.store.insert("job_collects", row);
                }
                return null;
            }
        });
        routes.put("jobConllectCancel", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject row = mine(request.store, "job_collects", request.user(), "job_id", request.str("canID"));
                if (row != null) request.store.remove("job_collects", row);
                return null;
            }
        });
        // A talent's resume as a recruiter sees it: the intention pui_id first, matched with job_id
        // (else the company's best suited job); the recruiter's view is a visit.
        routes.put("talentsDetail", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject intention = store.get("intentions", request.str("pui_id"));
                if (intention == null) {
                    List<JsonObject> all = store.where("intentions", "pui_userid", request.str("ut_id"));
                    if (all.isEmpty()) throw new Backend.ApiError("该求职者暂无求职意向");
                    intention = all.get(0);
                }
                String utId = text(intention, "pui_userid");
                JsonObject person = store.get("users", utId);
                JsonObject resume = store.find("resumes", "puj_userid", utId);
                JsonObject job = store.get("jobs", request.str("job_id"));
                if (job == null) job = bestJob(store, openJobs(store, me), intention);
                JsonObject reply = new JsonObject();
                JsonObject msg = Data.pick(person, "truename", "mobile", "pass");
                msg.addProperty("avatar", Uploads.url(text(person, "avatar")));
                msg.addProperty("age", Data.age(text(person, "birthday")));
                reply.add("userMsg", msg);
                reply.add("pujStatus", resume == null ? new JsonObject() : Data.pick(resume, "puj_id", "puj_userid", "puj_education",
                        "puj_work_exp", "puj_status", "puj_status_job", "puj_advantage", "puj_inserttime", "puj_updatetime",
                        "education", "work_exp"));
                reply.add("suit", suited(store, job, intention));
                JsonArray intentions = new JsonArray();
                intentions.add(row(intention));
                for (JsonObject other : store.where("intentions", "pui_userid", utId)) {
                    if (other != intention) intentions.add(row(other));
                }
                reply.add("userInten", intentions);
                JsonArray history = new JsonArray();
                for (JsonObject work : store.where("work_history", "puje_userid", utId)) {
                    JsonObject out = row(work);
                    out.addProperty("puje_entrytime", monthSeconds(text(work, "puje_entrytime")));
                    out.addProperty("puje_leaveofficetime", monthSeconds(text(work, "puje_leaveofficetime")));
                    history.add(out);
                }
                reply.add("userJob", history);
                JsonArray educations = new JsonArray();
                for (JsonObject education : store.where("educations", "edu_userid", utId)) {
                    educations.add(row(education));
                }
                reply.add("userEdu", educations);
                JsonArray videos = new JsonArray();
                for (JsonObject video : store.where("videos", "ut_id", utId)) {
                    if (video.get("video_type").getAsInt() == 2 && video.get("video_status").getAsInt() == 1
                            && !"3".equals(text(video, "video_look_type"))) {
                        videos.add(FeedRoutes.video(store, video, me));
                    }
                }
                reply.add("videoInfo", videos);
                reply.addProperty("is_collect", mine(store, "resume_collects", me, "pui_id", text(intention, "pui_id")) == null ? 0 : 1);
                reply.add("share_info", share(store, text(person, "truename") + "的求职简历",
                        "想找一份" + text(intention, "pui_position_name") + "工作，期望城市" + text(intention, "pui_city_name")));
                if (me != person) {
                    visit(store, me, person.get("ut_id").getAsInt(), job == null ? 0 : job.get("job_id").getAsInt(),
                            intention.get("pui_id").getAsInt(), me.get("com_info_id").getAsInt());
                }
                return reply;
            }
        });
        routes.put("resumeCollect", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject intention = request.store.get("intentions", request.str("colID"));
                if (intention == null) throw new Backend.ApiError("简历不存在");
                if (mine(request.store, "resume_collects", me, "pui_id", text(intention, "pui_id")) == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ut_id", me.get("ut_id").getAsInt());
                    row.addProperty("pui_id", intention.get("pui_id").getAsInt());
                    row.addProperty("pui_utid", intention.get("pui_userid").getAsInt());
                    row.addProperty("job_id", 0);
                    row.addProperty("addtime", Data.now());
                    request.store.insert("resume_collects", row);
                }
                return null;
            }
        });
        routes.put("resumeCollectCancel", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject row = mine(request.store, "resume_collects", request.user(), "pui_id", request.str("canID"));
                if (row != null) request.store.remove("resume_collects", row);
                return null;
            }
        });
        // What the invitation screen offers: the company's recruiting jobs and its phone.
        routes.put("addInterview", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject company = request.store.get("companies", text(me, "com_info_id"));
                List<JsonObject> jobs = openJobs(request.store, me);
                if (company == null || jobs.isEmpty()) throw new Backend.ApiError("请先发布职位");
                JsonArray offered = new JsonArray();
                for (JsonObject job : jobs) {
                    offered.add(Data.pick(job, "job_id", "job_title_name", "job_address_name"));
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("com_info_id", company.get("com_info_id").getAsInt());
                String tel = text(company, "telephone");
                reply.addProperty("tel", tel.isEmpty() ? text(me, "mobile") : tel);
                reply.add("job_info", offered);
                return reply;
            }
        });
        // A recruiter invites a person (receiver_id) to an interview; the person gets a notice.
        routes.put("saveInterviewNotice", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject job = job(store, request.str("job_id"));
                JsonObject person = store.get("users", request.str("receiver_id"));
                if (person == null) throw new Backend.ApiError("求职者不存在");
                JsonObject interview = new JsonObject();
                interview.addProperty("job_id", job.get("job_id").getAsInt());
                interview.addProperty("pui_id", request.num("pui_id", 0));
                interview.addProperty("ut_id", person.get("ut_id").getAsInt());
                interview.addProperty("job_utid", me.get("ut_id").getAsInt());
                interview.addProperty("com_info_id", job.get("com_info_id").getAsInt());
                interview.addProperty("interview_time", request.str("interview_time"));
                interview.addProperty("telephone", request.str("telephone"));
                interview.addProperty("contact_name", text(me, "truename"));
                interview.addProperty("note", request.str("note"));
                interview.addProperty("is_yes", 0);
                interview.addProperty("addtime", Data.now());
                store.insert("interviews", interview);
                JsonObject company = store.get("companies", text(job, "com_info_id"));
                JsonObject notice = new JsonObject();
                notice.addProperty("ut_id", person.get("ut_id").getAsInt());
                notice.addProperty("type", "1");
                notice.addProperty("notice_content", (company == null ? "" : text(company, "com_company_name"))
                        + "邀请您参加" + text(job, "job_title_name") + "面试，时间：" + request.str("interview_time"));
                notice.addProperty("notice_addtime", Data.now());
                notice.addProperty("interview_id", interview.get("interview_id").getAsInt());
                notice.addProperty("is_read", 0);
                store.insert("notices", notice);
                interview.addProperty("notice_id", notice.get("notice_id").getAsInt());
                return null;
            }
        });
        // The invitation of one of my notices (it is read now).
        routes.put("getNoticeInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                JsonObject notice = store.get("notices", request.str("notice_id"));
                JsonObject interview = notice == null ? null : store.get("interviews", text(notice, "interview_id"));
                if (interview == null || !text(notice, "ut_id").equals(text(me, "ut_id"))) {
                    throw new Backend.ApiError("面试邀请不存在");
                }
                notice.addProperty("is_read", 1);
                JsonObject job = store.get("jobs", text(interview, "job_id"));
                JsonObject company = store.get("companies", text(interview, "com_info_id"));
                JsonObject reply = Data.pick(interview, "is_yes", "ut_id", "pui_id", "job_id", "interview_time", "telephone",
                        "contact_name", "interview_id");
                reply.addProperty("info_id", interview.get("interview_id").getAsInt());
                if (job != null) {
                    for (String field : Arrays.asList("job_title_name", "job_pay_start_name", "job_pay_end_name",
                            "job_address_name", "job_address_lng", "job_address_lat")) {
                        reply.add(field, job.get(field));
                    }
                }
                if (company != null) {
                    reply.addProperty("com_company_name", text(company, "com_company_name"));
                    reply.addProperty("com_info_logo", Uploads.url(text(company, "com_info_logo")));
                }
                return reply;
            }
        });
        // The invited person accepts ("1") or declines ("2") an invitation.
        routes.put("saveReceiveStatus", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject interview = request.store.get("interviews", request.str("interview_id"));
                if (interview == null || !text(interview, "ut_id").equals(text(request.user(), "ut_id"))) {
                    throw new Backend.ApiError("面试邀请不存在");
                }
                int answer = request.num("is_yes", 0);
                if (answer != 1 && answer != 2) throw new Backend.ApiError("状态不正确");
                interview.addProperty("is_yes", answer);
                return null;
            }
        });
    }

    /** Counts a searched word up (a search with an empty word counts nothing). */
    static void countSearch(Store store, String keywords) {
        keywords = keywords.trim();
        if (keywords.isEmpty()) {
            return;
        }
        JsonObject hot = store.find("search_hots", "keywords", keywords);
        if (hot == null) {
            hot = new JsonObject();
            hot.addProperty("keywords", keywords);
            hot.addProperty("count", 0);
            store.insert("search_hots", hot);
        }
        hot.addProperty("count", hot.get("count").getAsInt() + 1);
    }

    /**
     * JobDetailResponseBean of a job for a viewer (null: visitor); the match is with the intention
     * puiId, else the viewer's first one, else none.
     */
    static JsonObject jobDetail(Store store, JsonObject job, JsonObject me, String puiId) {
        JsonObject company = store.get("companies", text(job, "com_info_id"));
        JsonObject info = row(job);
        if (company != null) {
            for (String field : Arrays.asList("com_company_name", "com_name_short", "com_info_address", "com_info_address_lng",
                    "com_info_address_lat", "com_info_house_num", "com_info_welfare", "com_info_updatetime",
                    "com_info_inserttime", "com_info_scale", "com_info_scale_name", "com_intro", "telephone", "province_id",
                    "city_id", "area_id")) {
                info.add(field, company.get(field));
            }
            info.addProperty("com_info_logo", Uploads.url(text(company, "com_info_logo")));
            info.addProperty("com_license", Uploads.url(text(company, "com_license")));
        }
        JsonObject reply = new JsonObject();
        reply.add("jobInfo", info);
        JsonObject intention = me == null ? null : intentionOf(store, me, puiId);
        reply.add("suited", intention == null ? JsonNull.INSTANCE : suited(store, job, intention));
        reply.addProperty("is_collect", me != null && mine(store, "job_collects", me, "job_id", text(job, "job_id")) != null ? 1 : 0);
        reply.add("share_info", share(store, (company == null ? "" : text(company, "com_company_name")) + "招聘"
                + text(job, "job_title_name"), text(job, "job_pay_start_name") + "-" + text(job, "job_pay_end_name") + " "
                + text(job, "job_address_name")));
        JsonArray welfare = new JsonArray();
        for (String id : (company == null ? "" : text(company, "com_info_welfare")).split(",")) {
            JsonObject row = store.get("welfare", id);
            if (row != null) {
                JsonObject name = new JsonObject();
                name.addProperty("welfare_name", text(row, "name"));
                welfare.add(name);
            }
        }
        reply.add("welfareList", welfare);
        JsonArray videos = new JsonArray();
        for (JsonObject video : store.where("videos", "video_groupid", text(job, "job_id"))) {
            if (video.get("video_type").getAsInt() == 1 && video.get("video_status").getAsInt() == 1
                    && !"3".equals(text(video, "video_look_type"))) {
                videos.add(FeedRoutes.video(store, video, me));
            }
        }
        reply.add("videoInfo", videos);
        JsonArray photos = new JsonArray();
        for (JsonObject photo : store.where("company_photos", "com_info_id", text(job, "com_info_id"))) {
            JsonObject out = row(photo);
            out.addProperty("path", Uploads.url(text(photo, "path")));
            photos.add(out);
        }
        reply.add("photoList", photos);
        JsonArray keywords = new JsonArray();
        for (String word : text(job, "job_keyword").split(",")) {
            if (!word.trim().isEmpty()) {
                JsonObject name = new JsonObject();
                name.addProperty("name", word.trim());
                keywords.add(name);
            }
        }
        reply.add("keyWordList", keywords);
        return reply;
    }

    private static JsonObject pageTabs(Store store, JsonArray userInt, JsonArray talentsList) {
        JsonObject reply = new JsonObject();
        for (String type : Arrays.asList("work_exp", "edu")) {
            JsonArray values = new JsonArray();
            for (JsonObject config : store.where("configs", "config_type", type)) {
                JsonObject value = new JsonObject();
                value.add("Id", config.get("config_id"));
                value.add("Name", config.get("config_name"));
                values.add(value);
            }
            reply.add("work_exp".equals(type) ? "workExp" : "edu", values);
        }
        reply.add("userInt", userInt);
        reply.add("talentsList", talentsList);
        return reply;
    }

    private static JsonObject job(Store store, String id) throws Backend.ApiError {
        JsonObject job = store.get("jobs", id);
        if (job == null) throw new Backend.ApiError("职位不存在");
        return job;
    }

    /** The recruiting jobs of the user's company. */
    private static List<JsonObject> openJobs(Store store, JsonObject me) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject job : store.where("jobs", "com_info_id", text(me, "com_info_id"))) {
            if (job.get("job_status").getAsInt() == 1) jobs.add(job);
        }
        return jobs;
    }

    /** The user's intention puiId, else the user's first one, else null. */
    private static JsonObject intentionOf(Store store, JsonObject me, String puiId) {
        JsonObject intention = store.get("intentions", puiId);
        if (intention != null && text(intention, "pui_userid").equals(text(me, "ut_id"))) {
            return intention;
        }
        List<JsonObject> all = store.where("intentions", "pui_userid", text(me, "ut_id"));
        return all.isEmpty() ? null : all.get(0);
    }

    private static JsonObject bestJob(Store store, List<JsonObject> jobs, JsonObject intention) {
        JsonObject best = null;
        int bestSuited = -1;
        for (JsonObject job : jobs) {
            int suited = Data.suited(store, job, intention).get("suited").getAsInt();
            if (suited > bestSuited) {
                best = job;
                bestSuited = suited;
            }
        }
        return best;
    }

    /** Data.suited with the ids JobSuitModel/TalentSuitModel carry; all 0 without a job. */
    private static JsonObject suited(Store store, JsonObject job, JsonObject intention) {
        JsonObject out;
        if (job == null) {
            out = new JsonObject();
            for (String field : Arrays.asList("position_suited", "pay_suited", "address_suited", "job_exp_suited", "edu_suited", "suited")) {
                out.addProperty(field, 0);
            }
        } else {
            out = Data.suited(store, job, intention);
        }
        out.addProperty("pui_id", intention.get("pui_id").getAsInt());
        out.addProperty("pui_utid", intention.get("pui_userid").getAsInt());
        out.addProperty("job_id", job == null ? 0 : job.get("job_id").getAsInt());
        out.addProperty("job_utid", job == null ? 0 : job.get("ut_id").getAsInt());
        return out;
    }

    /** TalentModelBean of an intention, with the job it is shown for (may be null). */
    private static JsonObject talent(Store store, JsonObject intention, JsonObject person, JsonObject resume, JsonObject job) {
        JsonObject out = Data.pick(intention, "pui_id", "pui_position_name", "pui_city_name", "pui_inserttime");
        out.addProperty("suited", job == null ? 0 : Data.suited(store, job, intention).get("suited").getAsInt());
        out.addProperty("pui_utid", person.get("ut_id").getAsInt());
        out.addProperty("userid", person.get("ut_id").getAsInt());
        out.addProperty("job_id", job == null ? 0 : job.get("job_id").getAsInt());
        out.addProperty("job_utid", job == null ? 0 : job.get("ut_id").getAsInt());
        out.add("truename", person.get("truename"));
        out.addProperty("avatar", Uploads.url(text(person, "avatar")));
        out.add("sex", person.get("sex"));
        out.add("birthday", person.get("birthday"));
        out.addProperty("age", Data.age(text(person, "birthday")));
        out.add("puj_education", resume.get("puj_education"));
        out.add("puj_work_exp", resume.get("puj_work_exp"));
        out.add("puj_education_name", resume.get("education"));
        out.add("puj_work_exp_name", resume.get("work_exp"));
        out.add("puj_updatetime", resume.get("puj_updatetime"));
        return out;
    }

    /** Whether value is one of the comma-joined ids of a filter term (an absent term takes all). */
    private static boolean chosen(JsonObject terms, String term, String value) {
        String ids = text(terms, term);
        return ids.isEmpty() || Arrays.asList(ids.split(",")).contains(value);
    }

    /** Whether the age of a birthday is within the age term "from,to" ("to" "null": no limit). */
    private static boolean ageChosen(JsonObject terms, String birthday) {
        String[] range = text(terms, "age").split(",");
        if (range.length < 2) {
            return true;
        }
        int age = Data.age(birthday);
        return age >= Integer.parseInt(range[0]) && ("null".equals(range[1]) || age <= Integer.parseInt(range[1]));
    }

    /** The user's row of a collection whose field has value (collects), or null. */
    private static JsonObject mine(Store store, String collection, JsonObject me, String field, String value) {
        for (JsonObject row : store.where(collection, field, value)) {
            if (text(row, "ut_id").equals(text(me, "ut_id"))) return row;
        }
        return null;
    }

    private static void visit(Store store, JsonObject me, int toUtId, int jobId, int puiId, int comInfoId) {
        JsonObject row = new JsonObject();
        row.addProperty("ut_id", me.get("ut_id").getAsInt());
        row.addProperty("to_utid", toUtId);
        row.addProperty("job_id", jobId);
        row.addProperty("pui_id", puiId);
        row.addProperty("com_info_id", comInfoId);
        row.addProperty("addtime", Data.now());
        store.insert("visits", row);
    }

    /** JobShareInfoModel: the link is the app's download page. */
    private static JsonObject share(Store store, String title, String content) {
        JsonObject latest = BaseRoutes.latestVersion(store);
        JsonObject share = new JsonObject();
        share.addProperty("url", latest == null ? "" : text(latest, "newUrl"));
        share.addProperty("title", title);
        share.addProperty("content", content);
        return share;
    }

    /** A copy of a stored row for a reply (deleted rows are removed, so isDeleted is 0). */
    private static JsonObject row(JsonObject stored) {
        JsonObject out = stored.deepCopy();
        out.addProperty("isDeleted", 0);
        return out;
    }

    /** The seconds (as text) of the first day of a month "yyyy-MM", as timeStamp2Date reads; else as given. */
    private static String monthSeconds(String month) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(month).getTime() / 1000);
        } catch (ParseException e) {
            return month;
        }
    }
}
