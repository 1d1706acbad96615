/*
 * Part of the backend stand-in (see Backend): paging as the app does it. Requests carry "page"
 * counting from 1 (absent: 1) and sometimes "pagesize" (absent: 10). Replies that carry a page
 * ({"page":..,"list":[..]}) give the page the app is to ask for next: one more after a page with
 * rows, the same one after an empty page (an empty list means "no more").
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Paging {

    public static final int PAGE_SIZE = 10;

    private Paging() {
    }

    /** The rows of the page the request asks for. */
    public static <T> List<T> slice(Backend.Request request, List<T> rows) {
        int page = Math.max(1, request.num("page", 1));
        int size = request.num("pagesize", PAGE_SIZE);
        if (size < 1) {
            size = PAGE_SIZE;
        }
        long from = Math.min(rows.size(), (long) (page - 1) * size);
        long to = Math.min(rows.size(), from + size);
        return new ArrayList<>(rows.subList((int) from, (int) to));
    }

    /** {"page": the next page to ask for, "list": the rows of the page asked for}. */
    public static JsonObject reply(Backend.Request request, List<JsonObject> rows) {
        List<JsonObject> list = slice(request, rows);
        int page = Math.max(1, request.num("page", 1));
        JsonObject reply = new JsonObject();
        reply.addProperty("page", list.isEmpty() ? page : page + 1);
        reply.add("list", Store.array(list));
        return reply;
    }
}
