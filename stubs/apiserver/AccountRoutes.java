// Stand-in for the back end's online account book endpoints (ApiService, "account book"): the
// groups, pages and details are computed from the ledger records in ApiServer's data and the
// request. Data key read:
//   "accountRecords": [{"id", "recordNo", "serviceNo", "serviceType" (6 order, 7 top-up, 8 card,
//                       12 service charge, 13 package), "recordType" (0 collection, 1 charge),
//                       "accountType", "financeType", "money", "tradeName", "tradePhone",
//                       "serviceTime", "createDate" (ms, the settlement time ranges are on),
//                       "accountName", "createBy", "subject": {"id", "name"}}]
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.Json.TIME;
import static apiserver.Json.array;
import static apiserver.Json.find;
import static apiserver.Json.list;
import static apiserver.Json.ok;
import static apiserver.Json.page;
import static apiserver.Json.status;
import static apiserver.Json.text;

public class AccountRoutes {

    public static void register(ApiServer server) {
        server.route("account/bookRecord", AccountRoutes::bookRecord);
        server.route("account/amountRecords", AccountRoutes::amountRecords);
        server.route("account/recordDetails", AccountRoutes::recordDetails);
    }

    /** The records of the range grouped by subject, each with its collections and its charges. */
    private static JsonElement bookRecord(ApiServer.Request request, JsonObject data) {
        List<JsonObject> records;
        try {
            records = select(request, data);
        } catch (ParseException e) {
            return status(0, "时间格式有误");
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject record : records) {
            String subjectId = text(record.getAsJsonObject("subject"), "id");
            JsonObject group = groups.get(subjectId);
            if (group == null) {
                group = new JsonObject();
                JsonObject subject = new JsonObject();
                subject.addProperty("id", subjectId);
                group.add("subject", subject);
                group.add("serviceType", record.get("serviceType"));
                group.addProperty("money", BigDecimal.ZERO);
                group.addProperty("moneyIncome", BigDecimal.ZERO);
                group.addProperty("moneySpend", BigDecimal.ZERO);
                groups.put(subjectId, group);
            }
            BigDecimal money = record.get("money").getAsBigDecimal();
            add(group, "money", money);
            add(group, "1".equals(text(record, "recordType")) ? "moneySpend" : "moneyIncome", money);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list(list);
    }

    /** One page of the matching records, newest first; "last" is the number of the last page. */
    private static JsonElement amountRecords(ApiServer.Request request, JsonObject data) {
        List<JsonObject> records;
        try {
            records = select(request, data);
        } catch (ParseException e) {
            return status(0, "时间格式有误");
        }
        records.sort(Comparator.comparingLong((JsonObject r) -> r.get("createDate").getAsLong()).reversed());
        // this page has no pageSize
        JsonObject page = page(request, records);
        page.remove("pageSize");
        page.add("last", page.remove("totalPage"));
        return ok("page", page);
    }

    private static JsonElement recordDetails(ApiServer.Request request, JsonObject data) {
        JsonObject record = find(array(data, "accountRecords"), "id", request.get("id"));
        return record == null ? status(0, "记录不存在") : ok(record);
    }

    /**
     * The records that match each filter the request sets (an empty one is no filter): account,
     * finance, record and service type, subject, settlement time range and a keyword in the trade
     * name, phone or numbers.
     */
    private static List<JsonObject> select(ApiServer.Request request, JsonObject data) throws ParseException {
        long start = time(request.get("searchParameter.starTime"), Long.MIN_VALUE);
        long end = time(request.get("searchParameter.endTime"), Long.MAX_VALUE);
        String keyWord = request.get("searchParameter.keyWord");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : array(data, "accountRecords")) {
            JsonObject record = e.getAsJsonObject();
            long created = record.get("createDate").getAsLong();
            boolean matches = created >= start && created <= end
                    && same(request, "accountType", text(record, "accountType"))
                    && same(request, "financeType", text(record, "financeType"))
                    && same(request, "recordType", text(record, "recordType"))
                    && same(request, "serviceType", text(record, "serviceType"))
                    && same(request, "subject.id", text(record.getAsJsonObject("subject"), "id"));
            if (matches && keyWord != null && !keyWord.isEmpty()) {
                matches = false;
                for (String key : new String[]{"tradeName", "tradePhone", "serviceNo", "recordNo"}) {
                    matches |= text(record, key) != null && text(record, key).contains(keyWord);
                }
            }
            if (matches) {
                records.add(record);
            }
        }
        return records;
    }

    private static boolean same(ApiServer.Request request, String name, String value) {
        String wanted = request.get(name);
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static long time(String text, long none) throws ParseException {
        if (text == null || text.trim().isEmpty()) {
            return none;
        }
        SimpleDateFormat format = new SimpleDateFormat(TIME);
        format.setLenient(false);
        return format.parse(text).getTime();
    }

    private static void add(JsonObject group, String key, BigDecimal money) {
        group.addProperty(key, group.get(key).getAsBigDecimal().add(money));
    }
}
