// Stand-in for the back end's collection and onboarding endpoints (ApiService, "collection and
// onboarding"): each answer is computed from ApiServer's data and the request. Charging a
// customer's payment code is billing: a new charge stays unpaid ("98") until the data says
// otherwise. Data keys read and written:
//   "collectionMerchants": [MerchantInfo, with "store": {"id": storeid}]
//   "collectionTransactions": [{"id", "storeId", "transNo", "transTime", "transAmount", "transFee", "remarks",
//                     "chargeRecord": {"orderNo", "order": {"id"}}, "payStatus": "00" paid / "98" waiting, the default}]
//   "collectionOrders": [{"id", "orderNo", "money"}] (amount of a new charge), "collectionFeeRate" (fee share of an amount)
//   "collectionBanks": [{"bankName", "bankCode", "cardBins": [card number prefixes]}]
//   "collectionAreas": [{"areaCode", "areaName", "subList": [...]}]
//   "collectionCnaps": [{"no", "name", "cityCode", "clsCode"}]
//   "collectionUploads": [{"path", "size"}] (written by uploads)
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static apiserver.Json.TIME;
import static apiserver.Json.array;
import static apiserver.Json.find;
import static apiserver.Json.list;
import static apiserver.Json.nextId;
import static apiserver.Json.object;
import static apiserver.Json.ok;
import static apiserver.Json.page;
import static apiserver.Json.parts;
import static apiserver.Json.statusWithMessage;
import static apiserver.Json.text;

public final class CollectionRoutes {
    private static final String PAID = "00";
    private static final String WAITING = "98";

