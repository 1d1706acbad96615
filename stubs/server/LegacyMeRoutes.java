/*
 * Part of the backend stand-in (see Backend): the older version's paths used by its me and message screens,
 * beside the shared ones in LegacyRoutes. Filled by the developer of those screens.
 *
 * Paths: plan/add, plan/update, plan/delete (my sale plans; a deleted plan takes its coupons
 * along); recharge/getRechargeItems (seed/legacy_me.json; there is no billing); message/
 * getFollowMessages (who follows me), getLoveMessages (likes of my videos), getCommentMessages
 * (comments on my videos), getAtMessages (videos and comments naming "@" + my name), newest
 * first, pages of 10 from 0, and getSystemMessages (my system notices, type "2"); and
 * user/updateMyInfo also takes {birthday} ("yyyy-MM") before LegacyRoutes' handler does the rest.
 */
package server;

import static server.LegacyRoutes.num;
import static server.LegacyRoutes.page;
import static server.LegacyRoutes.seconds;
import static server.LegacyRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class LegacyMeRoutes {

    private LegacyMeRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
        routes.put("plan/add", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject plan = new JsonObject();
                plan.addProperty("ut_id", num(r.user(), "ut_id"));
                fill(r, plan);
                return num(r.store.insert("sale_plans", plan), "id");
            }
        });
        routes.put("plan/update", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                fill(r, myPlan(r));
                return null;
            }
        });
        routes.put("plan/delete", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject plan = myPlan(r);
                for (JsonObject coupon : r.store.where("coupons", "plan_id", text(plan, "id"))) {
                    r.store.remove("coupons", coupon);
                }
                r.store.remove("sale_plans", plan);
                return null;
            }
        });
        routes.put("recharge/getRechargeItems", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonArray items = new JsonArray();
                for (JsonObject item : r.store.all("recharge_items")) {
                    items.add(Data.pick(item, "id", "title", "price"));
                }
                JsonObject out = new JsonObject();
                out.add("items", items);
                return out;
            }
        });
        final Backend.Handler updateMyInfo = routes.get("user/updateMyInfo");
        routes.put("user/updateMyInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                if (r.body.has("birthday")) {
                    if (!r.str("birthday").matches("\\d{4}-\\d{2}")) {
                        throw new Backend.ApiError("请选择生日");
                    }
                    r.user().addProperty("birthday", r.str("birthday"));
                }
                return updateMyInfo.handle(r);
            }
        });

        routes.put("message/getFollowMessages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject follow : r.store.where("follows", "to_utid", text(me, "ut_id"))) {
                    JsonObject row = sender(r.store, text(follow, "ut_id"), seconds(text(follow, "addtime")));
                    boolean followed = false;
                    for (JsonObject back : r.store.where("follows", "ut_id", text(me, "ut_id"))) {
                        followed |= text(back, "to_utid").equals(text(follow, "ut_id"));
                    }
                    row.addProperty("followed", followed);
                    rows.add(row);
                }
                return newestPage(r, rows);
            }
        });
        routes.put("message/getLoveMessages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject video : r.store.where("videos", "ut_id", text(me, "ut_id"))) {
                    for (JsonObject like : r.store.where("likes", "video_id", text(video, "video_id"))) {
                        if (!text(like, "ut_id").equals(text(me, "ut_id"))) {
                            JsonObject row = sender(r.store, text(like, "ut_id"), seconds(text(like, "addtime")));
                            row.addProperty("cover", Uploads.url(text(video, "video_name_url")));
                            row.addProperty("type", 0);
                            rows.add(row);
                        }
                    }
                }
                return newestPage(r, rows);
            }
        });
        routes.put("message/getCommentMessages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject video : r.store.where("videos", "ut_id", text(me, "ut_id"))) {
                    for (JsonObject comment : r.store.where("comments", "v_id", text(video, "video_id"))) {
                        if (!text(comment, "vc_utid").equals(text(me, "ut_id"))) {
                            rows.add(commentRow(r.store, comment, video));
                        }
                    }
                }
                return newestPage(r, rows);
            }
        });
        routes.put("message/getAtMessages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                String at = "@" + text(me, "truename");
                List<JsonObject> rows = new ArrayList<>();
                if (!text(me, "truename").isEmpty()) {
                    for (JsonObject video : r.store.all("videos")) {
                        if (text(video, "video_con").contains(at) && !text(video, "ut_id").equals(text(me, "ut_id"))) {
                            JsonObject row = sender(r.store, text(video, "ut_id"), seconds(text(video, "video_addtime")));
                            row.addProperty("content", text(video, "video_con"));
                            row.addProperty("cover", Uploads.url(text(video, "video_name_url")));
                            row.addProperty("type", 0);
                            rows.add(row);
                        }
                    }
                    for (JsonObject comment : r.store.all("comments")) {
                        JsonObject video = r.store.get("videos", text(comment, "v_id"));
                        if (video != null && text(comment, "vc_content").contains(at)
                                && !text(comment, "vc_utid").equals(text(me, "ut_id"))) {
                            JsonObject row = commentRow(r.store, comment, video);
                            row.addProperty("type", 1);
                            rows.add(row);
                        }
                    }
                }
                return newestPage(r, rows);
            }
        });
        routes.put("message/getSystemMessages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request r) throws Backend.ApiError {
                JsonObject me = r.user();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject notice : r.store.where("notices", "ut_id", text(me, "ut_id"))) {
                    if ("2".equals(text(notice, "type"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("content", text(notice, "notice_content"));
                        row.addProperty("addTime", seconds(text(notice, "notice_addtime")));
                        rows.add(row);
                    }
                }
                return newestPage(r, rows);
            }
        });
    }

    /** Type, title, content, validity (seconds) and number of a plan, from the request. */
    private static void fill(Backend.Request r, JsonObject plan) throws Backend.ApiError {
        int type = r.num("type", -1);
        if (type != 0 && type != 1) {
            throw new Backend.ApiError("请选择类型");
        }
        if (r.str("title").trim().isEmpty()) {
            throw new Backend.ApiError("请填写标题");
        }
        if (r.str("content").trim().isEmpty()) {
            throw new Backend.ApiError("请填写优惠内容");
        }
        long start = (long) Double.parseDouble(r.str("startTime").isEmpty() ? "0" : r.str("startTime"));
        long end = (long) Double.parseDouble(r.str("endTime").isEmpty() ? "0" : r.str("endTime"));
        if (start <= 0 || end < start) {
            throw new Backend.ApiError("请选择有效期");
        }
        if (r.num("num", 0) <= 0) {
            throw new Backend.ApiError("请填写数量");
        }
        plan.addProperty("type", type);
        plan.addProperty("title", r.str("title").trim());
        plan.addProperty("content", r.str("content").trim());
        plan.addProperty("start_time", start);
        plan.addProperty("end_time", end);
        plan.addProperty("num", r.num("num", 0));
    }

    private static JsonObject myPlan(Backend.Request r) throws Backend.ApiError {
        JsonObject me = r.user();
        JsonObject plan = r.store.get("sale_plans", r.str("id"));
        if (plan == null) {
            throw new Backend.ApiError("方案不存在");
        }
        if (num(plan, "ut_id") != num(me, "ut_id")) {
            throw new Backend.ApiError("只能修改自己的方案");
        }
        return plan;
    }

    /** A message row with its sender (uid, headPic, nickname) and time. */
    private static JsonObject sender(Store store, String utId, long addTime) {
        JsonObject user = store.get("users", utId);
        JsonObject row = new JsonObject();
        row.addProperty("uid", num(user, "ut_id"));
        row.addProperty("headPic", user == null ? "" : Uploads.url(text(user, "avatar")));
        row.addProperty("nickname", text(user, "truename"));
        row.addProperty("addTime", addTime);
        return row;
    }

    private static JsonObject commentRow(Store store, JsonObject comment, JsonObject video) {
        JsonObject row = sender(store, text(comment, "vc_utid"), seconds(text(comment, "vc_create_time")));
        row.addProperty("content", text(comment, "vc_content"));
        row.addProperty("cover", Uploads.url(text(video, "video_name_url")));
        return row;
    }

    private static JsonArray newestPage(Backend.Request r, List<JsonObject> rows) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("addTime").getAsLong(), a.get("addTime").getAsLong());
            }
        });
        return Store.array(page(r, rows));
    }
}
