// Stand-in for the app's back end (BuildConfig.baseUrl), which is not in the repo: a small HTTP
// server on 127.0.0.1 that answers ApiService's endpoints from the JSON data it is given at start
// and from what the app sends it. The app reaches it through the system property api.baseUrl.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    /** One endpoint: computes the answer from the request and the data. */
    public interface Route {
        JsonElement answer(Request request, JsonObject data) throws Exception;
    }

    /** What the app sent: its headers and its JSON body (empty for none). */
    public static class Request {
        public final Map<String, String> headers = new HashMap<>();
        public final JsonObject body;
        public final byte[] raw;

        Request(JsonObject body, byte[] raw) {
            this.body = body;
            this.raw = raw;
        }

        public String get(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int getInt(String name, int fallback) {
            String v = get(name);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }
    }

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();

    private ApiServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1 over the given data. */
    public static ApiServer start(String json) throws IOException {
        ApiServer apiServer = new ApiServer(JsonParser.parseString(json).getAsJsonObject());
        // each area's endpoints
        WebShellRoutes.register(apiServer);
        PosterRoutes.register(apiServer);
        CollectionRoutes.register(apiServer);
        BusinessRoutes.register(apiServer);
        AccountRoutes.register(apiServer);
        CustomerRoutes.register(apiServer);
        WarningRoutes.register(apiServer);
        WriteOffRoutes.register(apiServer);
        MaintenanceRoutes.register(apiServer);
        apiServer.server.start();
        return apiServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public JsonObject data() {
        return data;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (raw.length > 0 && type != null && type.contains("json")) {
            body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Request request = new Request(body, raw);
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        Route route = routes.get(path);
        int code = 200;
        String answer;
        try {
            if (route == null) {
                code = 404;
                answer = "{}";
            } else {
                synchronized (data) {
                    JsonElement result = route.answer(request, data);
                    // a plain string (e.g. XML) goes out as it is
                    answer = result.isJsonPrimitive() ? result.getAsString() : new Gson().toJson(result);
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = "{}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
