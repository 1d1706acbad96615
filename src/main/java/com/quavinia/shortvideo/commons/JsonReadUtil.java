/*
 * Turns JSON text into typed lists with Gson: getJsonStrFromAssets reads an asset file into one
 * string, and the two parsers walk a top-level JSON array and convert each element to the given
 * class.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {
    public static String getJsonStrFromAssets(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Has no exception handling: if the text is not a JSON array, the parse or getAsJsonArray
     * throws straight to the caller.
     */
    public static <T> List<T> fromJsonFile(Context context, String fileName, Class<T> clazz) {
        String jsonFile = getJsonStrFromAssets(context,fileName);
        List<T> tList = new ArrayList<>();
        //借助JsonParser 类获得 JsonArray类的对象
        JsonArray jsonArray = new JsonParser().parse(jsonFile).getAsJsonArray();
        for (JsonElement user : jsonArray) {
            //解析数组里的每一项对象
            T t = new Gson().fromJson(user, clazz);
            tList.add(t);
        }
        return tList;
    }

    /**
     * Any parse or mapping failure is caught, so the caller never gets an exception, only the
     * elements converted before the failure or an empty list.
     */
    public static <T> List<T> fromJsonArray(String jsonFile, Class<T> clazz) {
        List<T> tList = new ArrayList<>();
        try{
            //借助JsonParser 类获得 JsonArray类的对象
            JsonArray jsonArray = new JsonParser().parse(jsonFile).getAsJsonArray();
            for (JsonElement user : jsonArray) {
                //解析数组里的每一项对象
                T t = new Gson().fromJson(user, clazz);
                tList.add(t);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return tList;
    }
}
