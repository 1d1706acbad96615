/*
 * Part of the backend stand-in (see Backend): the visitor feed and the main frame:
 * videoList, videolook, getJobInfo, getJobList (both forms: with group_id the jobs of that job's
 * company, else the paged job list), setPointLocation, getPuiid.
 * The projections other areas show the same way are package-level: video (VideoModel),
 * jobModel (JobModel of the job lists), firstIntention; the job detail is JobRoutes.jobDetail.
 */
package server;

import static server.Data.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // The feed, newest first: a company sees person videos, a person company videos, a
        // visitor (or a user without a role) both, but only public ones (look type 1; 2 is for
        // the other side only, 3 for the owner only).
        routes.put("videoList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                Store store = request.store;
                JsonObject me = request.userOrNull();
                int role = me == null ? 0 : me.get("ut_status").getAsInt();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject v : store.all("videos")) {
                    int type = v.get("video_type").getAsInt();
                    String look = text(v, "video_look_type");
                    if (v.get("video_status").getAsInt() != 1 || "3".equals(look) || role == 0 && !"1".equals(look)
                            || role == 1 && type != 2 || role == 2 && type != 1) {
                        continue;
                    }
                    rows.add(v);
                }
                newestFirst(rows, "video_addtime");
                JsonArray data = new JsonArray();
                for (JsonObject v : Paging.slice(request, rows)) {
                    data.add(video(store, v, me));
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                reply.addProperty("is_complate", me != null && resumeComplete(store, me));
                return reply;
            }
        });
        // One more view of a video (visitors count too).
        routes.put("videolook", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject v = request.store.get("videos", request.str("id"));
                if (v == null) throw new Backend.ApiError("视频不存在");
                v.addProperty("browse_num", v.get("browse_num").getAsInt() + 1);
                return null;
            }
        });
        // A job's detail for a visitor (or anyone): no visit is recorded.
        routes.put("getJobInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject job = request.store.get("jobs", request.str("job_id"));
                if (job == null) throw new Backend.ApiError("职位不存在");
                return JobRoutes.jobDetail(request.store, job, request.userOrNull(), request.str("pui_id"));
            }
        });
        routes.put("getJobList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return request.body.has("group_id") ? companyJobs(request) : jobList(request);
            }
        });
        // The user's last location (MainActivity reports it once a session starts).
        routes.put("setPointLocation", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                if (request.str("lat").isEmpty() || request.str("lng").isEmpty()) {
                    throw new Backend.ApiError("定位失败");
                }
                me.addProperty("lat", request.str("lat"));
                me.addProperty("lng", request.str("lng"));
                return null;
            }
        });
        // The user's first job intention, 0 when there is none.
        routes.put("getPuiid", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject intention = firstIntention(request.store, request.user());
                return intention == null ? 0 : intention.get("pui_id").getAsInt();
            }
        });
    }

    /**
     * CompanyJobListDialog: group_id is a company video's group, a job id; the open jobs of that
     * job's company, with the viewer's first intention as pui_id.
     */
    private static JsonArray companyJobs(Backend.Request request) throws Backend.ApiError {
        Store store = request.store;
        JsonObject job = store.get("jobs", request.str("group_id"));
        if (job == null) throw new Backend.ApiError("职位不存在");
        JsonObject me = request.userOrNull();
        JsonObject intention = me == null ? null : firstIntention(store, me);
        List<JsonObject> rows = openJobs(store, text(job, "com_info_id"));
        newestFirst(rows, "job_addtime");
        JsonArray out = new JsonArray();
        for (JsonObject j : rows) {
            JsonObject row = Data.pick(j, "job_id", "job_title_name", "job_exp_name", "job_edu_name",
                    "job_pay_start_name", "job_pay_end_name");
            row.addProperty("job_num", text(j, "job_num_name"));
            row.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
            out.add(row);
        }
        return out;
    }

    /**
     * The paged job list (job tab, suggestions, search): open jobs; job_title searches titles,
     * companies and keywords (and counts the keyword up); chooseTermModele narrows by experience
     * and education and sorts by "updatetime"/"createtime". Without a sort, jobs matching the
     * intention (pui_id, else the user's first) best come first, then the newest.
     */
    private static JsonObject jobList(Backend.Request request) {
        Store store = request.store;
        JsonObject me = request.userOrNull();
        JsonObject intention = store.get("intentions", request.str("pui_id"));
        if (intention == null && me != null) {
            intention = firstIntention(store, me);
        }
        String keyword = request.str("job_title").trim();
        JsonObject terms = request.body.has("chooseTermModele") && request.body.get("chooseTermModele").isJsonObject()
                ? request.body.getAsJsonObject("chooseTermModele") : new JsonObject();
        List<String> exp = ids(text(terms, "experience"));
        List<String> edu = ids(text(terms, "education"));
        String sort = text(terms, "sortType");
        final List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : store.all("jobs")) {
            if (j.get("job_status").getAsInt() != 1
                    || !keyword.isEmpty() && !(text(j, "job_title_name") + text(j, "job_com_name") + text(j, "job_keyword")).contains(keyword)
                    || !exp.isEmpty() && !exp.contains(text(j, "job_exp"))
                    || !edu.isEmpty() && !edu.contains(text(j, "job_edu"))) {
                continue;
            }
            rows.add(jobModel(store, j, intention));
        }
        JobRoutes.countSearch(store, keyword);
        newestFirst(rows, "updatetime".equals(sort) ? "job_updatetime" : "job_addtime");
        if (sort.isEmpty() && intention != null) {
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return b.get("suited").getAsInt() - a.get("suited").getAsInt();
                }
            });
        }
        return Paging.reply(request, rows);
    }

    /** A job as the job lists show it (JobModel): the row, its company, its poster, the match. */
    static JsonObject jobModel(Store store, JsonObject job, JsonObject intention) {
        JsonObject out = job.deepCopy();
        JsonObject company = store.get("companies", text(job, "com_info_id"));
        JsonObject poster = store.get("users", text(job, "ut_id"));
        out.addProperty("com_company_name", company == null ? "" : text(company, "com_company_name"));
        out.addProperty("com_info_address", company == null ? "" : text(company, "com_info_address"));
        out.addProperty("com_info_logo", company == null ? "" : Uploads.url(text(company, "com_info_logo")));
        if (poster != null) {
            out.addProperty("avatar", Uploads.url(text(poster, "avatar")));
            out.addProperty("truename", text(poster, "truename"));
            out.addProperty("sex", poster.get("sex").getAsInt());
            out.addProperty("user_login", text(poster, "user_login"));
            out.addProperty("position_name", text(poster, "pos_name"));
        }
        out.addProperty("video", jobVideos(store, job).size());
        out.addProperty("suited", intention == null ? 0 : Data.suited(store, job, intention).get("suited").getAsInt());
        out.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
        return out;
    }

    /**
     * A video as the players show it (VideoModel): owner, counters, whether the viewer likes it,
     * the job or intention it is bound to, share text, and the company's or person's panel.
     */
    static JsonObject video(Store store, JsonObject v, JsonObject me) {
        JsonObject out = Data.pick(v, "video_id", "ut_id", "video_type", "video_groupid", "video_name", "love_num",
                "comment_num", "collect_num", "browse_num");
        int owner = v.get("ut_id").getAsInt();
        JsonObject user = store.get("users", owner);
        out.addProperty("user_id", owner);
        out.addProperty("userid", owner);
        out.addProperty("video_url", Uploads.url(text(v, "video_url")));
        out.addProperty("video_name_url", Uploads.url(text(v, "video_name_url")));
        out.addProperty("avatar", user == null ? "" : Uploads.url(text(user, "avatar")));
        out.addProperty("ut_name", user == null ? "" : text(user, "truename"));
        out.addProperty("ut_status", user == null ? 0 : user.get("ut_status").getAsInt());
        boolean like = false;
        if (me != null) {
            for (JsonObject l : store.where("likes", "video_id", text(v, "video_id"))) {
                like |= text(l, "ut_id").equals(text(me, "ut_id"));
            }
        }
        out.addProperty("isLike", like);
        out.addProperty("zan", like ? 1 : 0);
        out.addProperty("shoucang", 0);
        JsonObject params = new JsonObject();
        params.addProperty("ut_id", owner);
        params.addProperty("user_id", owner);
        JsonObject base = new JsonObject();
        if (v.get("video_type").getAsInt() == 1) {
            JsonObject job = store.get("jobs", text(v, "video_groupid"));
            JsonObject intention = me == null ? null : firstIntention(store, me);
            out.addProperty("job_title", job == null ? "" : text(job, "job_title_name"));
            params.addProperty("job_id", v.get("video_groupid").getAsInt());
            params.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
            JsonObject company = job == null ? null : store.get("companies", text(job, "com_info_id"));
            if (company != null) {
                base.add("com_info_id", company.get("com_info_id"));
                base.add("com_company_name", company.get("com_company_name"));
                base.add("com_info_address", company.get("com_info_address"));
                base.addProperty("com_info_logo", Uploads.url(text(company, "com_info_logo")));
                base.addProperty("jobs_num", openJobs(store, text(company, "com_info_id")).size());
            }
        } else {
            JsonObject intention = store.get("intentions", text(v, "video_groupid"));
            JsonObject resume = store.find("resumes", "puj_userid", String.valueOf(owner));
            JsonObject myJob = null;
            if (me != null && me.get("com_info_id").getAsInt() != 0) {
                List<JsonObject> mine = openJobs(store, text(me, "com_info_id"));
                myJob = mine.isEmpty() ? null : mine.get(0);
            }
            out.addProperty("job_title", intention == null ? "" : text(intention, "pui_position_name"));
            params.addProperty("job_id", myJob == null ? 0 : myJob.get("job_id").getAsInt());
            params.addProperty("pui_id", v.get("video_groupid").getAsInt());
            base.addProperty("userid", owner);
            base.addProperty("ut_id", owner);
            if (user != null) {
                base.add("truename", user.get("truename"));
                base.add("birthday", user.get("birthday"));
                base.addProperty("age", Data.age(text(user, "birthday")));
            }
            base.addProperty("pui_city_name", intention == null ? "" : text(intention, "pui_city_name"));
            base.addProperty("edu_education_back_name", highestEducation(store, owner));
            base.addProperty("config_name", resume == null ? "" : text(resume, "work_exp"));
        }
        out.add("params", params);
        out.add("base_info", base);
        JsonObject share = new JsonObject();
        share.addProperty("url", out.get("video_url").getAsString());
        share.addProperty("title", text(v, "video_name"));
        share.addProperty("content", text(v, "video_con"));
        out.add("share_info", share);
        return out;
    }

    /** The user's first job intention, or null. */
    static JsonObject firstIntention(Store store, JsonObject user) {
        return store.find("intentions", "pui_userid", text(user, "ut_id"));
    }

    /** A person's resume is complete with a name, a job intention and an education. */
    static boolean resumeComplete(Store store, JsonObject user) {
        String id = text(user, "ut_id");
        return !text(user, "truename").isEmpty() && store.find("intentions", "pui_userid", id) != null
                && store.find("educations", "edu_userid", id) != null;
    }

    private static List<JsonObject> openJobs(Store store, String companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.where("jobs", "com_info_id", companyId)) {
            if (j.get("job_status").getAsInt() == 1) {
                out.add(j);
            }
        }
        return out;
    }

    private static List<JsonObject> jobVideos(Store store, JsonObject job) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.where("videos", "video_groupid", text(job, "job_id"))) {
            if (v.get("video_type").getAsInt() == 1 && v.get("video_status").getAsInt() == 1
                    && !"3".equals(text(v, "video_look_type"))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The name of the person's highest education, in the configs' edu order; "" for none. */
    private static String highestEducation(Store store, int userId) {
        List<String> order = new ArrayList<>();
        for (JsonObject c : store.where("configs", "config_type", "edu")) {
            order.add(text(c, "config_id"));
        }
        JsonObject best = null;
        for (JsonObject e : store.where("educations", "edu_userid", String.valueOf(userId))) {
            if (best == null || order.indexOf(text(e, "edu_education_back")) > order.indexOf(text(best, "edu_education_back"))) {
                best = e;
            }
        }
        return best == null ? "" : text(best, "edu_education_back_name");
    }

    private static void newestFirst(List<JsonObject> rows, final String timeField) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return text(b, timeField).compareTo(text(a, timeField));
            }
        });
    }

    /** The items of a comma-joined list, without empty ones. */
    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }
}
