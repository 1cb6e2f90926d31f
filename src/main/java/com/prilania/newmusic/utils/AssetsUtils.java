/*
 * Loads a JSON array from an app asset, then filters or steps through its entries by matching a
 * regular expression against each entry's title. readAssetsName produces the JsonArray that the
 * search methods take as dataArray. The fileName passed to a search picks the title field: one
 * specific file name uses "标题1", and for other files an entry uses "标题" when it has that field and
 * "title" when it does not.
 */
package com.prilania.newmusic.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 读取和查找方法
 */
public class AssetsUtils {

    /**
     * Lines are joined without separators, which is harmless for JSON. An IOException is printed
     * and gives an empty array, but malformed JSON or a top-level value that is not an array
     * throws instead.
     */
    public static JsonArray readAssetsName(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        JsonArray jsonArray = new JsonArray();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(
                    assetManager.open(fileName), StandardCharsets.UTF_8);
            bf = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            inputStreamReader.close();
            JsonElement parse = JsonParser.parseString(stringBuilder.toString());
            jsonArray.addAll(parse.getAsJsonArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    /**
     * The search term is compiled as a regular expression and can match anywhere in the title.
     * Only the first matching entry counts, and the method returns the entry size steps away from
     * it, or an empty JsonObject when nothing matches.
     */
    public static JsonObject searchExactTaleByTitle(String writer, JsonArray dataArray, String fileName, int size) {
        Pattern pattern = Pattern.compile(writer);
        JsonObject jsonObject = new JsonObject();
        for (int i = 0; i < dataArray.size(); i++) {
            JsonObject item = dataArray.get(i).getAsJsonObject();
            String matcherTitle;
            if (fileName.equals("安徒生童话.json")) {
                matcherTitle = item.get("标题1").getAsString();
            } else if (item.has("标题")) {
                matcherTitle = item.get("标题").getAsString();
            } else {
                matcherTitle = item.get("title").getAsString();
            }
            Matcher matcher = pattern.matcher(matcherTitle);
            if (matcher.find()) {
                // offset from the match, wrapping around at both ends
                int position = i + size;
                // A position out of range jumps to an end instead of wrapping by the overshoot:
                // with 5 entries, a match at 4 with size 1 gives 5 and so index 0, and a match at
                // 1 with size -3 gives -2 and so index 4.
                if (position < 0) {
                    position = dataArray.size() - 1;
                } else if (position >= dataArray.size()) {
                    position = 0;
                }
                return dataArray.get(position).getAsJsonObject();
            }
        }
        return jsonObject;
    }

    /**
     * Keeps the array order; every element must be a JSON object, otherwise getAsJsonObject
     * throws.
     */
    public static ArrayList<JsonObject> jsonArray2JsonObjects(JsonArray jsonArray) {
        ArrayList<JsonObject> jsonObjects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            jsonObjects.add(jsonArray.get(i).getAsJsonObject());
        }
        return jsonObjects;
    }


    /**
     * 根据标题搜索故事
     *
     * @param writer    作者或故事名
     * @param dataArray 数据集合
     * @param fileName  数据文件名，决定使用哪个标题字段
     * @return 标题匹配的条目
     */
    public static ArrayList<JsonObject> searchTaleByTitle(String writer, JsonArray dataArray, String fileName) {
        // As in searchExactTaleByTitle, the term is a regular expression found anywhere in the
        // title; every match is collected in array order, and no match gives an empty list.
        Pattern pattern = Pattern.compile(writer);
        ArrayList<JsonObject> listData = new ArrayList<>();
        for (int i = 0; i < dataArray.size(); i++) {
            JsonObject jsonObject = dataArray.get(i).getAsJsonObject();
            // Each entry must have the chosen title field, because get returns null for a missing
            // field and getAsString then fails.
            String matcherTitle;
            if (fileName.equals("安徒生童话.json")) {
                matcherTitle = jsonObject.get("标题1").getAsString();
            } else if (jsonObject.has("标题")) {
                matcherTitle = jsonObject.get("标题").getAsString();
            } else {
                matcherTitle = jsonObject.get("title").getAsString();
            }
            Matcher matcher = pattern.matcher(matcherTitle);
            if (matcher.find()) {
                listData.add(jsonObject);
            }
        }
        return listData;
    }
}
