package com.quavinia.shortvideo.api.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * A reply of the backend, {"code":1,"msg":..,"data":..}: code 1 is success, any other a refusal
 * whose msg says why. The data is read into the request's response class (a list reply into a
 * list of it); without a class it stays as Gson reads plain JSON (maps, lists, texts, doubles).
 */
public class ApiResponse {

    private static final Gson GSON = new Gson();

    private final int code;
    private final String message;
    private final Object data;

    public ApiResponse(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ApiResponse parse(String text, Class responseClass) {
        JsonObject reply = JsonParser.parseString(text).getAsJsonObject();
        int code = reply.get("code").getAsInt();
        String message = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
        JsonElement data = reply.get("data");
        if (data == null || data.isJsonNull()) {
            return new ApiResponse(code, message, null);
        }
        Class type = responseClass == null ? Object.class : responseClass;
        if (data.isJsonArray() && responseClass != null) {
            ArrayList list = new ArrayList();
            for (JsonElement row : data.getAsJsonArray()) {
                list.add(GSON.fromJson(row, type));
            }
            return new ApiResponse(code, message, list);
        }
        return new ApiResponse(code, message, GSON.fromJson(data, type));
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
