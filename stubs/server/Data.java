/*
 * Part of the backend stand-in (see Backend): small helpers every area uses to build rows and
 * replies the way the app reads them (times "yyyy-MM-dd HH:mm:ss", names of the numbered config
 * values, ages, projections of rows), and the match of a job and a job intention that job lists,
 * job details and talent details show.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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

    /**
     * How well a job and a job intention match, in percent, as JobSuitModel and TalentSuitModel
     * read it: position 100 for the same title, 50 for one of the same group; pay 100 when the
     * ranges meet; address 100 when the company is in the intended city; experience and education
     * 100 when the seeker's (resumes row) rank at least the job's (work_exp 41 不限 always does);
     * suited is their average.
     */
    public static JsonObject suited(Store store, JsonObject job, JsonObject intention) {
        JsonObject resume = store.find("resumes", "puj_userid", intention.get("pui_userid").getAsString());
        JsonObject company = store.get("companies", job.get("com_info_id").getAsString());
        int position = text(job, "job_title").equals(text(intention, "pui_position")) ? 100
                : text(job, "job_title_pid2").equals(text(intention, "pui_position_pid2")) ? 50 : 0;
        int pay = amount(text(job, "job_pay_end_name")) >= amount(text(intention, "pui_pay_start_name"))
                && amount(text(job, "job_pay_start_name")) <= amount(text(intention, "pui_pay_end_name")) ? 100 : 0;
        int address = company != null && text(company, "city_id").equals(text(intention, "pui_city")) ? 100 : 0;
        int exp = "41".equals(text(job, "job_exp")) || resume != null
                && rank(store, "work_exp", text(resume, "puj_work_exp")) >= rank(store, "work_exp", text(job, "job_exp")) ? 100 : 0;
        int edu = resume != null
                && rank(store, "edu", text(resume, "puj_education")) >= rank(store, "edu", text(job, "job_edu")) ? 100 : 0;
        JsonObject out = new JsonObject();
        out.addProperty("position_suited", position);
        out.addProperty("pay_suited", pay);
        out.addProperty("address_suited", address);
        out.addProperty("job_exp_suited", exp);
        out.addProperty("edu_suited", edu);
        out.addProperty("suited", (position + pay + address + exp + edu) / 5);
        return out;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The leading number of a pay name ("13000以上" is 13000); 0 for none. */
    private static int amount(String name) {
        String digits = name.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The place of a config id in its type's order (the seed's order); -1 when it is none of them. */
    private static int rank(Store store, String type, String id) {
        List<JsonObject> values = store.where("configs", "config_type", type);
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).get("config_id").getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
