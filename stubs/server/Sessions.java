/*
 * Part of the backend stand-in (see Backend): login sessions. A login issues a random token kept
 * in the collection "sessions" ({token, ut_id, addtime}); a request's "token" resolves to its user
 * (Backend.Request.user()). Tests may issue a token for a seeded user with Sessions.issue.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Sessions {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Sessions() {
    }

    /** A new session for the user; returns its token. */
    public static String issue(Store store, JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", new BigInteger(130, RANDOM).toString(32));
        session.addProperty("ut_id", user.get("ut_id").getAsInt());
        session.addProperty("addtime", Data.now());
        store.insert("sessions", session);
        return session.get("token").getAsString();
    }

    /** The user of a token, or null for an empty or unknown one. */
    public static JsonObject user(Store store, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = store.find("sessions", "token", token);
        return session == null ? null : store.get("users", session.get("ut_id").getAsInt());
    }
}
