// Stand-in for the back end's business reminders endpoints (ApiService, "business reminders"): each
// answer is computed from ApiServer's data and the request. Data keys read and written:
//   "businessReminders": [{"id", "isExecute" "0"/"1", "member": {"id", "username", "name"},
//       "motor": {"id", "licence", "motorBrand": {"logo"}}, "remindType" "1" none / "2" dated /
//       "3" next order, "remindTime" "yyyy-MM-dd HH:mm:ss", "remindContent", "remindContentFlag",
//       "createBy", "createDate", "executeById", "executeByName", "executeTime"}]
//   "businessCustomerVehicles": [{"member": {...}, "motor": {...}, "accountMoney", ...}]
//   "businessOperators": [{"executeById", "executeByName"}], "businessOperatorId" (the signed-in one)
//   "businessPhrases": [{"id", "type", "content", "createDate"}] (quick phrases of the remind text)
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static apiserver.Json.TIME;
import static apiserver.Json.array;
import static apiserver.Json.find;
import static apiserver.Json.nextId;
import static apiserver.Json.object;
import static apiserver.Json.ok;
import static apiserver.Json.status;
import static apiserver.Json.text;

public final class BusinessRoutes {

    private BusinessRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("business/list", BusinessRoutes::list);
        server.route("business/detail", (request, data) -> {
            JsonObject reminder = find(array(data, "businessReminders"), "id", request.get("id"));
            return reminder == null ? status(0, "业务不存在") : ok(reminder);
        });
        server.route("business/operator", BusinessRoutes::operator);
        server.route("business/assign", BusinessRoutes::assign);
        server.route("business/save", BusinessRoutes::save);
        server.route("business/delete", (request, data) -> remove(array(data, "businessReminders"), request.get("id"))
                ? status(1, "删除成功") : status(0, "业务不存在"));
        server.route("business/customerVehicles", BusinessRoutes::customerVehicles);
        server.route("business/phrases", BusinessRoutes::phrases);
        server.route("business/phrases/delete", (request, data) -> remove(array(data, "businessPhrases"), request.get("id"))
                ? status(1, "删除成功") : status(0, "短语不存在"));
        server.route("business/phrases/deleteAll", (request, data) -> {
            JsonArray phrases = array(data, "businessPhrases");
            for (int i = phrases.size() - 1; i >= 0; i--) {
                if (text(phrases.get(i).getAsJsonObject(), "type", "").equals(request.get("type"))) {
                    phrases.remove(i);
                }
            }
            return status(1, "删除成功");
        });
    }

    /** The reminders of one state (isExecute), newest first, whose plate or name holds the keyword. */
    private static JsonElement list(ApiServer.Request request, JsonObject data) {
        String keyWord = request.get("searchParameter.keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "businessReminders")) {
            JsonObject reminder = e.getAsJsonObject();
            String plate = text(object(reminder, "motor"), "licence", "");
            String name = text(object(reminder, "member"), "name", "");
            if (text(reminder, "isExecute", "0").equals(String.valueOf(request.getInt("isExecute", 0)))
                    && (keyWord == null || plate.contains(keyWord) || name.contains(keyWord))) {
                found.add(reminder);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject r) -> r.has("createDate") ? r.get("createDate").getAsLong() : 0L).reversed());
        return page(request, found);
    }

    /** Who processes the reminder now: the signed-in operator and the time (no data when unknown). */
    private static JsonElement operator(ApiServer.Request request, JsonObject data) {
        if (find(array(data, "businessReminders"), "id", request.get("id")) == null) {
            return status(0, "业务不存在");
        }
        JsonObject operator = find(array(data, "businessOperators"), "executeById", text(data, "businessOperatorId", null));
        if (operator == null) {
            return status(1, null);
        }
        JsonObject info = operator.deepCopy();
        info.addProperty("executeTime", System.currentTimeMillis());
        return ok(info);
    }

    /** Marks the reminder processed by the operator at the time sent. */
    private static JsonElement assign(ApiServer.Request request, JsonObject data) throws Exception {
        JsonObject reminder = find(array(data, "businessReminders"), "id", request.get("id"));
        if (reminder == null) {
            return status(0, "业务不存在");
        }
        JsonObject operator = find(array(data, "businessOperators"), "executeById", request.get("executeById"));
        if (operator == null) {
            return status(0, "操作人不存在");
        }
        reminder.addProperty("isExecute", "1");
        reminder.add("executeById", operator.get("executeById"));
        reminder.add("executeByName", operator.get("executeByName"));
        reminder.addProperty("executeTime", new SimpleDateFormat(TIME, Locale.getDefault()).parse(request.get("executeTime")).getTime());
        return status(1, "处理成功");
    }

    /** Stores a new reminder for a customer's vehicle, or the changes to the one with the sent id. */
    private static JsonElement save(ApiServer.Request request, JsonObject data) {
        JsonArray reminders = array(data, "businessReminders");
        JsonObject reminder;
        if (request.get("id") != null) {
            reminder = find(reminders, "id", request.get("id"));
            if (reminder == null) {
                return status(0, "业务不存在");
            }
        } else {
            JsonObject vehicle = customerVehicle(data, request.get("member.id"), request.get("motor.id"));
            if (vehicle == null) {
                return status(0, "客户车辆不存在");
            }
            reminder = new JsonObject();
            reminder.addProperty("id", nextId(reminders, "b"));
            reminder.addProperty("isExecute", "0");
            reminder.add("member", vehicle.get("member").deepCopy());
            reminder.add("motor", vehicle.get("motor").deepCopy());
            JsonObject creator = find(array(data, "businessOperators"), "executeById", text(data, "businessOperatorId", null));
            reminder.add("createBy", creator == null ? null : creator.get("executeByName"));
            reminder.addProperty("createDate", System.currentTimeMillis());
            reminders.add(reminder);
        }
        String remindType = request.get("remindType");
        reminder.addProperty("remindType", remindType);
        if ("2".equals(remindType)) {
            // 4 half a month, 5 to 7 one to three months from now; any other value keeps the date
            String timeType = request.get("remindTimeType");
            Calendar time = Calendar.getInstance();
            if ("4".equals(timeType)) {
                time.add(Calendar.DAY_OF_MONTH, 15);
            } else if ("5".equals(timeType) || "6".equals(timeType) || "7".equals(timeType)) {
                time.add(Calendar.MONTH, Integer.parseInt(timeType) - 4);
            } else {
                time = null;
            }
            if (time != null) {
                reminder.addProperty("remindTime", new SimpleDateFormat(TIME, Locale.getDefault()).format(time.getTime()));
            }
        } else {
            reminder.remove("remindTime");
        }
        if (request.body.has("remindContent")) {
            reminder.addProperty("remindContent", request.get("remindContent"));
            reminder.addProperty("remindContentFlag", request.get("remindContentFlag"));
        }
        return status(1, "保存成功");
    }

    /** The customers' vehicles, narrowed to a member and a vehicle when their ids are sent. */
    private static JsonElement customerVehicles(ApiServer.Request request, JsonObject data) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "businessCustomerVehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (same(vehicle, "member", request.get("member.id")) && same(vehicle, "motor", request.get("motor.id"))) {
                found.add(vehicle);
            }
        }
        return page(request, found);
    }

    /** The newest numLimit quick phrases of the type. */
    private static JsonElement phrases(ApiServer.Request request, JsonObject data) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(data, "businessPhrases")) {
            if (text(e.getAsJsonObject(), "type", "").equals(request.get("type"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingLong((JsonObject p) -> p.has("createDate") ? p.get("createDate").getAsLong() : 0L).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject phrase : found.subList(0, Math.min(found.size(), request.getInt("numLimit", found.size())))) {
            list.add(phrase);
        }
        return Json.list(list);
    }

    private static JsonObject customerVehicle(JsonObject data, String memberId, String motorId) {
        for (JsonElement e : array(data, "businessCustomerVehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (memberId != null && motorId != null && same(vehicle, "member", memberId) && same(vehicle, "motor", motorId)) {
                return vehicle;
            }
        }
        return null;
    }

    /** Whether the part's id is the one asked for; no id asks for any. */
    private static boolean same(JsonObject vehicle, String part, String id) {
        return id == null || id.isEmpty() || id.equals(text(object(vehicle, part), "id", null));
    }

    /** One page (pageNo, pageSize) of the items, with the number of the last page under "last". */
    private static JsonObject page(ApiServer.Request request, List<JsonObject> items) {
        JsonObject page = Json.page(request, items);
        page.add("last", page.remove("totalPage"));
        return ok("page", page);
    }

    private static boolean remove(JsonArray array, String id) {
        JsonObject item = find(array, "id", id);
        return item != null && array.remove(item);
    }
}
