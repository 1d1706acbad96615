/*
 * Part of the backend stand-in (see Backend): the job seeker's resume and personal
 * centre: getoneinfo, addInterviewRead, getUserResme, saveBaseUser, saveNewBaseUser,
 * addJobhunterExp, updateJobhunterExp, deleteJobhunterExp, addUserEducation, updateUserEducation,
 * deleteUserEducation, addUserIntention, editUserIntention, deleteUserIntention,
 * getUserCenterIndex, getUserResumeList, getInterViewList, getApplyJobList, getJobCollectList.
 * A person's base data sits in users (name, avatar, sex, birthday, WeChat) and resumes (education,
 * work years, advantage, privacy); job intentions (at most three), work history and education are
 * rows of their own, and the three job lists are read off applications, job_collects and
 * interviews. How complete a resume is counts five parts: base data, advantage, intentions, work
 * history and education.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PersonRoutes {

    static final int MAX_INTENTIONS = 3;

    private PersonRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // The base data as PersonalBaseInformationActivity edits it (OneInfoBean).
        routes.put("getoneinfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonObject resume = resume(request.store, user);
                JsonObject info = Data.pick(user, "truename", "user_weixin", "birthday", "sex");
                info.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
                info.addProperty("eduID", resume.get("puj_education").getAsInt());
                info.addProperty("edu", resume.get("education").getAsString());
                info.addProperty("work_expID", resume.get("puj_work_exp").getAsInt());
                info.addProperty("work_exp", resume.get("work_exp").getAsString());
                info.addProperty("puj_advantage", resume.get("puj_advantage").getAsString());
                info.addProperty("puj_status", resume.get("puj_status").getAsInt());
                return info;
            }
        });
        // Saves the base data and the advantage (switch1: the privacy as loaded).
        routes.put("addInterviewRead", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonObject resume = resume(request.store, user);
                baseInfo(request, user, resume, request.str("birthday"), request.num("switch1", 0));
                resume.addProperty("puj_advantage", request.str("puj_advantage"));
                user.addProperty("user_weixin", request.str("user_weixin"));
                return null;
            }
        });
        // The older first-profile form: the birthday comes in seconds, the switch as a boolean.
        routes.put("saveBaseUser", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                String birthday = request.str("birthday");
                if (birthday.matches("\\d+")) {
                    birthday = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(Long.parseLong(birthday) * 1000));
                }
                baseInfo(request, user, resume(request.store, user), birthday, "true".equals(request.str("switch1")) ? 2 : 1);
                return null;
            }
        });
        // The first profile: name, sex, birth year, work years and privacy, and the first job
        // intention (position, city, pay), which completes the person's setup.
        routes.put("saveNewBaseUser", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                Store store = request.store;
                if (request.str("truename").trim().isEmpty()) throw new Backend.ApiError("请填写姓名");
                if (request.str("pui_position").isEmpty()) throw new Backend.ApiError("请选择期望职位");
                JsonObject resume = resume(store, user);
                user.addProperty("truename", request.str("truename").trim());
                user.addProperty("sex", request.num("sex", 0));
                user.addProperty("birthday", month(request.str("birthday")));
                int exp = request.num("workExpID", 0);
                resume.addProperty("puj_work_exp", exp);
                resume.addProperty("work_exp", Data.config(store, String.valueOf(exp)));
                int privacy = request.num("switch1", 0);
                if (privacy == 1 || privacy == 2) {
                    resume.addProperty("puj_status", privacy);
                }
                resume.addProperty("puj_updatetime", Data.now());
                List<JsonObject> mine = store.where("intentions", "pui_userid", user.get("ut_id").getAsString());
                JsonObject intention = mine.isEmpty() ? new JsonObject() : mine.get(0);
                intention.addProperty("pui_userid", user.get("ut_id").getAsInt());
                position(store, intention, request.str("pui_position"), request.str("pui_position_name"));
                intention.addProperty("pui_city", request.str("pui_city"));
                intention.addProperty("pui_city_name", request.str("pui_city_name"));
                intention.addProperty("pui_pay_start", request.str("pui_pay_start"));
                intention.addProperty("pui_pay_start_name", request.str("pui_pay_start_name"));
                intention.addProperty("pui_pay_end", request.str("pui_pay_end"));
                intention.addProperty("pui_pay_end_name", request.str("pui_pay_end_name"));
                intention.addProperty("pui_updatetime", Data.now());
                if (mine.isEmpty()) {
                    intention.addProperty("pui_trade", "");
                    intention.addProperty("pui_trade_name", "");
                    intention.addProperty("pui_status_job", resume.get("puj_status_job").getAsInt());
                    intention.addProperty("pui_status_job_name", resume.get("puj_status_job_name").getAsString());
                    intention.addProperty("pui_nature", "");
                    intention.addProperty("pui_nature_name", "");
                    intention.addProperty("pui_inserttime", Data.now());
                    store.insert("intentions", intention);
                }
                return null;
            }
        });
        // The online resume: base data, privacy, intentions, education, work history.
        routes.put("getUserResme", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                Store store = request.store;
                String id = user.get("ut_id").getAsString();
                JsonObject resume = resume(store, user);
                JsonObject msg = Data.pick(user, "truename");
                msg.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
                JsonObject reply = new JsonObject();
                reply.add("userMsg", msg);
                reply.addProperty("is_complate", completeParts(store, user, resume) == 5);
                reply.add("pujStatus", Data.pick(resume, "work_exp", "education", "puj_advantage", "puj_status"));
                reply.add("userInten", intentions(store, id));
                reply.add("userEdu", copies(store.where("educations", "edu_userid", id)));
                reply.add("userJob", copies(store.where("work_history", "puje_userid", id)));
                return reply;
            }
        });
        routes.put("addJobhunterExp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonObject row = new JsonObject();
                row.addProperty("puje_userid", user.get("ut_id").getAsInt());
                row.addProperty("puje_inserttime", Data.now());
                workHistory(request, row);
                request.store.insert("work_history", row);
                return sort(request.store, "work_history", "puje_userid", user);
            }
        });
        routes.put("updateJobhunterExp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                workHistory(request, mine(request, "work_history", "puje_id", "puje_userid", user, "工作经历不存在"));
                return sort(request.store, "work_history", "puje_userid", user);
            }
        });
        routes.put("deleteJobhunterExp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                request.store.remove("work_history", mine(request, "work_history", "puje_id", "puje_userid", user, "工作经历不存在"));
                return null;
            }
        });
        routes.put("addUserEducation", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonObject row = new JsonObject();
                row.addProperty("edu_userid", user.get("ut_id").getAsInt());
                row.addProperty("edu_inserttime", Data.now());
                education(request, row);
                request.store.insert("educations", row);
                return sort(request.store, "educations", "edu_userid", user);
            }
        });
        routes.put("updateUserEducation", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                education(request, mine(request, "educations", "edu_id", "edu_userid", user, "教育经历不存在"));
                return sort(request.store, "educations", "edu_userid", user);
            }
        });
        routes.put("deleteUserEducation", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                request.store.remove("educations", mine(request, "educations", "edu_id", "edu_userid", user, "教育经历不存在"));
                return null;
            }
        });
        // A new job intention; a person keeps at most three.
        routes.put("addUserIntention", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                if (request.store.where("intentions", "pui_userid", user.get("ut_id").getAsString()).size() >= MAX_INTENTIONS) {
                    throw new Backend.ApiError("最多三条求职意向");
                }
                JsonObject row = new JsonObject();
                row.addProperty("pui_userid", user.get("ut_id").getAsInt());
                row.addProperty("pui_inserttime", Data.now());
                intention(request, row);
                request.store.insert("intentions", row);
                return sort(request.store, "intentions", "pui_userid", user);
            }
        });
        routes.put("editUserIntention", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                intention(request, mine(request, "intentions", "pui_id", "pui_userid", user, "求职意向不存在"));
                return sort(request.store, "intentions", "pui_userid", user);
            }
        });
        routes.put("deleteUserIntention", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                request.store.remove("intentions", mine(request, "intentions", "pui_id", "pui_userid", user, "求职意向不存在"));
                return null;
            }
        });
        // The personal centre: counters, privacy, the first intention's job-seeking status and how
        // complete the resume is (0..1). The list by status (job_resume) isn't given: the app shows
        // the four counters.
        routes.put("getUserCenterIndex", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                Store store = request.store;
                String id = user.get("ut_id").getAsString();
                JsonObject resume = resume(store, user);
                JsonObject msg = Data.pick(user, "truename", "mobile", "pass");
                msg.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
                msg.addProperty("age", Data.age(user.get("birthday").getAsString()));
                List<JsonObject> intentions = store.where("intentions", "pui_userid", id);
                JsonObject reply = new JsonObject();
                reply.addProperty("resume_invitation_count", store.where("interviews", "ut_id", id).size());
                reply.addProperty("contact_num", 0);
                reply.addProperty("resumen_num", store.where("applications", "pui_utid", id).size());
                reply.addProperty("collect_num", store.where("job_collects", "ut_id", id).size());
                reply.add("userMsg", msg);
                reply.addProperty("pujStatus", resume.get("puj_status").getAsInt());
                reply.add("userInt", intentions.isEmpty() ? JsonNull.INSTANCE
                        : Data.pick(intentions.get(0), "pui_status_job", "pui_status_job_name"));
                reply.addProperty("completion_rate", completeParts(store, user, resume) / 5.0);
                return reply;
            }
        });
        // The intentions with the job-seeking status values to choose from.
        routes.put("getUserResumeList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonArray statuses = new JsonArray();
                for (JsonObject config : request.store.where("configs", "config_type", "work_status")) {
                    JsonObject status = new JsonObject();
                    status.addProperty("id", config.get("config_id").getAsInt());
                    status.addProperty("name", config.get("config_name").getAsString());
                    statuses.add(status);
                }
                JsonObject reply = new JsonObject();
                reply.add("resumeList", intentions(request.store, user.get("ut_id").getAsString()));
                reply.add("workStatus", statuses);
                return reply;
            }
        });
        // The person's job lists, newest first, paged: interview invitations, applied jobs,
        // collected jobs.
        routes.put("getInterViewList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return jobs(request, request.store.where("interviews", "ut_id", request.user().get("ut_id").getAsString()));
            }
        });
        routes.put("getApplyJobList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return jobs(request, request.store.where("applications", "pui_utid", request.user().get("ut_id").getAsString()));
            }
        });
        routes.put("getJobCollectList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return jobs(request, request.store.where("job_collects", "ut_id", request.user().get("ut_id").getAsString()));
            }
        });
    }

    /** The person's resume row, made empty (and hidden, puj_status 1) when there is none yet. */
    static JsonObject resume(Store store, JsonObject user) {
        JsonObject resume = store.find("resumes", "puj_userid", user.get("ut_id").getAsString());
        if (resume != null) {
            return resume;
        }
        resume = new JsonObject();
        resume.addProperty("puj_userid", user.get("ut_id").getAsInt());
        resume.addProperty("puj_education", 0);
        resume.addProperty("education", "");
        resume.addProperty("puj_work_exp", 0);
        resume.addProperty("work_exp", "");
        resume.addProperty("puj_advantage", "");
        resume.addProperty("puj_status", 1);
        resume.addProperty("puj_status_job", 0);
        resume.addProperty("puj_status_job_name", "");
        resume.addProperty("puj_inserttime", Data.now());
        resume.addProperty("puj_updatetime", Data.now());
        return store.insert("resumes", resume);
    }

    /** Avatar, name, sex, birthday, education, work years and privacy (1/2; other values keep it). */
    private static void baseInfo(Backend.Request request, JsonObject user, JsonObject resume, String birthday, int privacy)
            throws Backend.ApiError {
        if (request.str("truename").trim().isEmpty()) throw new Backend.ApiError("请填写姓名");
        user.addProperty("truename", request.str("truename").trim());
        user.addProperty("avatar", Uploads.name(request.str("avatar")));
        user.addProperty("sex", request.num("sex", 0));
        user.addProperty("birthday", month(birthday));
        int edu = request.num("eduID", 0);
        resume.addProperty("puj_education", edu);
        resume.addProperty("education", Data.config(request.store, String.valueOf(edu)));
        int exp = request.num("workExpID", 0);
        resume.addProperty("puj_work_exp", exp);
        resume.addProperty("work_exp", Data.config(request.store, String.valueOf(exp)));
        if (privacy == 1 || privacy == 2) {
            resume.addProperty("puj_status", privacy);
        }
        resume.addProperty("puj_updatetime", Data.now());
    }

    /** A birthday as "yyyy-MM"; a year alone is kept as its January. */
    private static String month(String birthday) {
        return birthday.matches("\\d{4}") ? birthday + "-01" : birthday;
    }

    /** A level-3 job title with its level-2 and level-1 ancestors, under the pui_position names. */
    private static void position(Store store, JsonObject row, String posId, String name) {
        JsonObject pos = store.get("positions", posId);
        JsonObject parent = pos == null ? null : store.get("positions", pos.get("pos_parent_id").getAsString());
        row.addProperty("pui_position", posId);
        row.addProperty("pui_position_name", name.isEmpty() && pos != null ? pos.get("pos_name").getAsString() : name);
        row.addProperty("pui_position_pid2", parent == null ? 0 : parent.get("pos_id").getAsInt());
        row.addProperty("pui_position_pid1", parent == null ? 0 : parent.get("pos_parent_id").getAsInt());
    }

    private static void intention(Backend.Request request, JsonObject row) {
        position(request.store, row, request.str("pui_position"), request.str("pui_position_name"));
        for (String field : new String[]{"pui_trade", "pui_trade_name", "pui_city", "pui_city_name", "pui_pay_start",
                "pui_pay_start_name", "pui_pay_end", "pui_pay_end_name", "pui_status_job_name", "pui_nature",
                "pui_nature_name"}) {
            row.addProperty(field, request.str(field));
        }
        row.addProperty("pui_status_job", request.num("pui_status_job", 0));
        row.addProperty("pui_updatetime", Data.now());
    }

    private static void workHistory(Backend.Request request, JsonObject row) {
        for (String field : new String[]{"puje_company_name", "puje_trade", "puje_trade_names", "puje_entrytime",
                "puje_leaveofficetime", "puje_position", "puje_position_names", "puje_monthlypay", "puje_content",
                "puje_skill_names"}) {
            row.addProperty(field, request.str(field));
        }
        row.addProperty("puje_status", request.num("puje_status", 0));
        row.addProperty("puje_updatetime", Data.now());
    }

    private static void education(Backend.Request request, JsonObject row) {
        row.addProperty("edu_schoolID", request.num("edu_schoolID", 0));
        row.addProperty("edu_schoolName", request.str("edu_schoolName"));
        row.addProperty("edu_majorID", request.num("edu_majorID", 0));
        row.addProperty("edu_majorName", request.str("edu_majorName"));
        row.addProperty("edu_times", request.str("edu_times"));
        row.addProperty("edu_education_back", request.num("edu_education_back", 0));
        row.addProperty("edu_education_back_types", request.num("edu_education_back_types", 0));
        row.addProperty("edu_education_back_name", request.str("edu_education_back_name"));
        row.addProperty("edu_updatetime", Data.now());
    }

    /** The row whose key the request names, when it belongs to the user; refused otherwise. */
    private static JsonObject mine(Backend.Request request, String collection, String key, String owner, JsonObject user,
                                   String missing) throws Backend.ApiError {
        JsonObject row = request.store.get(collection, request.str(key));
        if (row == null || !row.get(owner).getAsString().equals(user.get("ut_id").getAsString())) {
            throw new Backend.ApiError(missing);
        }
        return row;
    }

    /** SortResponseBean: how many rows of the collection the user has. */
    private static JsonObject sort(Store store, String collection, String owner, JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("sortN", store.where(collection, owner, user.get("ut_id").getAsString()).size());
        return reply;
    }

    private static JsonArray intentions(Store store, String userId) {
        JsonArray out = copies(store.where("intentions", "pui_userid", userId));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).getAsJsonObject().addProperty("isDeleted", 0);
        }
        return out;
    }

    private static JsonArray copies(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Of the five parts of a resume (base data, advantage, intentions, work, education), those filled. */
    private static int completeParts(Store store, JsonObject user, JsonObject resume) {
        String id = user.get("ut_id").getAsString();
        int parts = 0;
        if (!user.get("truename").getAsString().isEmpty() && !user.get("avatar").getAsString().isEmpty()
                && !user.get("birthday").getAsString().isEmpty() && resume.get("puj_education").getAsInt() != 0
                && resume.get("puj_work_exp").getAsInt() != 0) parts++;
        if (!resume.get("puj_advantage").getAsString().isEmpty()) parts++;
        if (!store.where("intentions", "pui_userid", id).isEmpty()) parts++;
        if (!store.where("work_history", "puje_userid", id).isEmpty()) parts++;
        if (!store.where("educations", "edu_userid", id).isEmpty()) parts++;
        return parts;
    }

    /**
     * A page of the jobs the entries (rows with job_id and pui_id) name, newest entry first, as
     * JobModel: the job with its company, its poster, its videos and its match with the entry's
     * intention (else the person's first one).
     */
    private static JsonObject jobs(Backend.Request request, List<JsonObject> entries) throws Backend.ApiError {
        Store store = request.store;
        JsonObject user = request.user();
        List<JsonObject> intentions = store.where("intentions", "pui_userid", user.get("ut_id").getAsString());
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> newest = new ArrayList<>(entries);
        Collections.reverse(newest);
        for (JsonObject entry : newest) {
            JsonObject job = store.get("jobs", entry.get("job_id").getAsString());
            if (job == null) continue;
            JsonObject intention = entry.has("pui_id") ? store.get("intentions", entry.get("pui_id").getAsString()) : null;
            if (intention == null && !intentions.isEmpty()) {
                intention = intentions.get(0);
            }
            JsonObject model = job.deepCopy();
            JsonObject company = store.get("companies", job.get("com_info_id").getAsString());
            if (company != null) {
                model.add("com_company_name", company.get("com_company_name"));
                model.add("com_info_address", company.get("com_info_address"));
                model.addProperty("com_info_logo", Uploads.url(company.get("com_info_logo").getAsString()));
            }
            JsonObject poster = store.get("users", job.get("ut_id").getAsString());
            if (poster != null) {
                model.addProperty("avatar", Uploads.url(poster.get("avatar").getAsString()));
                model.add("truename", poster.get("truename"));
                model.add("sex", poster.get("sex"));
                model.add("user_login", poster.get("user_login"));
                model.add("position_name", poster.get("pos_name"));
            }
            int videos = 0;
            for (JsonObject video : store.where("videos", "video_groupid", job.get("job_id").getAsString())) {
                if (video.get("video_type").getAsInt() == 1) videos++;
            }
            model.addProperty("video", videos);
            model.addProperty("suited", intention == null ? 0 : Data.suited(store, job, intention).get("suited").getAsInt());
            model.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
            list.add(model);
        }
        return Paging.reply(request, list);
    }
}
