/*
 * Part of the backend stand-in (see Backend): the job and talent screens: getJobPage,
 * getTalentsPage, getTalentsList, jobDetail, applyJob, jobConllect, jobConllectCancel,
 * talentsDetail, resumeCollect, resumeCollectCancel, addInterview, saveInterviewNotice,
 * getNoticeInfo, saveReceiveStatus; and getSearchHot (the hot search words the job search and
 * the video search both show; searches count their words up with countSearch).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
}
