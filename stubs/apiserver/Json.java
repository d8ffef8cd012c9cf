// Part of the API server stand-in (ApiServer): the JSON helpers that its route classes share.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Json {
    /** The form of the times that the app sends and shows. */
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private Json() {
    }

    /** The text under the key, or the fallback when the object, the key or its value is missing. */
    static String text(JsonObject object, String key, String fallback) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static String text(JsonObject object, String key) {
        return text(object, key, null);
    }

    /** The number under the key, 0 when there is none. */
    static double number(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** The object under the key, or null. */
    static JsonObject object(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonObject() ? object.getAsJsonObject(key) : null;
    }

    /** The array under the key, added empty when there is none. */
    static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    /** The array under the key, or an empty one that is not added. */
    static JsonArray arrayOrEmpty(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** The first item whose text under the key is the value; none for no value. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(text(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** prefix + one more than the highest number among the ids with that prefix. */
    static String nextId(JsonArray array, String prefix) {
        int max = 0;
        for (JsonElement e : array) {
            String id = text(e.getAsJsonObject(), "id", "");
            if (id.startsWith(prefix) && id.substring(prefix.length()).matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id.substring(prefix.length())));
            }
        }
        return prefix + (max + 1);
    }

    /** {"status"}, with the "stateMessage" when there is one. */
    static JsonObject status(int status, String stateMessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (stateMessage != null) {
            answer.addProperty("stateMessage", stateMessage);
        }
        return answer;
    }

    /** {"status"}, with the message under "stateMessage" and "message" when there is one. */
    static JsonObject statusWithMessage(int status, String message) {
        JsonObject answer = status(status, message);
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }

    /** Status 1 with the value under the key. */
    static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = status(1, null);
        answer.add(key, value);
        return answer;
    }

    static JsonObject ok(JsonElement data) {
        return ok("data", data);
    }

    static JsonObject list(JsonArray list) {
        return ok("list", list);
    }

    /** Page pageNo (from 1) of pageSize items: {"pageNo", "pageSize", "count", "totalPage", "list"}. */
    static JsonObject page(List<? extends JsonElement> items, int pageNo, int pageSize) {
        pageNo = Math.max(1, pageNo);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("count", items.size());
        page.addProperty("totalPage", Math.max(1, (items.size() + pageSize - 1) / pageSize));
        page.add("list", list);
        return page;
    }

    /** The page that the request asks for (pageNo, and pageSize: 10 unless asked). */
    static JsonObject page(ApiServer.Request request, List<? extends JsonElement> items) {
        return page(items, request.getInt("pageNo", 1), Math.max(1, request.getInt("pageSize", 10)));
    }

    /** The parts of a multipart/form-data body, each with its headers, split at its boundary (none without one). */
    static String[] parts(ApiServer.Request request) {
        String type = request.headers.get("content-type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!boundary.find()) {
            return new String[0];
        }
        return new String(request.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)));
    }
}
