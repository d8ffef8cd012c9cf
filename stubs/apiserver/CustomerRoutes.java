// Stand-in for the back end's customers and group messages endpoints (ApiService, "customers and
// group messages"): each answer is computed from ApiServer's data and the request. Nothing is
// really sent: each SMS is recorded and the store's SMS balance goes down by the SMS it counts
// (67 characters each). Data keys read and written:
//   "customersClients": [GroupAssistantClientListInfo list item: {"member": {"id", "name", "username",
//       "dealType", "memberTag": {"name"}}, "accountMoney", "discountCardNum", "packageCardNum",
//       "daysSinceVisit", "daysSinceJoined", "daysSinceSms", "repairDueDays", "insuranceDueDays",
//       "checkDueDays"}] (day counts as of today)
//   "customersSmsBalance": SMS left
//   "customersSmsTemplates": [{"id", "name", "sceneList": [{"id", "name", "tempList": [{"code", "name", "preview"}]}]}]
//       (category ids are those of "customersSmsCategories")
//   "customersReminderTemplates": {serviceType: [{"code", "content" with {licence} {cardName}
//       {couponName} {endDate} {money} {num}, "categoryId"}]}
//   "customersCoupons": [CouponListInfo list item + "status", "dataSrc", "isUsable"]
//   "customersSmsCategories": [{"id", "name", "depth"}]
//   "customersSmsRecords": [{"id", "recMobile", "recName", "member": {"name"}, "contentPreview",
//       "resultFlag" "1" sent / "0" failed, "resultCode", "smsNum", "createDate",
//       "smsTemplate": {"code", "name", "categoryType": {"id", "name"}}}] (written by the sends)
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static apiserver.Json.array;
import static apiserver.Json.empty;
import static apiserver.Json.find;
import static apiserver.Json.list;
import static apiserver.Json.number;
import static apiserver.Json.ok;
import static apiserver.Json.text;

public final class CustomerRoutes {
    private static final int PAGE_SIZE = 10;
    private static final int SMS_LENGTH = 67;

