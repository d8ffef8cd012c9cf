// Stand-in for the back end's customer warnings endpoints (ApiService, "customer warnings"): each
// answer is computed from ApiServer's data and the request. It selects the rows past the store's
// warning limits for the service type asked for, leaves out the customers who were sent an SMS in
// the days the filter names, and pages them. Data keys read:
//   "warningsConfig": CardVoucherScreeningInfo config {"accountWarnMoney", "discountWarnMoney",
//       "discountWarnDays", "packageWarnDays", "packageWarnTimes", "couponWarnDays", "repairWarnDays",
//       "insuranceWarnDays", "checkWarnDays"}
//   "warningsMembers": [{"id", "name", "username", "accountMoney" (stored value), "daysSinceSms",
//       "cards": [{"id", "name", "cardType" "2" discount / "3" times, "scopeType", "discount",
//                  "moneyUsable", "count", "expireDays" (none: never expires)}],
//       "coupons": [{"id", "expireDays", "temp": {"name", "type", "moneyCondition", "moneyReduce", "moneyGift"}}],
//       "motors": [{"id", "licence", "motorBrand": {"name", "logo"}, "repairDueDays", "insuranceDueDays",
//                   "checkDueDays"}]}] (day counts as of today)
//   "customersSmsRecords" (CustomerRoutes): an SMS sent to a member's number counts as sent to them.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static apiserver.Json.arrayOrEmpty;
import static apiserver.Json.empty;
import static apiserver.Json.number;
import static apiserver.Json.ok;
import static apiserver.Json.page;
import static apiserver.Json.status;
import static apiserver.Json.text;

public final class WarningRoutes {
    private static final int PAGE_SIZE = 10;
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** The filters 1 to 4: sent today, in the last 3, 10 or 30 days. */
    private static final int[] FILTER_DAYS = {1, 3, 10, 30};

    private WarningRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("warnings/onSchedule", WarningRoutes::warnings);
        server.route("warnings/cardDemurrage", WarningRoutes::warnings);
    }

    /** The rows of the service type that pass the send filter, one page of PAGE_SIZE. */
    private static JsonElement warnings(ApiServer.Request request, JsonObject data) {
        String type = request.get("serviceType");
        JsonObject config = data.has("warningsConfig") ? data.getAsJsonObject("warningsConfig") : new JsonObject();
        String filter = request.get("filterType");
        int notSentDays = empty(filter) ? 0 : FILTER_DAYS[Integer.parseInt(filter) - 1];
        if (rows(type, new JsonObject(), config) == null) {
            return status(0, "服务类型有误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arrayOrEmpty(data, "warningsMembers")) {
            JsonObject member = e.getAsJsonObject();
            if (daysSinceSms(data, member) < notSentDays) {
                continue;
            }
            found.addAll(rows(type, member, config));
        }
        JsonObject page = page(found, request.getInt("pageNo", 1), PAGE_SIZE);
        page.add("config", config);
        return ok(page);
    }

    /** The member's rows past the limits of the type; null for an unknown type. */
    private static List<JsonObject> rows(String type, JsonObject member, JsonObject config) {
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(type)) {
            if (member.has("accountMoney") && number(member, "accountMoney") < number(config, "accountWarnMoney")) {
                JsonObject card = new JsonObject();
                card.addProperty("cardType", "1");
                card.add("moneyUsable", member.get("accountMoney"));
                rows.add(row(text(member, "id", ""), member, "memberCard", card, 0, 0));
            }
        } else if ("7".equals(type) || "8".equals(type) || "9".equals(type)) {
            String due = "7".equals(type) ? "repair" : "8".equals(type) ? "insurance" : "check";
            for (JsonElement e : arrayOrEmpty(member, "motors")) {
                JsonObject motor = e.getAsJsonObject();
                if (within(motor, due + "DueDays", config, due + "WarnDays")) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("licence", text(motor, "licence", ""));
                    shown.add("motorBrand", motor.get("motorBrand"));
                    for (String key : new String[]{"repair", "insurance", "check"}) {
                        if (motor.has(key + "DueDays")) {
                            shown.addProperty(key + "DueDate", date((int) number(motor, key + "DueDays")));
                        }
                    }
                    rows.add(row(text(motor, "id", ""), member, "motor", shown, (int) number(motor, due + "DueDays"), 0));
                }
            }
        } else if ("2".equals(type) || "3".equals(type) || "4".equals(type) || "5".equals(type)) {
            String cardType = "2".equals(type) || "4".equals(type) ? "2" : "3";
            for (JsonElement e : arrayOrEmpty(member, "cards")) {
                JsonObject card = e.getAsJsonObject();
                boolean pass = "2".equals(type) ? number(card, "moneyUsable") < number(config, "discountWarnMoney")
                        : "3".equals(type) ? number(card, "count") < number(config, "packageWarnTimes")
                        : within(card, "expireDays", config, "4".equals(type) ? "discountWarnDays" : "packageWarnDays");
                if (cardType.equals(text(card, "cardType", "")) && pass) {
                    JsonObject shown = card.deepCopy();
                    shown.addProperty("durationEnd", card.has("expireDays") ? date((int) number(card, "expireDays")) : "");
                    rows.add(row(text(card, "id", ""), member, "memberCard", shown, (int) number(card, "expireDays"),
                            (int) number(card, "count")));
                }
            }
        } else if ("6".equals(type)) {
            for (JsonElement e : arrayOrEmpty(member, "coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (within(coupon, "expireDays", config, "couponWarnDays")) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("endUsableDate", date((int) number(coupon, "expireDays")));
                    shown.add("temp", coupon.get("temp"));
                    rows.add(row(text(coupon, "id", ""), member, "couponMember", shown, (int) number(coupon, "expireDays"), 0));
                }
            }
        } else {
            return null;
        }
        return rows;
    }

    private static JsonObject row(String id, JsonObject member, String key, JsonObject value, int lastDays, int lastCount) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        JsonObject shownMember = new JsonObject();
        shownMember.addProperty("name", text(member, "name", ""));
        if (member.has("username")) {
            shownMember.addProperty("username", text(member, "username", ""));
        }
        row.add("member", shownMember);
        row.add(key, value);
        row.addProperty("lastDays", lastDays);
        row.addProperty("lastCount", lastCount);
        return row;
    }

    /** Due in 0 to the configured number of days. */
    private static boolean within(JsonObject object, String key, JsonObject config, String limit) {
        return object.has(key) && number(object, key) >= 0 && number(object, key) <= number(config, limit);
    }

    /** Days since the last SMS to the member: their own count, or a sent record to their number. */
    private static long daysSinceSms(JsonObject data, JsonObject member) {
        long days = member.has("daysSinceSms") ? (long) number(member, "daysSinceSms") : Long.MAX_VALUE;
        for (JsonElement e : arrayOrEmpty(data, "customersSmsRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "recMobile", "").equals(text(member, "username", "")) && "1".equals(text(record, "resultFlag", ""))) {
                days = Math.min(days, (System.currentTimeMillis() - (long) number(record, "createDate")) / DAY);
            }
        }
        return days;
    }

    private static String date(int daysFromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + daysFromToday * DAY));
    }
}
