/*
 * Part of the backend stand-in (see Backend): the older version's paths used by its index, search, user and main screens,
 * beside the shared ones in LegacyRoutes. Filled by the developer of those screens.
 *
 * Paths: user/getVideos, user/getLoves (a profile's tabs), plan/receive (claiming an offer),
 * search/getUsers, getMusic, getTopics, getVideos (the search tabs; page 0 of a search counts its
 * keyword in search_hots). Users, music and topics are replied in the projections of
 * user/getUserInfo, music/getInfo and topic/getInfo; videos in the older VideoInfo fields.
 * index/getFollowVideos (the main page's 关注 tab: videos of the users I follow, newest first),
 * index/getRecomVideos (推荐: the most loved first, newest among equals).
 */
package server;

import static server.LegacyRoutes.newest;
import static server.LegacyRoutes.num;
import static server.LegacyRoutes.page;
import static server.LegacyRoutes.text;
import static server.LegacyRoutes.videos;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class LegacyIndexRoutes {

    private LegacyIndexRoutes() {
    }

    static void register(final Map<String, Backend.Handler> routes) {
        // The user's own videos, newest first.
        routes.put("user/getVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                return videos(r, page(r, newest(r.store.where("videos", "ut_id", r.str("uid")))));
            }
        });
        // The videos the user loved, latest love first.
        routes.put("user/getLoves", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject like : r.store.where("likes", "ut_id", r.str("uid"))) {
                    JsonObject video = r.store.get("videos", text(like, "video_id"));
                    if (video != null) {
                        videos.add(0, video);
                    }
                }
                return videos(r, page(r, videos));
            }
        });
        // One coupon of the plan for me, while the plan has some left.
        routes.put("plan/receive", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject plan = r.store.get("sale_plans", r.str("salePlanId"));
                if (plan == null) {
                    throw new Backend.ApiError("方案不存在");
                }
                List<JsonObject> coupons = r.store.where("coupons", "plan_id", text(plan, "id"));
                for (JsonObject coupon : coupons) {
                    if (text(coupon, "ut_id").equals(text(me, "ut_id"))) {
                        throw new Backend.ApiError("已经领过了");
                    }
                }
                if (coupons.size() >= num(plan, "num")) {
                    throw new Backend.ApiError("方案已领完");
                }
                JsonObject coupon = new JsonObject();
                coupon.addProperty("ut_id", num(me, "ut_id"));
                coupon.addProperty("plan_id", num(plan, "id"));
                coupon.addProperty("addtime", Data.seconds());
                coupon.addProperty("status", 0);
                r.store.insert("coupons", coupon);
                return null;
            }
        });
        routes.put("search/getUsers", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject user : page(r, matching(r, "users", "truename"))) {
                    r.body.addProperty("uid", num(user, "ut_id"));
                    out.add((JsonElement) routes.get("user/getUserInfo").handle(r));
                }
                return out;
            }
        });
        routes.put("search/getMusic", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject music : page(r, matching(r, "music", "name"))) {
                    r.body.addProperty("musicId", num(music, "id"));
                    out.add((JsonElement) routes.get("music/getInfo").handle(r));
                }
                return out;
            }
        });
        routes.put("search/getTopics", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject topic : page(r, matching(r, "topics", "name"))) {
                    r.body.addProperty("topicName", text(topic, "name"));
                    out.add((JsonElement) routes.get("topic/getInfo").handle(r));
                }
                return out;
            }
        });
        routes.put("search/getVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject video : newest(matching(r, "videos", "video_name"))) {
                    videos.add(video);
                }
                return videos(r, page(r, videos));
            }
        });
        routes.put("index/getFollowVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject follow : r.store.where("follows", "ut_id", text(me, "ut_id"))) {
                    videos.addAll(r.store.where("videos", "ut_id", text(follow, "to_utid")));
                }
                return videos(r, page(r, newest(videos)));
            }
        });
        routes.put("index/getRecomVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> videos = newest(r.store.all("videos"));
                Collections.sort(videos, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return num(b, "love_num") - num(a, "love_num");
                    }
                });
                return videos(r, page(r, videos));
            }
        });
    }

    /** The rows whose field holds the keyword; the first page counts the keyword as searched. */
    private static List<JsonObject> matching(Backend.Request r, String collection, String field) {
        String keyword = r.str("keyword").trim();
        if (keyword.isEmpty()) {
            return new ArrayList<>();
        }
        if (r.num("page", 0) == 0) {
            JsonObject hot = r.store.find("search_hots", "keywords", keyword);
            if (hot == null) {
                hot = new JsonObject();
                hot.addProperty("keywords", keyword);
                hot.addProperty("count", 0);
                r.store.insert("search_hots", hot);
            }
            hot.addProperty("count", num(hot, "count") + 1);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.all(collection)) {
            if (text(row, field).contains(keyword)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
