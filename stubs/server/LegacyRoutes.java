/*
 * Part of the backend stand-in (see Backend): the paths the older version's screens call through
 * their ApiRequest ("/video/getComments"...), registered under the whole path. They work on the
 * same store as the live app where the data is the same (users, videos, likes, comments, sms
 * codes, jobs and resumes) and on collections of their own where it is not (seed/legacy.json, ids
 * 800-999): music, topics, places, video_extras (a video's music, place, topic, sale plans and hot
 * mark), sale_plans, coupons, profiles (sign, level), follows, collects (kind music/place/topic),
 * verifies (kind business/user), detail_visits, video_reports, feedback, pre_videos.
 * Lists are pages of 10 counted from 0 ("page"), replied as a plain array. Multipart requests
 * have their text parts read as body fields and their files saved (Uploads), the field then
 * holding the stored names, comma-joined.
 *
 * Paths: video/getComments, addComment, getDetail, getDetailCommonInfo, addDetailVisit, love,
 * unlove, addWatch, remove, report, shareSuccess, addPre; index/getCityVideos; music/getInfo,
 * collect, uncollect, getHotVideos, getNewVideos, getMyCollections, getList; place/getInfo,
 * collect, uncollect, getVideos, getMyCollections, getAroundPlaces; topic/getInfo, collect,
 * uncollect, getHotVideos, getNewVideos, getMyCollections; plan/getVideoSalePlans,
 * getUserSalePlans, send, getMyCoupons; business/getInfo, getVerifyStatus, addVerify;
 * user/getVerifyStatus, addVerify, updateMyInfo, getUserInfo; follow/follow, unfollow, getFans,
 * getFollows; login/getSmsVCode, bindMobile, mobileLogin; app/report; job/getMyDataInfo;
 * search/getHotData.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LegacyRoutes {

    private static final int PAGE_SIZE = 10;
    private static final String SHARE_HOST = "http://m.shortvideo.example/";

    private LegacyRoutes() {
    }

    static void register(final Map<String, Backend.Handler> routes) {
        // --- videos: the shared videos rows, their likes and comments ---
        put(routes, "video/getComments", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject comment : page(r, r.store.where("comments", "v_id", r.str("videoId")))) {
                    JsonObject author = r.store.get("users", text(comment, "vc_utid"));
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", num(comment, "vc_utid"));
                    row.addProperty("nickname", author == null ? "" : text(author, "truename"));
                    row.addProperty("avatarUrl", author == null ? "" : Uploads.url(text(author, "avatar")));
                    row.addProperty("content", text(comment, "vc_content"));
                    row.addProperty("time", seconds(text(comment, "vc_create_time")));
                    row.addProperty("likeCount", num(comment, "vc_like_count"));
                    row.addProperty("liked", false);
                    out.add(row);
                }
                return out;
            }
        });
        put(routes, "video/addComment", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject video = video(r);
                if (r.str("content").trim().isEmpty()) {
                    throw new Backend.ApiError("请输入评论");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("v_id", num(video, "video_id"));
                comment.addProperty("vc_utid", num(me, "ut_id"));
                comment.addProperty("vc_content", r.str("content"));
                comment.addProperty("vc_create_time", Data.now());
                comment.addProperty("vc_like_count", 0);
                comment.addProperty("vc_dislike_count", 0);
                comment.addProperty("vc_floor", r.store.where("comments", "v_id", text(video, "video_id")).size() + 1);
                comment.addProperty("vc_status", "1");
                comment.addProperty("vc_type", 1);
                comment.addProperty("vc_parent_utid", 0);
                comment.addProperty("vc_to_utid", 0);
                r.store.insert("comments", comment);
                add(video, "comment_num", 1);
                return null;
            }
        });
        // The detail behind a video: a company video's job (its address, the poster's phone), a
        // person video's intention (its city, the person's phone).
        Backend.Handler detail = new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject video = video(r);
                JsonObject owner = r.store.get("users", text(video, "ut_id"));
                JsonObject out = new JsonObject();
                if (num(video, "video_type") == 1) {
                    JsonObject job = r.store.get("jobs", text(video, "video_groupid"));
                    out.addProperty("address", job == null ? "" : text(job, "job_address"));
                } else {
                    JsonObject intention = r.store.get("intentions", text(video, "video_groupid"));
                    out.addProperty("address", intention == null ? "" : text(intention, "pui_city_name"));
                }
                out.addProperty("telephone", owner == null ? "" : text(owner, "mobile"));
                return out;
            }
        };
        put(routes, "video/getDetail", detail);
        put(routes, "video/getDetailCommonInfo", detail);
        put(routes, "video/addDetailVisit", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject visit = new JsonObject();
                visit.addProperty("detail_id", r.num("detailId", 0));
                JsonObject me = r.userOrNull();
                visit.addProperty("ut_id", me == null ? 0 : num(me, "ut_id"));
                visit.addProperty("addtime", Data.now());
                r.store.insert("detail_visits", visit);
                return null;
            }
        });
        put(routes, "video/love", love(true));
        put(routes, "video/unlove", love(false));
        put(routes, "video/addWatch", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                add(video(r), "browse_num", 1);
                return null;
            }
        });
        // Only the owner removes a video; its likes and comments go with it.
        put(routes, "video/remove", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject video = video(r);
                if (num(video, "ut_id") != num(me, "ut_id")) {
                    throw new Backend.ApiError("只能删除自己的视频");
                }
                r.store.remove("videos", video);
                for (JsonObject row : r.store.where("likes", "video_id", text(video, "video_id"))) {
                    r.store.remove("likes", row);
                }
                for (JsonObject row : r.store.where("comments", "v_id", text(video, "video_id"))) {
                    r.store.remove("comments", row);
                }
                return null;
            }
        });
        put(routes, "video/report", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject report = new JsonObject();
                report.addProperty("video_id", num(video(r), "video_id"));
                report.addProperty("ut_id", num(r.user(), "ut_id"));
                report.addProperty("addtime", Data.now());
                r.store.insert("video_reports", report);
                return null;
            }
        });
        put(routes, "video/shareSuccess", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                add(video(r), "share_num", 1);
                return null;
            }
        });
        // The video before its upload: what was chosen for it; replies its id.
        put(routes, "video/addPre", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject pre = new JsonObject();
                pre.addProperty("ut_id", num(r.user(), "ut_id"));
                for (String field : new String[]{"content", "detailContact", "detailTelephone", "detailContent",
                        "detailImages[]", "salePlanIds"}) {
                    pre.addProperty(field, r.str(field));
                }
                for (String field : new String[]{"musicId", "detailId", "detailType", "placeId", "privacy"}) {
                    pre.addProperty(field, r.num(field, 0));
                }
                pre.addProperty("addtime", Data.now());
                return num(r.store.insert("pre_videos", pre), "id");
            }
        });
        put(routes, "index/getCityVideos", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject video : newest(r.store.all("videos"))) {
                    JsonObject place = place(r.store, video);
                    if (place != null && text(place, "city").equals(r.str("city"))) {
                        videos.add(video);
                    }
                }
                return videos(r, page(r, videos));
            }
        });

        // --- music, places, topics: their own collections, joined to videos by video_extras ---
        put(routes, "music/getInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                return music(r, row(r.store, "music", r.str("musicId"), "音乐不存在"));
            }
        });
        put(routes, "music/collect", collect("music", "musicId", true));
        put(routes, "music/uncollect", collect("music", "musicId", false));
        put(routes, "music/getHotVideos", extraVideos("music_id", "musicId", true));
        put(routes, "music/getNewVideos", extraVideos("music_id", "musicId", false));
        put(routes, "music/getMyCollections", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject music : page(r, collected(r, "music"))) {
                    out.add(music(r, music));
                }
                return out;
            }
        });
        put(routes, "music/getList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject music : page(r, r.store.where("music", "type", r.str("type")))) {
                    out.add(music(r, music));
                }
                return out;
            }
        });
        put(routes, "place/getInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                return place(row(r.store, "places", r.str("placeId"), "地点不存在"));
            }
        });
        put(routes, "place/collect", collect("place", "placeId", true));
        put(routes, "place/uncollect", collect("place", "placeId", false));
        put(routes, "place/getVideos", extraVideos("place_id", "placeId", false));
        put(routes, "place/getMyCollections", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject place : page(r, collected(r, "place"))) {
                    out.add(place(place));
                }
                return out;
            }
        });
        // Places holding the keyword, nearest to location ("lng,lat") first, in metres. The first
        // page starts with the choice of no place (type -1) and the nearest place's city (type 1).
        put(routes, "place/getAroundPlaces", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                String[] at = r.str("location").split(",");
                final double lng = at.length == 2 ? Double.parseDouble(at[0]) : 0;
                final double lat = at.length == 2 ? Double.parseDouble(at[1]) : 0;
                List<JsonObject> places = new ArrayList<>();
                for (JsonObject place : r.store.all("places")) {
                    if (text(place, "name").contains(r.str("keyword")) || text(place, "address").contains(r.str("keyword"))) {
                        places.add(place);
                    }
                }
                Collections.sort(places, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Integer.compare(metres(a, lng, lat), metres(b, lng, lat));
                    }
                });
                JsonArray out = new JsonArray();
                if (r.num("page", 0) == 0 && r.str("keyword").isEmpty() && !places.isEmpty()) {
                    out.add(pick(-1, 0, "不显示位置", "", "", 0));
                    String city = text(places.get(0), "city");
                    out.add(pick(1, 0, city, "", city, 0));
                }
                for (JsonObject place : page(r, places)) {
                    out.add(pick(0, num(place, "id"), text(place, "name"), text(place, "address"), text(place, "city"),
                            metres(place, lng, lat)));
                }
                return out;
            }
        });
        put(routes, "topic/getInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                String name = r.str("topicName").replace("#", "");
                JsonObject topic = r.store.find("topics", "name", name);
                if (topic == null) {
                    throw new Backend.ApiError("话题不存在");
                }
                return topic(r.store, topic);
            }
        });
        put(routes, "topic/collect", collect("topic", "topicId", true));
        put(routes, "topic/uncollect", collect("topic", "topicId", false));
        put(routes, "topic/getHotVideos", extraVideos("topic_id", "topicId", true));
        put(routes, "topic/getNewVideos", extraVideos("topic_id", "topicId", false));
        put(routes, "topic/getMyCollections", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject topic : page(r, collected(r, "topic"))) {
                    out.add(topic(r.store, topic));
                }
                return out;
            }
        });

        // --- sale plans and the coupons claimed from them ---
        put(routes, "plan/getVideoSalePlans", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject extras = r.store.find("video_extras", "video_id", text(video(r), "video_id"));
                List<JsonObject> plans = new ArrayList<>();
                if (extras != null) {
                    for (String id : text(extras, "sale_plan_ids").split(",")) {
                        JsonObject plan = r.store.get("sale_plans", id);
                        if (plan != null) {
                            plans.add(plan);
                        }
                    }
                }
                return plans(r, page(r, plans));
            }
        });
        put(routes, "plan/getUserSalePlans", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> plans = new ArrayList<>();
                for (JsonObject plan : r.store.where("sale_plans", "ut_id", r.str("uid"))) {
                    if (text(plan, "type").equals(r.str("type"))) {
                        plans.add(plan);
                    }
                }
                return plans(r, page(r, plans));
            }
        });
        // Sends one of my plans to a user, who gets a coupon of it.
        put(routes, "plan/send", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject plan = row(r.store, "sale_plans", r.str("salePlanId"), "方案不存在");
                if (num(plan, "ut_id") != num(me, "ut_id")) {
                    throw new Backend.ApiError("只能发送自己的方案");
                }
                row(r.store, "users", r.str("uid"), "用户不存在");
                if (r.store.where("coupons", "plan_id", text(plan, "id")).size() >= num(plan, "num")) {
                    throw new Backend.ApiError("方案已领完");
                }
                JsonObject coupon = new JsonObject();
                coupon.addProperty("ut_id", r.num("uid", 0));
                coupon.addProperty("plan_id", num(plan, "id"));
                coupon.addProperty("addtime", Data.seconds());
                coupon.addProperty("status", 0);
                r.store.insert("coupons", coupon);
                return null;
            }
        });
        put(routes, "plan/getMyCoupons", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray out = new JsonArray();
                for (JsonObject coupon : page(r, r.store.where("coupons", "ut_id", text(r.user(), "ut_id")))) {
                    JsonObject plan = r.store.get("sale_plans", text(coupon, "plan_id"));
                    JsonObject business = r.store.get("users", text(plan, "ut_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("nickname", text(business, "truename"));
                    row.addProperty("headPic", Uploads.url(text(business, "avatar")));
                    row.addProperty("title", text(plan, "title"));
                    row.addProperty("content", text(plan, "content"));
                    row.addProperty("startTime", num(plan, "start_time"));
                    row.addProperty("endTime", num(plan, "end_time"));
                    row.addProperty("addTime", num(coupon, "addtime"));
                    int status = num(coupon, "status") == 0 && num(plan, "end_time") < Data.seconds() ? 2 : num(coupon, "status");
                    row.addProperty("status", status);
                    row.addProperty("statusText", status == 0 ? "未使用" : status == 1 ? "已使用" : "已过期");
                    out.add(row);
                }
                return out;
            }
        });

        // --- businesses and verification ---
        // The business behind a user: the company the user recruits for.
        put(routes, "business/getInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject user = row(r.store, "users", r.str("uid"), "用户不存在");
                JsonObject company = r.store.get("companies", text(user, "com_info_id"));
                if (company == null) {
                    throw new Backend.ApiError("该用户不是商家");
                }
                JsonObject out = new JsonObject();
                out.addProperty("name", text(company, "com_company_name"));
                out.addProperty("logo", Uploads.url(text(company, "com_info_logo")));
                out.addProperty("address", text(company, "com_info_address"));
                out.addProperty("telephone", text(company, "telephone"));
                return out;
            }
        });
        put(routes, "business/getVerifyStatus", verifyStatus("business"));
        put(routes, "user/getVerifyStatus", verifyStatus("user"));
        put(routes, "business/addVerify", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                r.body.addProperty("phonenum", r.str("mobile"));
                r.body.addProperty("code", r.str("vcode"));
                routes.get("checkCode").handle(r);
                if (r.str("licence").isEmpty()) {
                    throw new Backend.ApiError("请上传营业执照");
                }
                return verify(r, me, "business", "nickname", "mobile", "email", "inviteCode", "licence", "personLicence", "address");
            }
        });
        put(routes, "user/addVerify", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                if (r.str("trueName").isEmpty() || r.str("idcardNo").isEmpty() || r.str("idcardPic").isEmpty()) {
                    throw new Backend.ApiError("请填写完整的认证信息");
                }
                return verify(r, me, "user", "trueName", "mobile", "idcardNo", "idcardPic");
            }
        });

        // --- users and follows ---
        // One of sex, headPic (a file), nickname or sign; replies the user as now.
        put(routes, "user/updateMyInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                if (r.body.has("sex")) {
                    me.addProperty("sex", r.num("sex", 0));
                }
                if (r.body.has("headPic")) {
                    me.addProperty("avatar", r.str("headPic"));
                }
                if (r.body.has("nickname")) {
                    if (r.str("nickname").trim().isEmpty()) {
                        throw new Backend.ApiError("昵称不能为空");
                    }
                    me.addProperty("truename", r.str("nickname").trim());
                }
                if (r.body.has("sign")) {
                    profile(r.store, me).addProperty("sign", r.str("sign"));
                }
                return user(r.store, me, me);
            }
        });
        // A user by uid, else by nickname, else me.
        put(routes, "user/getUserInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.userOrNull();
                JsonObject user;
                if (r.num("uid", 0) > 0) {
                    user = r.store.get("users", r.str("uid"));
                } else if (!r.str("nickname").isEmpty()) {
                    user = r.store.find("users", "truename", r.str("nickname"));
                } else {
                    user = r.user();
                }
                if (user == null) {
                    throw new Backend.ApiError("用户不存在");
                }
                return user(r.store, user, me);
            }
        });
        put(routes, "follow/follow", follow(true));
        put(routes, "follow/unfollow", follow(false));
        put(routes, "follow/getFans", fans("to_utid", "ut_id"));
        put(routes, "follow/getFollows", fans("ut_id", "to_utid"));

        // --- sign-in and phone, through the live accounts endpoints ---
        put(routes, "login/getSmsVCode", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                r.body.addProperty("phonenum", r.str("mobile"));
                return routes.get("sendCode").handle(r);
            }
        });
        put(routes, "login/bindMobile", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                r.body.addProperty("phonenum", r.str("mobile"));
                r.body.addProperty("code", r.str("vcode"));
                return routes.get("setMobileCode").handle(r);
            }
        });
        // Code login; "new" tells an account that has no name yet.
        put(routes, "login/mobileLogin", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                r.body.addProperty("phonenum", r.str("mobile"));
                r.body.addProperty("codes", r.str("vcode"));
                JsonObject model = (JsonObject) routes.get("loginDo").handle(r);
                model.addProperty("new", model.get("userNickname").getAsString().isEmpty());
                return model;
            }
        });

        // --- the rest ---
        put(routes, "app/report", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject feedback = new JsonObject();
                feedback.addProperty("ut_id", num(r.user(), "ut_id"));
                feedback.addProperty("content", r.str("content"));
                feedback.addProperty("contact", r.str("contact"));
                feedback.addProperty("pic", r.str("pic"));
                feedback.addProperty("addtime", Data.now());
                r.store.insert("feedback", feedback);
                return null;
            }
        });
        // What can be attached to a video: a resume (a person) and jobs (a recruiter).
        put(routes, "job/getMyDataInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject out = new JsonObject();
                out.addProperty("hasResume", r.store.find("resumes", "puj_userid", text(me, "ut_id")) != null);
                out.addProperty("hasRecruitment", !r.store.where("jobs", "ut_id", text(me, "ut_id")).isEmpty());
                return out;
            }
        });
        // The six most used topics (the page has six slots) and the most searched words (search_hots),
        // biggest first, numbered from 0 (HotWordViewHolder shows index + 1).
        put(routes, "search/getHotData", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                final Store store = r.store;
                List<JsonObject> topics = new ArrayList<>(store.all("topics"));
                Collections.sort(topics, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Integer.compare(used(store, b), used(store, a));
                    }
                });
                JsonArray topicRows = new JsonArray();
                for (JsonObject topic : topics.subList(0, Math.min(6, topics.size()))) {
                    topicRows.add(topic(store, topic));
                }
                List<JsonObject> hots = new ArrayList<>(store.all("search_hots"));
                Collections.sort(hots, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Integer.compare(num(b, "count"), num(a, "count"));
                    }
                });
                JsonArray words = new JsonArray();
                for (int i = 0; i < Math.min(PAGE_SIZE, hots.size()); i++) {
                    JsonObject word = new JsonObject();
                    word.addProperty("index", i);
                    word.addProperty("word", text(hots.get(i), "keywords"));
                    word.addProperty("hotNum", num(hots.get(i), "count"));
                    words.add(word);
                }
                JsonObject out = new JsonObject();
                out.add("topics", topicRows);
                out.add("hotWords", words);
                return out;
            }
        });
    }

    /** Registers a path; a multipart body is read into the body fields first. */
    private static void put(Map<String, Backend.Handler> routes, String path, final Backend.Handler handler) {
        routes.put(path, new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                if (r.contentType != null && r.contentType.startsWith("multipart/")) {
                    for (Uploads.Part part : Uploads.parts(r)) {
                        String value;
                        try {
                            value = part.fileName != null ? Uploads.save(part.data, part.fileName)
                                    : new String(part.data, StandardCharsets.UTF_8);
                        } catch (IOException e) {
                            throw new Backend.ApiError("上传失败");
                        }
                        String old = r.body.has(part.name) ? r.body.get(part.name).getAsString() + "," : "";
                        r.body.addProperty(part.name, old + value);
                    }
                }
                return handler.handle(r);
            }
        });
    }

    private static Backend.Handler love(final boolean love) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject video = video(r);
                JsonObject like = null;
                for (JsonObject row : r.store.where("likes", "video_id", text(video, "video_id"))) {
                    if (num(row, "ut_id") == num(me, "ut_id")) {
                        like = row;
                    }
                }
                if (love && like == null) {
                    like = new JsonObject();
                    like.addProperty("ut_id", num(me, "ut_id"));
                    like.addProperty("video_id", num(video, "video_id"));
                    like.addProperty("addtime", Data.now());
                    r.store.insert("likes", like);
                    add(video, "love_num", 1);
                } else if (!love && like != null) {
                    r.store.remove("likes", like);
                    add(video, "love_num", -1);
                }
                return null;
            }
        };
    }

    private static Backend.Handler collect(final String kind, final String field, final boolean collect) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject row = collectRow(r.store, me, kind, r.str(field));
                if (collect && row == null) {
                    row = new JsonObject();
                    row.addProperty("ut_id", num(me, "ut_id"));
                    row.addProperty("kind", kind);
                    row.addProperty("target_id", r.num(field, 0));
                    row.addProperty("addtime", Data.now());
                    r.store.insert("collects", row);
                } else if (!collect && row != null) {
                    r.store.remove("collects", row);
                }
                return null;
            }
        };
    }

    /** The videos whose extras name the music, place or topic; hot by loves, else newest first. */
    private static Backend.Handler extraVideos(final String extraField, final String field, final boolean hot) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject extras : r.store.where("video_extras", extraField, r.str(field))) {
                    JsonObject video = r.store.get("videos", text(extras, "video_id"));
                    if (video != null) {
                        videos.add(video);
                    }
                }
                videos = newest(videos);
                if (hot) {
                    Collections.sort(videos, new Comparator<JsonObject>() {
                        @Override
                        public int compare(JsonObject a, JsonObject b) {
                            return Integer.compare(num(b, "love_num"), num(a, "love_num"));
                        }
                    });
                }
                return videos(r, page(r, videos));
            }
        };
    }

    /** -1 nothing sent, else the latest request's status: 0 pending, 1 passed, 2 refused. */
    private static Backend.Handler verifyStatus(final String kind) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                int status = -1;
                for (JsonObject verify : r.store.where("verifies", "ut_id", text(me, "ut_id"))) {
                    if (text(verify, "kind").equals(kind)) {
                        status = num(verify, "status");
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("status", status);
                return out;
            }
        };
    }

    private static Object verify(Backend.Request r, JsonObject me, String kind, String... fields) {
        JsonObject verify = new JsonObject();
        verify.addProperty("ut_id", num(me, "ut_id"));
        verify.addProperty("kind", kind);
        for (String field : fields) {
            verify.addProperty(field, r.str(field));
        }
        verify.addProperty("status", 0);
        verify.addProperty("addtime", Data.now());
        r.store.insert("verifies", verify);
        return null;
    }

    private static Backend.Handler follow(final boolean follow) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonObject user = row(r.store, "users", r.str("uid"), "用户不存在");
                if (num(user, "ut_id") == num(me, "ut_id")) {
                    throw new Backend.ApiError("不能关注自己");
                }
                JsonObject row = followRow(r.store, text(me, "ut_id"), text(user, "ut_id"));
                if (follow && row == null) {
                    row = new JsonObject();
                    row.addProperty("ut_id", num(me, "ut_id"));
                    row.addProperty("to_utid", num(user, "ut_id"));
                    row.addProperty("addtime", Data.now());
                    r.store.insert("follows", row);
                } else if (!follow && row != null) {
                    r.store.remove("follows", row);
                }
                return null;
            }
        };
    }

    /** The users on the other side of uid's follows: its fans (to_utid = uid) or whom it follows. */
    private static Backend.Handler fans(final String side, final String other) {
        return new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                JsonArray out = new JsonArray();
                for (JsonObject follow : page(r, r.store.where("follows", side, r.str("uid")))) {
                    JsonObject user = r.store.get("users", text(follow, other));
                    JsonObject row = new JsonObject();
                    row.addProperty("uid", num(user, "ut_id"));
                    row.addProperty("headPic", Uploads.url(text(user, "avatar")));
                    row.addProperty("nickname", text(user, "truename"));
                    row.addProperty("sign", text(profile(r.store, user), "sign"));
                    row.addProperty("following", followRow(r.store, text(me, "ut_id"), text(user, "ut_id")) != null);
                    row.addProperty("follower", followRow(r.store, text(user, "ut_id"), text(me, "ut_id")) != null);
                    out.add(row);
                }
                return out;
            }
        };
    }

    // --- projections (the older models' field names) ---

    private static JsonObject user(Store store, JsonObject user, JsonObject me) {
        String id = text(user, "ut_id");
        int loved = 0;
        for (JsonObject video : store.where("videos", "ut_id", id)) {
            loved += num(video, "love_num");
        }
        List<JsonObject> intentions = store.where("intentions", "pui_userid", id);
        JsonObject out = new JsonObject();
        out.addProperty("uid", num(user, "ut_id"));
        out.addProperty("nickname", text(user, "truename"));
        out.addProperty("headPic", Uploads.url(text(user, "avatar")));
        out.addProperty("sign", text(profile(store, user), "sign"));
        out.addProperty("sex", num(user, "sex"));
        out.addProperty("sexText", num(user, "sex") == 1 ? "男" : num(user, "sex") == 2 ? "女" : "");
        out.addProperty("birthday", text(user, "birthday"));
        out.addProperty("mobile", text(user, "mobile"));
        out.addProperty("age", Data.age(text(user, "birthday")));
        out.addProperty("city", intentions.isEmpty() ? "" : text(intentions.get(0), "pui_city_name"));
        out.addProperty("lovedNum", loved);
        out.addProperty("followNum", store.where("follows", "ut_id", id).size());
        out.addProperty("fansNum", store.where("follows", "to_utid", id).size());
        out.addProperty("userType", num(user, "ut_status"));
        out.addProperty("level", num(profile(store, user), "level"));
        out.addProperty("title", text(user, "truename"));
        out.addProperty("shareUrl", SHARE_HOST + "user?uid=" + id);
        out.addProperty("imageUrl", Uploads.url(text(user, "avatar")));
        out.addProperty("followed", me != null && followRow(store, text(me, "ut_id"), id) != null);
        return out;
    }

    static JsonArray videos(Backend.Request r, List<JsonObject> videos) {
        JsonObject me = r.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonObject video : videos) {
            out.add(video(r.store, video, me));
        }
        return out;
    }

    private static JsonObject video(Store store, JsonObject video, JsonObject me) {
        JsonObject owner = store.get("users", text(video, "ut_id"));
        JsonObject extras = store.find("video_extras", "video_id", text(video, "video_id"));
        JsonObject music = extras == null ? null : store.get("music", text(extras, "music_id"));
        JsonObject place = place(store, video);
        JsonObject plan = extras == null ? null : store.get("sale_plans", text(extras, "sale_plan_ids").split(",")[0]);
        boolean loved = false;
        for (JsonObject like : store.where("likes", "video_id", text(video, "video_id"))) {
            loved |= me != null && num(like, "ut_id") == num(me, "ut_id");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", num(video, "video_id"));
        out.addProperty("uid", num(video, "ut_id"));
        out.addProperty("title", text(video, "video_name"));
        out.addProperty("content", text(video, "video_con"));
        out.addProperty("cover", Uploads.url(text(video, "video_name_url")));
        out.addProperty("videoUrl", Uploads.url(text(video, "video_url")));
        if (!video.has("width")) {
            // The video's size is its cover's (its first frame), read once and kept on the row.
            java.awt.image.BufferedImage cover = Uploads.image(text(video, "video_name_url"));
            video.addProperty("width", cover == null ? 0 : cover.getWidth());
            video.addProperty("height", cover == null ? 0 : cover.getHeight());
        }
        out.addProperty("width", num(video, "width"));
        out.addProperty("height", num(video, "height"));
        out.addProperty("headPic", owner == null ? "" : Uploads.url(text(owner, "avatar")));
        out.addProperty("nickname", owner == null ? "" : text(owner, "truename"));
        out.addProperty("city", place == null ? "" : text(place, "city"));
        out.addProperty("place", place == null ? "" : text(place, "name"));
        out.addProperty("visitNum", num(video, "browse_num"));
        out.addProperty("musicName", music == null ? "" : text(music, "name"));
        out.addProperty("musicCoverUrl", music == null ? "" : Uploads.url(text(music, "cover")));
        out.addProperty("salePlanTitle", plan == null ? "" : text(plan, "title"));
        out.addProperty("detailId", num(video, "video_groupid"));
        out.addProperty("detailType", num(video, "video_type"));
        out.addProperty("actionType", num(video, "video_type") == 1 ? 2 : 1);
        out.addProperty("status", num(video, "video_status"));
        out.addProperty("shareCount", num(video, "share_num"));
        out.addProperty("commentCount", num(video, "comment_num"));
        out.addProperty("loveCount", num(video, "love_num"));
        out.addProperty("loved", loved);
        out.addProperty("followed", me != null && followRow(store, text(me, "ut_id"), text(video, "ut_id")) != null);
        out.addProperty("hot", extras != null && num(extras, "hot") == 1);
        return out;
    }

    private static JsonObject music(Backend.Request r, JsonObject music) {
        JsonObject me = r.userOrNull();
        JsonObject out = new JsonObject();
        out.addProperty("id", num(music, "id"));
        out.addProperty("name", text(music, "name"));
        out.addProperty("author", text(music, "author"));
        out.addProperty("cover", Uploads.url(text(music, "cover")));
        out.addProperty("duration", num(music, "duration"));
        out.addProperty("usedNum", r.store.where("video_extras", "music_id", text(music, "id")).size());
        out.addProperty("musicUrl", Uploads.url(text(music, "music_url")));
        out.addProperty("userId", num(music, "ut_id"));
        out.addProperty("collected", me != null && collectRow(r.store, me, "music", text(music, "id")) != null);
        return out;
    }

    private static JsonObject place(JsonObject place) {
        JsonObject out = new JsonObject();
        out.addProperty("id", num(place, "id"));
        out.addProperty("name", text(place, "name"));
        out.addProperty("address", text(place, "address"));
        out.addProperty("city", text(place, "city"));
        out.addProperty("location", text(place, "lng") + "," + text(place, "lat"));
        out.addProperty("coverUrl", Uploads.url(text(place, "cover")));
        return out;
    }

    private static JsonObject pick(int type, int id, String name, String address, String city, int distance) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", type);
        out.addProperty("name", name);
        out.addProperty("address", address);
        out.addProperty("city", city);
        out.addProperty("distance", distance);
        return out;
    }

    private static JsonObject topic(Store store, JsonObject topic) {
        JsonObject out = new JsonObject();
        out.addProperty("id", num(topic, "id"));
        out.addProperty("name", text(topic, "name"));
        out.addProperty("cover", Uploads.url(text(topic, "cover")));
        out.addProperty("usedNum", used(store, topic));
        return out;
    }

    private static JsonArray plans(Backend.Request r, List<JsonObject> plans) {
        JsonObject me = r.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonObject plan : plans) {
            List<JsonObject> coupons = r.store.where("coupons", "plan_id", text(plan, "id"));
            boolean received = false;
            for (JsonObject coupon : coupons) {
                received |= me != null && num(coupon, "ut_id") == num(me, "ut_id");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", num(plan, "id"));
            row.addProperty("title", text(plan, "title"));
            row.addProperty("content", text(plan, "content"));
            row.addProperty("startTime", num(plan, "start_time"));
            row.addProperty("endTime", num(plan, "end_time"));
            row.addProperty("num", num(plan, "num"));
            row.addProperty("type", num(plan, "type"));
            row.addProperty("received", received);
            row.addProperty("receivedNum", coupons.size());
            out.add(row);
        }
        return out;
    }

    // --- store helpers ---

    private static JsonObject video(Backend.Request r) throws Backend.ApiError {
        return row(r.store, "videos", r.str("videoId"), "视频不存在");
    }

    private static JsonObject row(Store store, String collection, String id, String missing) throws Backend.ApiError {
        JsonObject row = store.get(collection, id);
        if (row == null) {
            throw new Backend.ApiError(missing);
        }
        return row;
    }

    /** The place a video was shot at (video_extras.place_id), or null. */
    private static JsonObject place(Store store, JsonObject video) {
        JsonObject extras = store.find("video_extras", "video_id", text(video, "video_id"));
        return extras == null ? null : store.get("places", text(extras, "place_id"));
    }

    static int used(Store store, JsonObject topic) {
        return store.where("video_extras", "topic_id", text(topic, "id")).size();
    }

    /** The user's own profile row (sign, level), made empty when missing. */
    private static JsonObject profile(Store store, JsonObject user) {
        JsonObject profile = store.find("profiles", "ut_id", text(user, "ut_id"));
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("ut_id", num(user, "ut_id"));
            profile.addProperty("sign", "");
            profile.addProperty("level", 0);
            store.insert("profiles", profile);
        }
        return profile;
    }

    private static JsonObject followRow(Store store, String from, String to) {
        for (JsonObject row : store.where("follows", "ut_id", from)) {
            if (text(row, "to_utid").equals(to)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject collectRow(Store store, JsonObject me, String kind, String target) {
        for (JsonObject row : store.where("collects", "ut_id", text(me, "ut_id"))) {
            if (text(row, "kind").equals(kind) && text(row, "target_id").equals(target)) {
                return row;
            }
        }
        return null;
    }

    /** The music, places or topics the caller collected, latest first. */
    private static List<JsonObject> collected(Backend.Request r, String kind) throws Backend.ApiError {
        JsonObject me = r.user();
        String collection = kind.equals("music") ? "music" : kind.equals("place") ? "places" : "topics";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("collects", "ut_id", text(me, "ut_id"))) {
            JsonObject target = r.store.get(collection, text(row, "target_id"));
            if (text(row, "kind").equals(kind) && target != null) {
                rows.add(0, target);
            }
        }
        return rows;
    }

    static List<JsonObject> newest(List<JsonObject> videos) {
        List<JsonObject> out = new ArrayList<>(videos);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return text(b, "video_addtime").compareTo(text(a, "video_addtime"));
            }
        });
        return out;
    }

    /** The page asked for ("page" from 0). */
    static List<JsonObject> page(Backend.Request r, List<JsonObject> rows) {
        int from = Math.max(0, r.num("page", 0)) * PAGE_SIZE;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size())));
    }

    private static int metres(JsonObject place, double lng, double lat) {
        double dLat = Math.toRadians(Double.parseDouble(text(place, "lat")) - lat);
        double dLng = Math.toRadians(Double.parseDouble(text(place, "lng")) - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(Double.parseDouble(text(place, "lat")))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) (6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static void add(JsonObject row, String field, int delta) {
        row.addProperty(field, num(row, field) + delta);
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject row, String field) {
        String text = text(row, field);
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
