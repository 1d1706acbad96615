/*
 * Part of the backend stand-in (see Backend): the endpoints of the start-up (version check, the
 * debug round trip) and the picture upload every area uses.
 */
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class BaseRoutes {

    private BaseRoutes() {
    }

    /** The newest row of "app_versions", or null. */
    static JsonObject latestVersion(Store store) {
        JsonObject latest = null;
        for (JsonObject v : store.all("app_versions")) {
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = v;
            }
        }
        return latest;
    }

    static void register(Map<String, Backend.Handler> routes) {
        // Debug round trip of TestActivity: records the call and hands the request back.
        routes.put("getTestData", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) {
                JsonObject call = new JsonObject();
                call.add("request", request.body);
                return request.store.insert("test_calls", call);
            }
        });
        // Version check: flage "1" when a release newer than the caller's versionCode exists.
        routes.put("getVersion", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                int current = request.num("version", -1);
                if (current < 0) throw new Backend.ApiError("version is missing");
                JsonObject latest = latestVersion(request.store);
                JsonObject reply = new JsonObject();
                boolean newer = latest != null && latest.get("versionCode").getAsInt() > current;
                reply.addProperty("flage", newer ? "1" : "0");
                if (latest != null) {
                    reply.addProperty("newVerison", latest.get("versionCode").getAsLong());
                    reply.addProperty("newUrl", latest.get("newUrl").getAsString());
                    reply.addProperty("declare", latest.get("declare").getAsString());
                }
                return reply;
            }
        });
        // Picture upload (avatars, logos, company photos, licences): the parts named "imagefile"
        // are kept (Uploads) and recorded in "uploads"; the reply's file is the first one's URL.
        routes.put("uploadImages", new Backend.Handler() {
            @Override
            public Object handle(Backend.Request request) throws Backend.ApiError {
                JsonObject user = request.user();
                JsonObject reply = null;
                for (Uploads.Part part : Uploads.parts(request)) {
                    if (!part.name.equals("imagefile") || part.data.length == 0) continue;
                    JsonObject upload = new JsonObject();
                    try {
                        upload.addProperty("file", Uploads.save(part.data, part.fileName));
                    } catch (IOException e) {
                        throw new Backend.ApiError("上传失败");
                    }
                    upload.addProperty("ut_id", user.get("ut_id").getAsInt());
                    upload.addProperty("type", request.str("type"));
                    upload.addProperty("addtime", Data.now());
                    request.store.insert("uploads", upload);
                    if (reply == null) {
                        reply = new JsonObject();
                        reply.addProperty("file", Uploads.url(upload.get("file").getAsString()));
                    }
                }
                if (reply == null) throw new Backend.ApiError("请选择图片");
                return reply;
            }
        });
    }
}
