/*
 * Part of the backend stand-in (see Backend): the older version's paths used by its publish, old login and React Native screens,
 * beside the shared ones in LegacyRoutes. Filled by the developer of those screens.
 *
 * Paths: topic/search, music/search (lists, pages of 10 from "page" 0, as LegacyRoutes replies
 * them), video/upload (multipart: the files of a video announced with video/addPre; it becomes a
 * videos row with its video_extras), login/qqLogin (refused: a QQ token can't be checked here),
 * login/wxLogin (refused: a WeChat code can't be exchanged here).
 */
package server;

import static server.LegacyRoutes.num;
import static server.LegacyRoutes.page;
import static server.LegacyRoutes.text;
import static server.LegacyRoutes.used;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LegacyPublishRoutes {

    private static final Pattern TOPIC = Pattern.compile("#([^\\s#@]+)");

    private LegacyPublishRoutes() {
    }

    static void register(final Map<String, Backend.Handler> routes) {
        // Topics holding the keyword (all for none), most used first.
        routes.put("topic/search", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                final Store store = r.store;
                List<JsonObject> topics = new ArrayList<>();
                for (JsonObject topic : store.all("topics")) {
                    if (text(topic, "name").contains(r.str("keyword"))) {
                        topics.add(topic);
                    }
                }
                Collections.sort(topics, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Integer.compare(used(store, b), used(store, a));
                    }
                });
                JsonArray out = new JsonArray();
                for (JsonObject topic : page(r, topics)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", num(topic, "id"));
                    row.addProperty("name", text(topic, "name"));
                    row.addProperty("cover", Uploads.url(text(topic, "cover")));
                    row.addProperty("usedNum", used(store, topic));
                    out.add(row);
                }
                return out;
            }
        });
        // Music whose name or author holds the keyword.
        routes.put("music/search", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                String keyword = r.str("keyword").trim();
                JsonObject me = r.userOrNull();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject music : r.store.all("music")) {
                    if (!keyword.isEmpty() && (text(music, "name").contains(keyword) || text(music, "author").contains(keyword))) {
                        found.add(music);
                    }
                }
                JsonArray out = new JsonArray();
                for (JsonObject music : page(r, found)) {
                    boolean collected = false;
                    for (JsonObject row : r.store.where("collects", "target_id", text(music, "id"))) {
                        collected |= me != null && text(row, "kind").equals("music") && num(row, "ut_id") == num(me, "ut_id");
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("id", num(music, "id"));
                    row.addProperty("name", text(music, "name"));
                    row.addProperty("author", text(music, "author"));
                    row.addProperty("cover", Uploads.url(text(music, "cover")));
                    row.addProperty("duration", num(music, "duration"));
                    row.addProperty("usedNum", r.store.where("video_extras", "music_id", text(music, "id")).size());
                    row.addProperty("musicUrl", Uploads.url(text(music, "music_url")));
                    row.addProperty("userId", num(music, "ut_id"));
                    row.addProperty("collected", collected);
                    out.add(row);
                }
                return out;
            }
        });
        // The files of a video announced before (pre_videos, by videoId): it is published as a
        // videos row of the caller, with what was chosen for it in its video_extras.
        routes.put("video/upload", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                readParts(r);
                JsonObject me = r.user();
                JsonObject pre = r.store.get("pre_videos", r.str("videoId"));
                if (pre == null || num(pre, "ut_id") != num(me, "ut_id")) {
                    throw new Backend.ApiError("视频不存在");
                }
                if (num(pre, "video_id") > 0) {
                    return num(pre, "video_id");
                }
                if (r.str("video").isEmpty()) {
                    throw new Backend.ApiError("请上传视频");
                }
                int detailType = num(pre, "detailType");
                int videoType = detailType == 2 ? 1 : detailType == 1 ? 2 : num(me, "ut_status") == 1 ? 1 : 2;
                JsonObject video = new JsonObject();
                video.addProperty("ut_id", num(me, "ut_id"));
                video.addProperty("video_type", videoType);
                video.addProperty("video_groupid", num(pre, "detailId"));
                video.addProperty("video_name", text(pre, "content"));
                video.addProperty("video_con", text(pre, "content"));
                video.addProperty("video_url", r.str("video"));
                video.addProperty("video_name_url", r.str("cover"));
                video.addProperty("video_look_type", num(pre, "privacy") + 1);
                video.addProperty("video_file_id", "");
                for (String counter : new String[]{"love_num", "comment_num", "collect_num", "browse_num", "share_num"}) {
                    video.addProperty(counter, 0);
                }
                video.addProperty("video_status", 1);
                video.addProperty("video_addtime", Data.now());
                int videoId = num(r.store.insert("videos", video), "video_id");

                int topicId = 0;
                Matcher tag = TOPIC.matcher(text(pre, "content"));
                while (topicId == 0 && tag.find()) {
                    topicId = num(r.store.find("topics", "name", tag.group(1)), "id");
                }
                JsonObject extras = new JsonObject();
                extras.addProperty("video_id", videoId);
                extras.addProperty("music_id", num(pre, "musicId"));
                extras.addProperty("place_id", num(pre, "placeId"));
                extras.addProperty("topic_id", topicId);
                extras.addProperty("sale_plan_ids", text(pre, "salePlanIds"));
                extras.addProperty("hot", 0);
                r.store.insert("video_extras", extras);
                pre.addProperty("video_id", videoId);
                return videoId;
            }
        });
        routes.put("login/qqLogin", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                // This stub refuses every QQ sign-in with this message, whatever the request
                // holds, so no account is found, made or signed in this way; a real QQ sign-in
                // would check the token the client got from QQ and then sign the matching user in.
                throw new Backend.ApiError("暂不支持QQ登录，请使用手机号登录");
            }
        });
        routes.put("login/wxLogin", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                // This stub refuses every WeChat sign-in in the same way; a real WeChat sign-in
                // would exchange the client's one-time code with WeChat's service for the user's
                // identity and then sign that user in.
                throw new Backend.ApiError("暂不支持微信登录，请使用手机号登录");
            }
        });
    }

    /** A multipart body's parts as body fields: texts as they are, files saved (their stored name). */
    private static void readParts(Backend.Request r) throws Backend.ApiError {
        if (r.contentType == null || !r.contentType.startsWith("multipart/")) {
            return;
        }
        for (Uploads.Part part : Uploads.parts(r)) {
            try {
                r.body.addProperty(part.name, part.fileName != null ? Uploads.save(part.data, part.fileName)
                        : new String(part.data, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new Backend.ApiError("上传失败");
            }
        }
    }
}