    private CollectionRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("collection/merScanCode", CollectionRoutes::chargeCode);
        server.route("collection/merScanCodeAccount", CollectionRoutes::chargeCode);
        server.route("collection/discountPackCard", CollectionRoutes::chargeCode);
        server.route("collection/userScanCode", CollectionRoutes::userScanCode);
        server.route("collection/payStatus", CollectionRoutes::payStatus);
        server.route("collection/transList", CollectionRoutes::transList);
        server.route("collection/transDetail", CollectionRoutes::transDetail);
        server.route("collection/saveTrans", CollectionRoutes::saveTrans);
        server.route("merchant/info", CollectionRoutes::merchantInfo);
        server.route("merchant/save", CollectionRoutes::saveMerchant);
        server.route("merchant/bankList", CollectionRoutes::bankList);
        server.route("merchant/areaList", (request, data) -> list(array(data, "collectionAreas")));
        server.route("merchant/bankCardInfo", CollectionRoutes::bankCardInfo);
        server.route("merchant/cnaps", CollectionRoutes::cnaps);
        server.route("merchant/upload", CollectionRoutes::upload);
    }

    /** Charges the customer's code for the order: the charge is recorded and waits for payment. */
    private static JsonElement chargeCode(ApiServer.Request request, JsonObject data) {
        JsonObject trans = newTransaction(request, data);
        trans.addProperty("authCode", request.get("authCode"));
        JsonObject info = new JsonObject();
        info.addProperty("respCode", WAITING);
        info.addProperty("respMsg", "等待用户支付");
        info.addProperty("transId", trans.get("id").getAsString());
        return ok(info);
    }

    /**
     * A collection code for the customer to scan; the charge behind it waits for payment. An order
     * the data doesn't hold gets no code (no data).
     */
    private static JsonElement userScanCode(ApiServer.Request request, JsonObject data) {
        if (find(array(data, "collectionOrders"), "id", request.get("orderId")) == null) {
            return statusWithMessage(1, null);
        }
        JsonObject trans = newTransaction(request, data);
        String codeType = request.get("codeType");
        trans.addProperty("codeType", codeType);
        JsonObject info = new JsonObject();
        info.addProperty("respCode", "00");
        info.addProperty("respMsg", "成功");
        info.addProperty("transId", trans.get("id").getAsString());
        info.addProperty("codeurl", "https://pay.example/qr/" + codeType + "/" + trans.get("transNo").getAsString());
        return ok(info);
    }

    private static JsonElement payStatus(ApiServer.Request request, JsonObject data) {
        JsonObject trans = find(array(data, "collectionTransactions"), "id", request.get("id"));
        JsonObject info = new JsonObject();
        if (trans == null) {
            info.addProperty("respCode", "01");
            info.addProperty("respMsg", "交易不存在");
        } else {
            info.addProperty("respCode", text(trans, "payStatus", WAITING));
        }
        return ok(info);
    }

    /** The store's paid transactions, newest last as held, one page of pageSize. */
    private static JsonElement transList(ApiServer.Request request, JsonObject data) {
        String storeId = request.headers.get("storeid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : array(data, "collectionTransactions")) {
            JsonObject trans = e.getAsJsonObject();
            if (PAID.equals(text(trans, "payStatus", WAITING)) && sameStore(trans, storeId)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "transTime", "transAmount", "transFee"}) {
                    item.add(key, trans.get(key));
                }
                all.add(item);
            }
        }
        // this list's page has no pageSize and count
        JsonObject page = page(request, all);
        page.remove("pageSize");
        page.remove("count");
        return ok("page", page);
    }

    private static JsonElement transDetail(ApiServer.Request request, JsonObject data) {
        JsonObject trans = find(array(data, "collectionTransactions"), "id", request.get("id"));
        if (trans == null || !sameStore(trans, request.headers.get("storeid"))) {
            return statusWithMessage(0, "交易不存在");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"transNo", "transTime", "transAmount", "transFee", "remarks", "chargeRecord"}) {
            info.add(key, trans.get(key));
        }
        return ok(info);
    }

    private static JsonElement saveTrans(ApiServer.Request request, JsonObject data) {
        JsonObject trans = find(array(data, "collectionTransactions"), "id", request.get("id"));
        if (trans == null || !sameStore(trans, request.headers.get("storeid"))) {
            return statusWithMessage(0, "交易不存在");
        }
        trans.addProperty("remarks", request.get("remarks"));
        return statusWithMessage(1, "保存成功");
    }

    /** The store's merchant record; an id in the body must match too. */
    private static JsonElement merchantInfo(ApiServer.Request request, JsonObject data) {
        JsonObject merchant = merchantOf(data, request.headers.get("storeid"), request.get("id"));
        return merchant == null ? statusWithMessage(0, "未找到商户信息") : ok(merchant);
    }

    /** Stores the application form for the store (new or the one with the sent id) as under review. */
    private static JsonElement saveMerchant(ApiServer.Request request, JsonObject data) throws Exception {
        String storeId = request.headers.get("storeid");
        if (storeId == null || storeId.isEmpty()) {
            return statusWithMessage(0, "参数错误");
        }
        Map<String, String> form = form(request.raw);
        JsonObject merchant = merchantOf(data, storeId, form.get("id"));
        if (merchant == null) {
            if (form.containsKey("id")) {
                return statusWithMessage(0, "未找到商户信息");
            }
            merchant = new JsonObject();
            merchant.addProperty("id", nextId(array(data, "collectionMerchants"), "m"));
            JsonObject store = new JsonObject();
            store.addProperty("id", storeId);
            merchant.add("store", store);
            array(data, "collectionMerchants").add(merchant);
        }
        JsonObject files = merchant.has("merchantFile") && merchant.get("merchantFile").isJsonObject()
                ? merchant.getAsJsonObject("merchantFile") : new JsonObject();
        for (Map.Entry<String, String> field : form.entrySet()) {
            String name = field.getKey();
            if (name.startsWith("merchantFile.")) {
                files.addProperty(name.substring("merchantFile.".length()), field.getValue());
            } else if (!name.equals("id") && !name.equals("status")) {
                merchant.addProperty(name, field.getValue());
            }
        }
        merchant.add("merchantFile", files);
        merchant.addProperty("status", "1");
        merchant.addProperty("updateDate", System.currentTimeMillis());
        return statusWithMessage(1, "提交成功");
    }

    private static JsonElement bankList(ApiServer.Request request, JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "collectionBanks")) {
            list.add(bank(e.getAsJsonObject()));
        }
        return list(list);
    }

    /** The bank whose card number prefix the number starts with. */
    private static JsonElement bankCardInfo(ApiServer.Request request, JsonObject data) {
        String cardNo = request.get("cardNo");
        for (JsonElement e : array(data, "collectionBanks")) {
            JsonObject bank = e.getAsJsonObject();
            for (JsonElement bin : array(bank, "cardBins")) {
                if (cardNo != null && cardNo.startsWith(bin.getAsString())) {
                    return ok(bank(bank));
                }
            }
        }
        return statusWithMessage(0, "未识别的银行卡");
    }

    /** The branches of the bank (clsCode) in the city. */
    private static JsonElement cnaps(ApiServer.Request request, JsonObject data) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "collectionCnaps")) {
            JsonObject branch = e.getAsJsonObject();
            if (text(branch, "cityCode", "").equals(request.get("cityCode"))
                    && text(branch, "clsCode", "").equals(request.get("clsCode"))) {
                JsonObject item = new JsonObject();
                item.add("name", branch.get("name"));
                item.add("no", branch.get("no"));
                list.add(item);
            }
        }
        return list(list);
    }

    /** Keeps the picture sent as a base64 data URI in the "pic" part; the message is its path. */
    private static JsonElement upload(ApiServer.Request request, JsonObject data) {
        String pic = multipart(request).get("pic");
        byte[] bytes = null;
        if (pic != null && pic.startsWith("data:") && pic.contains(",")) {
            try {
                bytes = Base64.getDecoder().decode(pic.substring(pic.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        JsonObject answer = statusWithMessage(0, null);
        if (bytes == null || bytes.length == 0) {
            answer.addProperty("message", "上传失败");
            return answer;
        }
        JsonArray uploads = array(data, "collectionUploads");
        String path = "merchant/" + nextId(uploads, "img") + ".jpg";
        JsonObject upload = new JsonObject();
        upload.addProperty("path", path);
        upload.addProperty("size", bytes.length);
        upload.addProperty("id", path.substring("merchant/".length(), path.length() - 4));
        uploads.add(upload);
        answer.addProperty("status", 1);
        answer.addProperty("message", path);
        return answer;
    }

    private static JsonObject newTransaction(ApiServer.Request request, JsonObject data) {
        JsonArray transactions = array(data, "collectionTransactions");
        String orderId = request.get("orderId");
        JsonObject order = find(array(data, "collectionOrders"), "id", orderId);
        BigDecimal amount = order != null && order.has("money") ? order.get("money").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal rate = data.has("collectionFeeRate") ? data.get("collectionFeeRate").getAsBigDecimal() : BigDecimal.ZERO;
        Date now = new Date();
        JsonObject trans = new JsonObject();
        trans.addProperty("id", nextId(transactions, "t"));
        trans.addProperty("storeId", request.headers.get("storeid"));
        trans.addProperty("merchantNo", request.get("merchantNo"));
        trans.addProperty("transNo", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + transactions.size());
        trans.addProperty("transTime", new SimpleDateFormat(TIME).format(now));
        trans.addProperty("transAmount", amount);
        trans.addProperty("transFee", amount.multiply(rate).setScale(2, RoundingMode.HALF_UP));
        trans.addProperty("remarks", "");
        JsonObject chargeRecord = new JsonObject();
        chargeRecord.add("orderNo", order != null ? order.get("orderNo") : null);
        JsonObject orderRef = new JsonObject();
        orderRef.addProperty("id", orderId);
        chargeRecord.add("order", orderRef);
        trans.add("chargeRecord", chargeRecord);
        trans.addProperty("payStatus", WAITING);
        transactions.add(trans);
        return trans;
    }

    private static JsonObject merchantOf(JsonObject data, String storeId, String id) {
        for (JsonElement e : array(data, "collectionMerchants")) {
            JsonObject merchant = e.getAsJsonObject();
            JsonObject store = object(merchant, "store");
            boolean sameStore = store != null && storeId != null && storeId.equals(text(store, "id", null));
            boolean sameId = id == null || id.isEmpty() || id.equals(text(merchant, "id", null));
            if (sameStore && sameId) {
                return merchant;
            }
        }
        return null;
    }

    private static JsonObject bank(JsonObject bank) {
        JsonObject item = new JsonObject();
        item.add("bankName", bank.get("bankName"));
        item.add("bankCode", bank.get("bankCode"));
        return item;
    }

    private static boolean sameStore(JsonObject trans, String storeId) {
        String owner = text(trans, "storeId", null);
        return owner == null || owner.equals(storeId);
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(byte[] raw) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** The text parts of a multipart/form-data body, by name. */
    private static Map<String, String> multipart(ApiServer.Request request) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : parts(request)) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) {
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
