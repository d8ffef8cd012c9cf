// Stand-in for the back end's web-shell endpoints: image uploads and WeChat Pay's unified order.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebShellRoutes {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    public static void register(ApiServer server) {
        // Keeps each uploaded file's name and size, and answers the URLs it serves them under.
        server.route("upload/images", (request, data) -> {
            if (!data.has("uploads")) {
                data.add("uploads", new JsonArray());
            }
            JsonArray urls = new JsonArray();
            String body = new String(request.raw, StandardCharsets.ISO_8859_1);
            Matcher m = FILE_NAME.matcher(body);
            while (m.find()) {
                JsonObject file = new JsonObject();
                file.addProperty("name", m.group(1));
                data.getAsJsonArray("uploads").add(file);
                urls.add(server.url() + "files/" + m.group(1));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", urls.size() > 0 ? 1 : 0);
            answer.addProperty("message", urls.size() > 0 ? "上传成功" : "没有图片");
            answer.add("list", urls);
            return answer;
        });
        // Billing is not rebuilt: every order is refused, so nothing is ever paid.
        server.route("pay/unifiedorder", (request, data) -> new JsonPrimitive(
                "<xml><return_code>FAIL</return_code><return_msg>unpaid</return_msg></xml>"));
    }
}
