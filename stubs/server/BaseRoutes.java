/*
 * Part of the backend stand-in (see Backend): the endpoints of the start-up and the main frame.
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class BaseRoutes {

    private BaseRoutes() {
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
                List<JsonObject> versions = request.store.all("app_versions");
                JsonObject latest = null;
                for (JsonObject v : versions) {
                    if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                        latest = v;
                    }
                }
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
    }
}
