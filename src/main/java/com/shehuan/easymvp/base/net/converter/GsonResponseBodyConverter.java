/*
 * Converts a response body by reading it as JSON in one of two envelopes. The first uses "code" (1
 * means success, payload in "data"); when "code" can't be read, the second uses "status" (200
 * means success, payload in "userInfo"). A failing code throws NetErrorException with "msg" and
 * that code, parse failures use code 10, and the body is always closed.
 */
package com.shehuan.easymvp.base.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 响应返回数据转换类
 */

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T result = null;
        // Reads the whole body into memory once, since the stream cannot be read a second time.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            try {
                //首先解析code
                int code = jsonObject.getInt("code");
                if (code == 1) {//正常返回
                    try {
                        if(jsonObject.has("data") && !jsonObject.isNull("data")){
                            // For {"code":1,"data":{"id":3}}, optString returns the text {"id":3},
                            // which the adapter then parses into T.
                            String data = jsonObject.optString("data","");
                            if(data ==null || data.equals("")){
                                // The adapter reads an empty string: "" where T is String, and a
                                // parse error (code 10 below) where T needs an object.
                                result = adapter.fromJson("\"\"");//避免后台data不返回导致的异常
                            }else{
                                result = adapter.fromJson(data);
                            }
                        } else {
                            result = adapter.fromJson("\"\"");//data缺失或为null时同样返回空串
                        }
                    } catch (Exception e) {
                        // Any adapter failure is wrapped as code 10, with its message appended.
                        throw new NetErrorException("数据解析异常" + e.getMessage(), 10);
                    }
                } else {//出错误了
                    String error = jsonObject.getString("msg");
                    throw new NetErrorException(error, code);
                }
            } catch (JSONException e) {
                try {
                    //首先解析code
                    int status = jsonObject.getInt("status");
                    if (status == 200) {//正常返回
                        // For {"status":200,"userInfo":{...}}, only the userInfo value is parsed.
                        result = adapter.fromJson(jsonObject.getString("userInfo"));
                    } else {//出错误了
                        String error = jsonObject.getString("msg");
                        throw new NetErrorException(error, status);
                    }
                } catch (JSONException e1) {
                    // Reached when the body has neither a readable "code" nor a readable "status".
                    throw new NetErrorException("数据解析异常", 10);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The body is not a JSON object at all.
            throw new NetErrorException("数据解析异常", 10);
        } finally {
            value.close();
        }

        return result;
    }
}
