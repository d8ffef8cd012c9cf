// Stand-in for the back end's gift and coupon write-off endpoints: each answer is computed from
// ApiServer's data and the request. A gift or coupon is found by its id or by the code its QR
// carries; writing one off changes its state, so that it shows in the records. Data keys:
//   "writeoffGifts": [{"id", "exchangeQrCode", "giftName", "giftPhoto", "createDate", "remarks",
//                      "status": "1" usable / "2" written off / "3" void, "member": {"name", "username"},
//                      "store": {"id", "name"}, "exchangeBy", "exchangeTime" (written by a write-off)}]
//   "writeoffCoupons": [{"id", "code", "status" (as gifts), "receiveDate", "startUsableDate", "endUsableDate",
//                        "member", "store", "remarks", "useDate" and "useBy" (written by a write-off),
//                        "temp": {"name", "type", "moneyReduce", "moneyCondition", "restrictNum", "descriptionUse"}}]
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static apiserver.Json.array;
import static apiserver.Json.object;
import static apiserver.Json.ok;
import static apiserver.Json.page;
import static apiserver.Json.status;
import static apiserver.Json.text;

public final class WriteOffRoutes {
    private static final String USABLE = "1";
    private static final String WRITTEN_OFF = "2";

    private WriteOffRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("writeoff/gift/info", WriteOffRoutes::giftInfo);
        server.route("writeoff/gift/exchange", WriteOffRoutes::exchangeGift);
        server.route("writeoff/gift/records", WriteOffRoutes::giftRecords);
        server.route("writeoff/gift/detail", WriteOffRoutes::giftDetail);
        server.route("writeoff/coupon/info", WriteOffRoutes::couponInfo);
        server.route("writeoff/coupon/use", WriteOffRoutes::useCoupon);
        server.route("writeoff/coupon/list", WriteOffRoutes::couponList);
    }

    /** The gift behind a scanned code, as the write-off screen shows it. */
    private static JsonElement giftInfo(ApiServer.Request request, JsonObject data) {
        JsonObject gift = find(array(data, "writeoffGifts"), request.get("id"), "exchangeQrCode");
        if (gift == null) {
            return status(0, "礼品不存在");
        }
        JsonObject company = new JsonObject();
        company.add("goodsName", gift.get("giftName"));
        company.add("goodsImg", gift.get("giftPhoto"));
        JsonObject store = object(gift, "store");
        company.add("singInStore", store == null ? null : store.get("name"));
        JsonObject info = new JsonObject();
        info.add("status", gift.get("status"));
        info.add("createTime", gift.get("createDate"));
        info.add("attachedCompany", company);
        return ok(info);
    }

    /** Writes a usable gift off, for its store, now. */
    private static JsonElement exchangeGift(ApiServer.Request request, JsonObject data) {
        JsonObject gift = find(array(data, "writeoffGifts"), request.get("id"), "exchangeQrCode");
        String refused = refusal(gift, "礼品不存在");
        if (refused != null) {
            return status(0, refused);
        }
        JsonObject store = object(gift, "store");
        gift.addProperty("status", WRITTEN_OFF);
        gift.addProperty("exchangeTime", System.currentTimeMillis());
        gift.add("exchangeBy", store == null ? null : store.get("name"));
        return status(1, "核销成功");
    }

    /** The written-off gifts, latest first, one page; the list shows the write-off time as text. */
    private static JsonElement giftRecords(ApiServer.Request request, JsonObject data) {
        List<JsonObject> gifts = writtenOff(array(data, "writeoffGifts"), "exchangeTime");
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject gift : gifts) {
            JsonObject item = gift.deepCopy();
            item.addProperty("exchangeTime", format.format(new Date(gift.get("exchangeTime").getAsLong())));
            list.add(item);
        }
        return ok("page", page(request, list));
    }

    private static JsonElement giftDetail(ApiServer.Request request, JsonObject data) {
        JsonObject gift = find(array(data, "writeoffGifts"), request.get("id"), null);
        return gift == null ? status(0, "记录不存在") : ok(gift);
    }

    /** The coupon behind a scanned code, or a record's id, with its record. */
    private static JsonElement couponInfo(ApiServer.Request request, JsonObject data) {
        JsonObject coupon = find(array(data, "writeoffCoupons"), request.get("id"), "code");
        return coupon == null ? status(0, "优惠券不存在") : ok(coupon);
    }

    private static JsonElement useCoupon(ApiServer.Request request, JsonObject data) {
        JsonObject coupon = find(array(data, "writeoffCoupons"), request.get("id"), null);
        String refused = refusal(coupon, "优惠券不存在");
        if (refused != null) {
            return status(0, refused);
        }
        JsonObject store = object(coupon, "store");
        coupon.addProperty("status", WRITTEN_OFF);
        coupon.addProperty("useDate", System.currentTimeMillis());
        coupon.add("useBy", store == null ? null : store.get("name"));
        return status(1, "核销成功");
    }

    /** The coupons in the asked state (all without one), latest use first, one page. */
    private static JsonElement couponList(ApiServer.Request request, JsonObject data) {
        String state = request.get("status");
        List<JsonElement> list = new ArrayList<>();
        if (WRITTEN_OFF.equals(state)) {
            writtenOff(array(data, "writeoffCoupons"), "useDate").forEach(list::add);
        } else {
            for (JsonElement e : array(data, "writeoffCoupons")) {
                if (state == null || state.equals(text(e.getAsJsonObject(), "status"))) {
                    list.add(e);
                }
            }
        }
        return ok("page", page(request, list));
    }

    /** Why a gift or coupon can't be written off, or null when it can. */
    private static String refusal(JsonObject item, String missing) {
        if (item == null) {
            return missing;
        }
        String state = text(item, "status");
        if (WRITTEN_OFF.equals(state)) {
            return "已核销";
        }
        return USABLE.equals(state) ? null : "已废弃";
    }

    /** The written-off items, latest first by the given time. */
    private static List<JsonObject> writtenOff(JsonArray items, String timeKey) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (WRITTEN_OFF.equals(text(item, "status")) && item.has(timeKey)) {
                result.add(item);
            }
        }
        result.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        return result;
    }

    /** The item whose id, or whose code under codeKey, is the value. */
    private static JsonObject find(JsonArray items, String value, String codeKey) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && (value.equals(text(item, "id")) || codeKey != null && value.equals(text(item, codeKey)))) {
                return item;
            }
        }
        return null;
    }
}
