package com.vellevan.store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The API server stand-in the tests run, once, on 127.0.0.1, over the data in
 * src/test/resources/apidata/*.json; the app is pointed at it through api.baseUrl. Each test's
 * setup calls it.
 */
public final class TestServer {
    private static ApiServer server;

    public static synchronized ApiServer get() throws IOException {
        // ButterKnife takes clicks again once its posted re-enable runs; an earlier test's post died with its looper.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            JsonObject data = new JsonObject();
            try (Stream<Path> files = Files.list(Paths.get("src/test/resources/apidata"))) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                            .getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
            server = ApiServer.start(data.toString());
        }
        // A test sandbox of another kind (e.g. native graphics) has its own server: point the app at this one.
        System.setProperty("api.baseUrl", server.url());
        return server;
    }
}
