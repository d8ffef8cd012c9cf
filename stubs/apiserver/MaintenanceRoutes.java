// Stand-in for the back end's maintenance records endpoints: orders and the repair and
// maintenance steps saved for them, answered from ApiServer's data and the request. Data keys:
//   "maintenanceOrders": [{"id", "orderNo"}]
//   "maintenanceSteps": [{"id", "orderId", "description", "photos" (names joined by commas),
//                         "createDate", "updateDate"}] (saves add and change them)
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apiserver.Json.array;
import static apiserver.Json.find;
import static apiserver.Json.nextId;
import static apiserver.Json.statusWithMessage;
import static apiserver.Json.text;

public final class MaintenanceRoutes {

    private MaintenanceRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("maintenance/list", MaintenanceRoutes::list);
        server.route("maintenance/save", MaintenanceRoutes::save);
    }

    /** The order's steps, latest first, each with its order. */
    private static JsonElement list(ApiServer.Request request, JsonObject data) {
        String orderId = request.get("orderId");
        List<JsonObject> steps = new ArrayList<>();
        for (JsonElement e : array(data, "maintenanceSteps")) {
            JsonObject step = e.getAsJsonObject();
            if (orderId != null && orderId.equals(text(step, "orderId"))) {
                steps.add(step);
            }
        }
        steps.sort((a, b) -> Long.compare(b.get("createDate").getAsLong(), a.get("createDate").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject step : steps) {
            JsonObject item = step.deepCopy();
            JsonObject order = new JsonObject();
            order.addProperty("id", orderId);
            item.add("order", order);
            list.add(item);
        }
        return Json.list(list);
    }

    /** Adds a step to the order, or changes the order's step with the sent id. */
    private static JsonElement save(ApiServer.Request request, JsonObject data) {
        String orderId = request.get("order.id");
        if (find(array(data, "maintenanceOrders"), "id", orderId) == null) {
            return statusWithMessage(0, "订单不存在");
        }
        JsonArray steps = array(data, "maintenanceSteps");
        String id = request.get("id");
        long now = System.currentTimeMillis();
        JsonObject step;
        if (id == null || id.isEmpty()) {
            step = new JsonObject();
            step.addProperty("id", nextId(steps, "s"));
            step.addProperty("orderId", orderId);
            step.addProperty("createDate", now);
            steps.add(step);
        } else {
            step = find(steps, "id", id);
            if (step == null || !orderId.equals(text(step, "orderId"))) {
                return statusWithMessage(0, "记录不存在");
            }
        }
        step.addProperty("description", request.get("description"));
        step.addProperty("photos", request.get("photos"));
        step.addProperty("updateDate", now);
        return statusWithMessage(1, "保存成功");
    }
}
