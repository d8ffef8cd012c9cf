// Stand-in for the back end's poster, mini-program code and plate-recognition endpoints (part of the
// API server stand-in). Answers come from the data's "postersStores", "postersPromotions",
// "postersCategories" and "webshellPlates" and from the request.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import static apiserver.Json.arrayOrEmpty;
import static apiserver.Json.find;
import static apiserver.Json.parts;
import static apiserver.Json.status;
import static apiserver.Json.statusWithMessage;
import static apiserver.Json.text;

public final class PosterRoutes {

    private PosterRoutes() {
    }

    public static void register(ApiServer server) {
        // the store's promotion posters, newest first, with the store's card
        server.route("promotion/list", (request, data) -> {
            JsonObject store = find(arrayOrEmpty(data, "postersStores"), "id", request.get("storeId"));
            if (store == null) {
                return status(0, "门店不存在");
            }
            JsonObject storeCard = new JsonObject();
            for (String key : new String[]{"name", "categorysStr", "areaDetail", "areaInfo", "tel", "wxaCode"}) {
                if (store.has(key)) {
                    storeCard.add(key, store.get(key).deepCopy());
                }
            }
            List<JsonObject> posters = new ArrayList<>();
            for (JsonElement e : arrayOrEmpty(data, "postersPromotions")) {
                JsonObject poster = e.getAsJsonObject();
                if (store.get("id").getAsString().equals(text(poster, "storeId"))) {
                    posters.add(poster.deepCopy());
                }
            }
            posters.sort(Comparator.comparingLong((JsonObject p) -> p.has("createDate") ? p.get("createDate").getAsLong() : 0L).reversed());
            JsonObject answer = status(1, "成功");
            answer.add("data", storeCard);
            answer.add("list", toArray(posters));
            return answer;
        });

        // the poster categories with their sub-categories, each level in sortNo order
        server.route("promotion/categories", (request, data) -> {
            List<JsonObject> categories = sorted(arrayOrEmpty(data, "postersCategories"));
            for (JsonObject category : categories) {
                category.add("childCategoryList", toArray(sorted(arrayOrEmpty(category, "childCategoryList"))));
            }
            JsonObject answer = status(1, "成功");
            answer.add("list", toArray(categories));
            return answer;
        });

        // the store's mini-program code, its name and the poster background
        server.route("store/wxQrCode", (request, data) -> {
            JsonObject store = find(arrayOrEmpty(data, "postersStores"), "id", request.get("storeId"));
            if (store == null) {
                return statusWithMessage(0, "门店不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("storeName", text(store, "name"));
            info.addProperty("storeWxaCode", text(store, "wxaCode"));
            info.addProperty("bgImage", text(store, "bgImage"));
            JsonObject answer = status(1, "成功");
            answer.add("data", info);
            return answer;
        });

        // plate recognition of a signed upload: the plate that "webshellPlates" holds for the uploaded image's
        // file name (a key equal to the name, or a regular expression the name matches); code -1 when
        // there is none or the request is unsigned
        server.route("ocr/plate", (request, data) -> {
            String fileName = uploadedFileName(request, "image");
            String plate = null;
            if (fileName != null && data.has("webshellPlates")) {
                for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("webshellPlates").entrySet()) {
                    if (entry.getKey().equals(fileName) || matches(fileName, entry.getKey())) {
                        plate = entry.getValue().getAsString();
                        break;
                    }
                }
            }
            JsonObject answer = new JsonObject();
            if (request.headers.get("authorization") == null || plate == null) {
                answer.addProperty("code", -1);
                answer.addProperty("message", request.headers.get("authorization") == null ? "no authorization"
                        : fileName == null ? "no image" : "no plate found");
                return answer;
            }
            JsonObject item = new JsonObject();
            item.addProperty("item", "车牌");
            item.addProperty("itemstring", plate);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject result = new JsonObject();
            result.add("items", items);
            answer.addProperty("code", 0);
            answer.addProperty("message", "OK");
            answer.add("data", result);
            return answer;
        });
    }

    /** The file name of the multipart part called {@code partName}, or null when there is none. */
    private static String uploadedFileName(ApiServer.Request request, String partName) {
        Pattern disposition = Pattern.compile("Content-Disposition:[^\r\n]*?\\bname=\"" + Pattern.quote(partName)
                + "\"[^\r\n]*?\\bfilename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
        for (String part : parts(request)) {
            int end = part.indexOf("\r\n\r\n");
            Matcher m = disposition.matcher(end < 0 ? part : part.substring(0, end));
            if (m.find()) {
                return new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static boolean matches(String text, String regex) {
        try {
            return text.matches(regex);
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    private static List<JsonObject> sorted(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        list.sort(Comparator.comparingInt(o -> o.has("sortNo") ? o.get("sortNo").getAsInt() : 0));
        return list;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
