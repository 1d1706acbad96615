/*
 * Part of the backend stand-in (see Backend): videos: addEduceLove, setVideoShare,
 * deleteVideo, getDiscussList, discussDo, searchVideo, getOneVideos, publishVideo, getTenToken,
 * getMineJobList. (getSearchHot is the job area's; videoResumeInfo and videoComInfo have no caller
 * in the app.) Likes, comments and shares keep the video's counters; video lists show the feed's
 * VideoModel (FeedRoutes.video) and search what the feed would show (visible).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        // Like (type "1") or unlike ("2"): one like per user and video, love_num follows.
        routes.put("addEduceLove", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject video = video(request.store, request.str("id"));
                JsonObject like = like(request.store, me, video);
                if ("1".equals(request.str("type")) && like == null) {
                    like = new JsonObject();
                    like.addProperty("ut_id", me.get("ut_id").getAsInt());
                    like.addProperty("video_id", video.get("video_id").getAsInt());
                    like.addProperty("addtime", Data.now());
                    request.store.insert("likes", like);
                    add(video, "love_num", 1);
                } else if ("2".equals(request.str("type")) && like != null) {
                    request.store.remove("likes", like);
                    add(video, "love_num", -1);
                }
                return null;
            }
        });
        // A share the platform confirmed.
        routes.put("setVideoShare", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                request.user();
                add(video(request.store, request.str("id")), "share_num", 1);
                return null;
            }
        });
        // Only the owner deletes a video; its likes and comments go with it.
        routes.put("deleteVideo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject video = video(request.store, request.str("video_id"));
                if (video.get("ut_id").getAsInt() != me.get("ut_id").getAsInt()) {
                    throw new Backend.ApiError("只能删除自己的视频");
                }
                request.store.remove("videos", video);
                String id = video.get("video_id").getAsString();
                for (JsonObject row : request.store.where("likes", "video_id", id)) {
                    request.store.remove("likes", row);
                }
                for (JsonObject row : request.store.where("comments", "v_id", id)) {
                    request.store.remove("comments", row);
                }
                return null;
            }
        });
        // A video's comments, first one first; avatar is the bare name (the app adds the base).
        routes.put("getDiscussList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject comment : request.store.where("comments", "v_id", request.str("vc_objectID"))) {
                    JsonObject row = comment.deepCopy();
                    JsonObject author = request.store.get("users", comment.get("vc_utid").getAsString());
                    row.addProperty("truename", author == null ? "" : author.get("truename").getAsString());
                    row.addProperty("user_nickname", row.get("truename").getAsString());
                    row.addProperty("avatar", author == null ? "" : author.get("avatar").getAsString());
                    out.add(row);
                }
                return out;
            }
        });
        routes.put("discussDo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject video = video(request.store, request.str("vc_objectID"));
                if (request.str("vc_content").trim().isEmpty()) {
                    throw new Backend.ApiError("请输入评论");
                }
                String id = video.get("video_id").getAsString();
                JsonObject comment = new JsonObject();
                comment.addProperty("v_id", video.get("video_id").getAsInt());
                comment.addProperty("vc_utid", me.get("ut_id").getAsInt());
                comment.addProperty("vc_content", request.str("vc_content"));
                comment.addProperty("vc_create_time", Data.now());
                comment.addProperty("vc_like_count", 0);
                comment.addProperty("vc_dislike_count", 0);
                comment.addProperty("vc_floor", request.store.where("comments", "v_id", id).size() + 1);
                comment.addProperty("vc_status", "1");
                comment.addProperty("vc_type", 1);
                comment.addProperty("vc_parent_utid", 0);
                comment.addProperty("vc_to_utid", 0);
                request.store.insert("comments", comment);
                add(video, "comment_num", 1);
                return null;
            }
        });
        // Videos the caller may see whose title, text, job title or owner name holds the keywords,
        // newest first, a page at a time; page 1 of a search counts the keywords up (search_hots).
        routes.put("searchVideo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.userOrNull();
                String keywords = request.str("keywords").trim();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject video : newestFirst(request.store.all("videos"))) {
                    if (visible(video, me) && text(request.store, video).contains(keywords)) {
                        found.add(video);
                    }
                }
                if (request.num("page", 1) <= 1) {
                    JobRoutes.countSearch(request.store, keywords);
                }
                return list(request.store, Paging.slice(request, found), me);
            }
        });
        // My own videos, whatever their look type.
        routes.put("getOneVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                return list(request.store, newestFirst(request.store.where("videos", "ut_id", me.get("ut_id").getAsString())), me);
            }
        });
        // The signature the upload asks for (the upload stand-in takes any).
        routes.put("getTenToken", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                JsonObject reply = new JsonObject();
                reply.addProperty("vtoken", Long.toHexString(Data.seconds()) + "-" + me.get("ut_id").getAsInt()
                        + "-" + Integer.toHexString(request.str("token").hashCode()));
                return reply;
            }
        });
        // What a new video can be bound to: a company's jobs, a person's job intentions.
        routes.put("getMineJobList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject group : groups(request.store, request.user())) {
                    boolean job = group.has("job_id");
                    JsonObject row = new JsonObject();
                    row.addProperty("id", group.get("id").getAsInt());
                    row.addProperty("jobName", group.get(job ? "job_title_name" : "pui_position_name").getAsString());
                    row.addProperty("pay_start_name", group.get(job ? "job_pay_start_name" : "pui_pay_start_name").getAsString());
                    row.addProperty("pay_end_name", group.get(job ? "job_pay_end_name" : "pui_pay_end_name").getAsString());
                    out.add(row);
                }
                return out;
            }
        });
        // A video uploaded through the video SDK: kept with the job or intention it is bound to.
        routes.put("publishVideo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject me = request.user();
                if (request.str("videoURL").isEmpty()) {
                    throw new Backend.ApiError("请先上传视频");
                }
                boolean bound = false;
                for (JsonObject group : groups(request.store, me)) {
                    bound |= group.get("id").getAsString().equals(request.str("videoGroupID"));
                }
                if (!bound) {
                    throw new Backend.ApiError("请绑定职位");
                }
                JsonObject video = new JsonObject();
                video.addProperty("ut_id", me.get("ut_id").getAsInt());
                video.addProperty("video_type", me.get("ut_status").getAsInt());
                video.addProperty("video_groupid", request.num("videoGroupID", 0));
                video.addProperty("video_name", request.str("videoName"));
                video.addProperty("video_con", request.str("videoCon"));
                video.addProperty("video_url", request.str("videoURL"));
                video.addProperty("video_name_url", request.str("imageURL"));
                video.addProperty("video_look_type", request.num("videoLookType", 1));
                video.addProperty("video_file_id", request.str("videoFileID"));
                for (String counter : new String[]{"love_num", "comment_num", "collect_num", "browse_num", "share_num"}) {
                    video.addProperty(counter, 0);
                }
                video.addProperty("video_status", 1);
                video.addProperty("video_addtime", Data.now());
                request.store.insert("videos", video);
                return null;
            }
        });
    }

    /**
     * Whether me (null: a visitor) may see the video, as in the feed: a company sees person
     * videos, a person company videos, a visitor both but public ones (look type 1) only; look
     * type 3 is for its owner only (getOneVideos).
     */
    private static boolean visible(JsonObject video, JsonObject me) {
        int role = me == null ? 0 : me.get("ut_status").getAsInt();
        int type = video.get("video_type").getAsInt();
        int look = video.get("video_look_type").getAsInt();
        return video.get("video_status").getAsInt() == 1 && look != 3 && !(role == 0 && look != 1)
                && !(role == 1 && type != 2 || role == 2 && type != 1);
    }

    /** VideoListResponseBean: {"data": [VideoModel...]}. */
    private static JsonObject list(Store store, List<JsonObject> videos, JsonObject me) {
        JsonArray data = new JsonArray();
        for (JsonObject video : videos) {
            data.add(FeedRoutes.video(store, video, me));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** The caller's jobs (company: its company's jobs) or job intentions (person). */
    private static List<JsonObject> groups(Store store, JsonObject me) {
        if (me.get("ut_status").getAsInt() == 1) {
            return store.where("jobs", "com_info_id", me.get("com_info_id").getAsString());
        }
        return store.where("intentions", "pui_userid", me.get("ut_id").getAsString());
    }

    private static JsonObject video(Store store, String id) throws Backend.ApiError {
        JsonObject video = store.get("videos", id);
        if (video == null) {
            throw new Backend.ApiError("视频不存在");
        }
        return video;
    }

    private static JsonObject like(Store store, JsonObject me, JsonObject video) {
        for (JsonObject like : store.where("likes", "video_id", video.get("video_id").getAsString())) {
            if (like.get("ut_id").getAsInt() == me.get("ut_id").getAsInt()) {
                return like;
            }
        }
        return null;
    }

    /** Adds delta to a counter, never below 0. */
    private static void add(JsonObject row, String field, int delta) {
        row.addProperty(field, Math.max(0, row.get(field).getAsInt() + delta));
    }

    /** What a search looks in: title, description, the bound job or intention and the owner's name. */
    private static String text(Store store, JsonObject video) {
        JsonObject model = FeedRoutes.video(store, video, null);
        JsonObject base = model.getAsJsonObject("base_info");
        return video.get("video_name").getAsString() + " " + video.get("video_con").getAsString() + " "
                + model.get("job_title").getAsString() + " " + model.get("ut_name").getAsString() + " "
                + (base.has("com_company_name") ? base.get("com_company_name").getAsString() : "");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> videos) {
        List<JsonObject> sorted = new ArrayList<>(videos);
        Collections.sort(sorted, (a, b) -> {
            int byTime = b.get("video_addtime").getAsString().compareTo(a.get("video_addtime").getAsString());
            return byTime != 0 ? byTime : b.get("video_id").getAsInt() - a.get("video_id").getAsInt();
        });
        return sorted;
    }
}
