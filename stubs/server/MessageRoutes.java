/*
 * Part of the backend stand-in (see Backend): the message tab: getNoticeList, getOneList,
 * getSeeList. (getStoreList has no caller in the app.) Notices are the caller's, newest first;
 * the see list names the people behind the caller's visits ("1") and collects ("2").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        routes.put("getNoticeList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return notices(request.store, request.user(), null);
            }
        });
        // One type of notice: "1" interviews, "2" system.
        routes.put("getOneList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                return notices(request.store, request.user(), request.str("type"));
            }
        });
        // "1": who viewed me (visits to me); "2": who is interested in me (a person: recruiters who
        // collected my resume; a company: people who collected our jobs). Newest first, one row a
        // person.
        routes.put("getSeeList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                Store store = request.store;
                JsonObject me = request.user();
                String myId = me.get("ut_id").getAsString();
                boolean company = me.get("ut_status").getAsInt() == 1;
                List<JsonObject> rows = new ArrayList<>();
                if ("1".equals(request.str("type"))) {
                    rows.addAll(store.where("visits", "to_utid", myId));
                } else if (company) {
                    for (JsonObject job : store.where("jobs", "com_info_id", me.get("com_info_id").getAsString())) {
                        rows.addAll(store.where("job_collects", "job_id", job.get("job_id").getAsString()));
                    }
                } else {
                    rows.addAll(store.where("resume_collects", "pui_utid", myId));
                }
                Collections.sort(rows, (a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));
                JsonArray out = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonObject row : rows) {
                    JsonObject user = store.get("users", row.get("ut_id").getAsString());
                    if (user != null && seen.add(user.get("ut_id").getAsString())) {
                        out.add(company ? person(store, user, row) : recruiter(store, user, row));
                    }
                }
                return out;
            }
        });
    }

    private static JsonArray notices(Store store, JsonObject me, String type) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notice : store.where("notices", "ut_id", me.get("ut_id").getAsString())) {
            if (type == null || type.equals(notice.get("type").getAsString())) {
                mine.add(notice);
            }
        }
        Collections.sort(mine, (a, b) -> b.get("notice_addtime").getAsString().compareTo(a.get("notice_addtime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject notice : mine) {
            out.add(Data.pick(notice, "notice_id", "notice_content", "notice_addtime"));
        }
        return out;
    }

    /** A job seeker as a StoreListResponseBean, for a company; job_id is the job they looked at. */
    private static JsonObject person(Store store, JsonObject user, JsonObject row) {
        String id = user.get("ut_id").getAsString();
        JsonObject resume = store.find("resumes", "puj_userid", id);
        JsonObject intention = store.find("intentions", "pui_userid", id);
        JsonObject job = store.get("jobs", row.get("job_id").getAsString());
        JsonObject out = Data.pick(user, "ut_id", "truename");
        out.addProperty("userid", user.get("ut_id").getAsInt());
        out.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
        out.addProperty("age", Data.age(user.get("birthday").getAsString()));
        out.addProperty("job_id", job == null ? 0 : job.get("job_id").getAsInt());
        out.addProperty("title_name", job == null ? "" : job.get("job_title_name").getAsString());
        out.addProperty("pui_id", intention == null ? 0 : intention.get("pui_id").getAsInt());
        out.addProperty("city_name", intention == null ? "" : intention.get("pui_city_name").getAsString());
        out.addProperty("puj_work_exp", resume == null ? "" : resume.get("work_exp").getAsString());
        out.addProperty("edu_education_back_name", education(store, user.get("ut_id").getAsInt()));
        return out;
    }

    /** A recruiter as a StoreListResponseBean, for a job seeker: com_company_id opens the company. */
    private static JsonObject recruiter(Store store, JsonObject user, JsonObject row) {
        JsonObject company = store.get("companies", user.get("com_info_id").getAsString());
        JsonObject out = Data.pick(user, "ut_id", "truename");
        out.addProperty("userid", user.get("ut_id").getAsInt());
        out.addProperty("avatar", Uploads.url(user.get("avatar").getAsString()));
        out.addProperty("age", Data.age(user.get("birthday").getAsString()));
        out.addProperty("com_company_id", company == null ? 0 : company.get("com_info_id").getAsInt());
        out.addProperty("title_name", company == null ? "" : company.get("com_company_name").getAsString());
        out.addProperty("city_name", company == null ? "" : company.get("com_city_name").getAsString());
        out.addProperty("job_id", row.has("job_id") ? row.get("job_id").getAsInt() : 0);
        return out;
    }

    /** The name of a person's highest education (educations rows, by the edu configs' order), or "". */
    private static String education(Store store, int userId) {
        List<JsonObject> order = store.where("configs", "config_type", "edu");
        String best = "";
        int bestRank = -1;
        for (JsonObject edu : store.where("educations", "edu_userid", String.valueOf(userId))) {
            for (int i = 0; i < order.size(); i++) {
                if (order.get(i).get("config_id").getAsInt() == edu.get("edu_education_back").getAsInt() && i > bestRank) {
                    bestRank = i;
                    best = edu.get("edu_education_back_name").getAsString();
                }
            }
        }
        return best;
    }
}
