// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the app's endpoints in the BaseResponse / BaseListResponse shapes. Its
// state lives in memory, seeded from backend-seed.json; Endpoints does the work of each call.
package stub.backend;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The code that tells the app its session has ended. */
    public static final int SESSION_ENDED = 857;

    private static BackendServer running;

    private final HttpServer server;
    private final String baseUrl;
    private volatile Endpoints endpoints;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + port + "/";
        endpoints = new Endpoints(baseUrl);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Starts the server on the port of the app's base_url, or gives the running one back with its
     * state seeded afresh. A server that another class loader (another Robolectric sandbox) started
     * is stopped first, so that the port is free.
     */
    public static synchronized BackendServer start(String baseUrl) throws IOException {
        int port = Integer.parseInt(baseUrl.replaceAll(".*:(\\d+)/?$", "$1"));
        Object other = System.getProperties().get(BackendServer.class.getName());
        if (running == null || other != running.server) {
            if (other instanceof HttpServer) {
                ((HttpServer) other).stop(0);
            }
            running = new BackendServer(port);
            System.getProperties().put(BackendServer.class.getName(), running.server);
        } else {
            running.endpoints = new Endpoints(running.baseUrl);
        }
        return running;
    }

    /** The state, for a test to look at what the app has sent. */
    public Endpoints endpoints() {
        return endpoints;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Endpoints.Request request = new Endpoints.Request(exchange.getRequestMethod(), path,
                    exchange.getRequestHeaders().getFirst("token"), query(exchange), body(exchange));
            send(exchange, 200, "application/json; charset=utf-8",
                    new Gson().toJson(endpoints.answer(request)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject query(HttpExchange exchange) {
        JsonObject params = new JsonObject();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    params.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return params;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) {
            return new JsonObject();
        }
        JsonElement parsed = new JsonParser().parse(text);
        return parsed.getAsJsonObject();
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("..") ? null : BackendServer.class.getResourceAsStream("/backend-files/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream file = in) {
            send(exchange, 200, "application/octet-stream", readAll(file));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
