/*
 * Part of the backend stand-in (see Backend): small helpers every area uses to build rows and
 * replies the way the app reads them (times "yyyy-MM-dd HH:mm:ss", names of the numbered config
 * values, ages, projections of rows).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class Data {

    private Data() {
    }

    /** The time now as the app reads server times: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The time now in seconds (the app's timeStamp2Date unit). */
    public static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The name of a config value (collection "configs", the ids of commons/CommonMap), or "". */
    public static String config(Store store, String id) {
        JsonObject row = store.get("configs", id);
        return row == null ? "" : row.get("config_name").getAsString();
    }

    /** Full years since a birthday "yyyy-MM" or "yyyy-MM-dd"; 0 when there is none. */
    public static int age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}.*")) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        if (now.get(Calendar.MONTH) + 1 < Integer.parseInt(birthday.substring(5, 7))) {
            years--;
        }
        return Math.max(0, years);
    }

    /** A new object with the given fields of row (those it has), for replies. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            JsonElement value = row.get(field);
            if (value != null) {
                out.add(field, value);
            }
        }
        return out;
    }
}
