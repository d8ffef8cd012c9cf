// Stand-in for the back end's web-shell endpoints: image uploads and WeChat Pay's unified order.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static apiserver.Json.array;

public class WebShellRoutes {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    public static void register(ApiServer server) {
        // Keeps each uploaded file's name and size, and answers each file's path relative to the
        // image base that the app prepends to show it; an upload with an empty file is refused whole.
        server.route("upload/images", (request, data) -> {
            JsonArray uploads = array(data, "webshellUploads");
            String type = String.valueOf(request.headers.get("content-type"));
            String body = new String(request.raw, StandardCharsets.ISO_8859_1);
            JsonArray files = new JsonArray();
            JsonArray urls = new JsonArray();
            String message = "没有图片";
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                Matcher m = FILE_NAME.matcher(part);
                if (!m.find()) {
                    continue;
                }
                // the content runs from the blank line after the part's headers to the CRLF before the next boundary
                int size = part.length() - part.indexOf("\r\n\r\n") - 6;
                if (size <= 0) {
                    message = "图片为空：" + m.group(1);
                    urls = new JsonArray();
                    break;
                }
                JsonObject file = new JsonObject();
                file.addProperty("name", m.group(1));
                file.addProperty("size", size);
                files.add(file);
                urls.add("upload/" + m.group(1));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", urls.size() > 0 ? 1 : 0);
            answer.addProperty("message", urls.size() > 0 ? "上传成功" : message);
            answer.add("list", urls);
            if (urls.size() > 0) {
                uploads.addAll(files);
            }
            return answer;
        });
        // Billing is not rebuilt: each order is kept as asked for and refused, so nothing is ever paid.
        server.route("pay/unifiedorder", (request, data) -> {
            JsonArray orders = array(data, "webshellOrders");
            String xml = new String(request.raw, StandardCharsets.UTF_8);
            JsonObject order = new JsonObject();
            for (String field : new String[]{"out_trade_no", "total_fee", "trade_type"}) {
                Matcher m = Pattern.compile("<" + field + ">(.*?)</" + field + ">").matcher(xml);
                order.addProperty(field, m.find() ? m.group(1) : null);
            }
            order.addProperty("status", "unpaid");
            orders.add(order);
            return new JsonPrimitive("<xml><return_code>FAIL</return_code><return_msg>unpaid</return_msg></xml>");
        });
    }
}