    private CustomerRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("customers/list", CustomerRoutes::customers);
        server.route("customers/groupClients", CustomerRoutes::customers);
        server.route("sms/templates", (request, data) -> result(0, null, array(data, "customersSmsTemplates")));
        server.route("sms/balance", (request, data) -> result(0, null, data.get("customersSmsBalance")));
        server.route("sms/sendMarketing", CustomerRoutes::sendMarketing);
        server.route("sms/serviceInfo", (request, data) -> {
            JsonArray templates = reminderTemplates(data, request.get("serviceType"));
            if (templates == null) {
                return result(1, "服务类型有误", null);
            }
            JsonArray contents = new JsonArray();
            for (JsonElement t : templates) {
                contents.add(text(t.getAsJsonObject(), "content", ""));
            }
            return result(0, null, contents);
        });
        server.route("sms/sendReminders", CustomerRoutes::sendReminders);
        server.route("sms/categories", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : array(data, "customersSmsCategories")) {
                if (text(e.getAsJsonObject(), "depth", "").equals(request.get("depth"))) {
                    list.add(e);
                }
            }
            return list(list);
        });
        server.route("sms/records", CustomerRoutes::records);
        server.route("sms/resend", CustomerRoutes::resend);
        server.route("coupon/usableList", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : array(data, "customersCoupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (matches(coupon, "status", request.get("status")) && matches(coupon, "dataSrc", request.get("dataSrc"))
                        && matches(coupon, "isUsable", request.get("isUsable"))) {
                    list.add(coupon);
                }
            }
            return list(list);
        });
        server.route("coupon/usable", (request, data) -> result(0, null, usableCoupons(data)));
        server.route("coupon/send", CustomerRoutes::sendCoupon);
    }

    /** The store's customers that pass every filter the request sets, one page of PAGE_SIZE. */
    private static JsonElement customers(ApiServer.Request request, JsonObject data) {
        String keyWord = request.get("searchParameter.keyWord");
        String cardType = request.get("member.memberCard.cardType");
        String expendTimeType = request.get("expendTimeType");
        int[] months = {1, 3, 6, 12};
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : array(data, "customersClients")) {
            JsonObject client = e.getAsJsonObject();
            JsonObject member = client.has("member") ? client.getAsJsonObject("member") : new JsonObject();
            JsonObject tag = member.getAsJsonObject("memberTag");
            boolean pass = empty(keyWord) || text(member, "name", "").contains(keyWord)
                    || text(member, "username", "").contains(keyWord);
            pass &= matches(member, "dealType", request.get("memberDealTypes"));
            pass &= empty(request.get("member.memberTag.name"))
                    || tag != null && text(tag, "name", "").equals(request.get("member.memberTag.name"));
            pass &= empty(cardType) || number(client, "1".equals(cardType) ? "accountMoney"
                    : "2".equals(cardType) ? "discountCardNum" : "packageCardNum") > 0;
            pass &= empty(expendTimeType) || number(client, "daysSinceVisit") > 30 * months[Integer.parseInt(expendTimeType) - 1];
            pass &= dueWithin(client, "repairDueDays", request.get("repairExpireDays"));
            pass &= dueWithin(client, "insuranceDueDays", request.get("insuranceExpireDays"));
            pass &= dueWithin(client, "checkDueDays", request.get("checkExpireDays"));
            pass &= empty(request.get("memberNewDays")) || number(client, "daysSinceJoined") <= request.getInt("memberNewDays", 0);
            // "filter already sent": leaves out whoever had an SMS in the last n days
            pass &= empty(request.get("memberSmsDays")) || !client.has("daysSinceSms")
                    || number(client, "daysSinceSms") >= request.getInt("memberSmsDays", 0);
            if (pass) {
                found.add(client);
            }
        }
        return page(found, request.getInt("pageNo", 1));
    }

    /** The template's text to each number of "a,b,"; refused as a whole when the balance is short. */
    private static JsonElement sendMarketing(ApiServer.Request request, JsonObject data) {
        JsonObject template = null;
        JsonObject category = null;
        for (JsonElement c : array(data, "customersSmsTemplates")) {
            for (JsonElement s : array(c.getAsJsonObject(), "sceneList")) {
                for (JsonElement t : array(s.getAsJsonObject(), "tempList")) {
                    if (text(t.getAsJsonObject(), "code", "").equals(request.get("templateCode"))) {
                        template = t.getAsJsonObject();
                        category = c.getAsJsonObject();
                    }
                }
            }
        }
        if (template == null) {
            return result(1, "短信模板不存在", null);
        }
        List<JsonObject> sms = new ArrayList<>();
        for (String mobile : mobiles(request.get("mobiles"))) {
            sms.add(record(data, mobile, text(template, "preview", ""), text(template, "code", ""), text(template, "name", ""),
                    category));
        }
        return send(data, sms);
    }

    /** One reminder per entry of jsonParamStr and per template of the service, filled from the entry. */
    private static JsonElement sendReminders(ApiServer.Request request, JsonObject data) {
        JsonArray templates = reminderTemplates(data, request.get("serviceType"));
        if (templates == null) {
            return result(1, "服务类型有误", null);
        }
        List<JsonObject> sms = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(request.get("jsonParamStr")).getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            for (JsonElement t : templates) {
                JsonObject template = t.getAsJsonObject();
                String content = text(template, "content", "");
                for (String key : new String[]{"licence", "cardName", "couponName", "endDate", "money", "num"}) {
                    content = content.replace("{" + key + "}", text(entry, key, ""));
                }
                sms.add(record(data, text(entry, "phone", ""), content, text(template, "code", ""), "提醒",
                        find(array(data, "customersSmsCategories"), "id", text(template, "categoryId", ""))));
            }
        }
        return send(data, sms);
    }

    /** A usable coupon to each number of selectIds, each told by an SMS. */
    private static JsonElement sendCoupon(ApiServer.Request request, JsonObject data) {
        JsonObject coupon = find(usableCoupons(data), "id", request.get("couponId"));
        if (coupon == null) {
            return result(1, "优惠券不存在或已不可用", null);
        }
        List<JsonObject> sms = new ArrayList<>();
        for (String mobile : mobiles(request.get("selectIds"))) {
            sms.add(record(data, mobile, "您获得一张优惠券：" + text(coupon, "name", ""), text(coupon, "id", ""),
                    text(coupon, "name", ""),
                    find(array(data, "customersSmsCategories"), "name", "优惠券")));
        }
        return send(data, sms);
    }

    /** The records, newest first, of the status, category and keyword asked for, one page. */
    private static JsonElement records(ApiServer.Request request, JsonObject data) {
        String flag = request.get("succFailFlag");
        String categoryId = request.get("smsTemplate.categoryType.id");
        String keyWord = request.get("searchParameter.keyWord");
        JsonArray all = array(data, "customersSmsRecords");
        List<JsonElement> found = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            JsonObject category = record.getAsJsonObject("smsTemplate").getAsJsonObject("categoryType");
            if (matches(record, "resultFlag", flag)
                    && (empty(categoryId) || category != null && text(category, "id", "").equals(categoryId))
                    && (empty(keyWord) || text(record, "recMobile", "").contains(keyWord)
                    || text(record, "contentPreview", "").contains(keyWord))) {
                found.add(record);
            }
        }
        return page(found, request.getInt("pageNo", 1));
    }

    /** Sends a failed record again: it is charged and marked sent, if the number is one. */
    private static JsonElement resend(ApiServer.Request request, JsonObject data) {
        JsonObject record = find(array(data, "customersSmsRecords"), "id", request.get("id"));
        if (record == null) {
            return result(1, "发送记录不存在", null);
        }
        if (!valid(text(record, "recMobile", ""))) {
            return result(1, "手机号有误", null);
        }
        int count = (int) number(record, "smsNum");
        if (balance(data) < count) {
            return result(1, "短信余量不足，请充值", null);
        }
        data.addProperty("customersSmsBalance", balance(data) - count);
        record.addProperty("resultFlag", "1");
        record.addProperty("resultCode", "");
        record.addProperty("createDate", System.currentTimeMillis());
        return result(0, null, null);
    }

    private static JsonObject record(JsonObject data, String mobile, String content, String code, String name, JsonObject category) {
        JsonObject record = new JsonObject();
        record.addProperty("recMobile", mobile);
        JsonObject member = new JsonObject();
        for (JsonElement e : array(data, "customersClients")) {
            JsonObject client = e.getAsJsonObject().getAsJsonObject("member");
            if (client != null && text(client, "username", "").equals(mobile)) {
                record.addProperty("recName", text(client, "name", ""));
                member.addProperty("name", text(client, "name", ""));
            }
        }
        record.add("member", member);
        record.addProperty("contentPreview", content);
        record.addProperty("smsNum", Math.max(1, (content.length() + SMS_LENGTH - 1) / SMS_LENGTH));
        record.addProperty("createDate", System.currentTimeMillis());
        JsonObject template = new JsonObject();
        template.addProperty("code", code);
        template.addProperty("name", name);
        if (category != null) {
            JsonObject type = new JsonObject();
            type.addProperty("id", text(category, "id", ""));
            type.addProperty("name", text(category, "name", ""));
            template.add("categoryType", type);
        }
        record.add("smsTemplate", template);
        return record;
    }

    /** Records the messages; a wrong number fails and costs nothing, the rest are charged. */
    private static JsonElement send(JsonObject data, List<JsonObject> sms) {
        if (sms.isEmpty()) {
            return result(1, "请选择客户", null);
        }
        int cost = 0;
        for (JsonObject record : sms) {
            cost += valid(text(record, "recMobile", "")) ? (int) number(record, "smsNum") : 0;
        }
        if (balance(data) < cost) {
            return result(1, "短信余量不足，请充值", null);
        }
        data.addProperty("customersSmsBalance", balance(data) - cost);
        JsonArray records = array(data, "customersSmsRecords");
        for (JsonObject record : sms) {
            boolean valid = valid(text(record, "recMobile", ""));
            record.addProperty("id", "sms" + (records.size() + 1));
            record.addProperty("resultFlag", valid ? "1" : "0");
            record.addProperty("resultCode", valid ? "" : "手机号有误");
            records.add(record);
        }
        return result(0, null, null);
    }

    private static List<String> mobiles(String joined) {
        List<String> mobiles = new ArrayList<>();
        for (String mobile : (joined == null ? "" : joined).split(",")) {
            if (!mobile.trim().isEmpty()) {
                mobiles.add(mobile.trim());
            }
        }
        return mobiles;
    }

    private static boolean valid(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    private static JsonArray usableCoupons(JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "customersCoupons")) {
            if ("1".equals(text(e.getAsJsonObject(), "status", "")) && "1".equals(text(e.getAsJsonObject(), "isUsable", ""))) {
                list.add(e);
            }
        }
        return list;
    }

    private static JsonArray reminderTemplates(JsonObject data, String serviceType) {
        JsonObject all = data.getAsJsonObject("customersReminderTemplates");
        return all == null || serviceType == null || !all.has(serviceType) ? null : all.getAsJsonArray(serviceType);
    }

    private static boolean dueWithin(JsonObject client, String key, String days) {
        if (empty(days)) {
            return true;
        }
        double due = client.has(key) ? number(client, key) : -1;
        return due >= 0 && due <= Integer.parseInt(days);
    }

    /** One page of PAGE_SIZE, which tells whether it is the last. */
    private static JsonObject page(List<JsonElement> found, int pageNo) {
        JsonObject page = Json.page(found, pageNo, PAGE_SIZE);
        page.addProperty("lastPage", page.get("pageNo").getAsInt() >= page.get("totalPage").getAsInt());
        return ok("page", page);
    }

    private static int balance(JsonObject data) {
        return (int) number(data, "customersSmsBalance");
    }

    private static boolean matches(JsonObject object, String key, String wanted) {
        return empty(wanted) || text(object, key, "").equals(wanted);
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }
}
