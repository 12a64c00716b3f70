// Stand-in for the app's back end: a loopback HTTP server answering the app's API from in-memory state and data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One server a test (or the launcher) starts: areas register their endpoints per method and path,
 * every answer is {"status":{"code","msg"},"result"} with 1001 ok and 1002 session expired.
 */
public final class StandInServer {

    /** Computes the result of one endpoint from the request; throws {@link Fail} for another code. */
    public interface Handler {
        Object answer(ServerRequest request) throws Exception;
    }

    /** Answers a status code other than 1001 (the result is null). */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int OK = 1001;
    public static final int SESSION_EXPIRED = 1002;
    /** The data file, read from the project dir (the working dir of `mvn test` and the launcher). */
    public static final Path DATA = Path.of("stubs", "server", "data.json");

    public final Gson gson = new Gson();
    public final Store store = new Store();
    private final HttpServer http;
    private final String dataText;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, ServerRequest> received = new ConcurrentHashMap<>();

    public StandInServer() {
        this(0);
    }

    /** Binds a loopback port (0 = any free one) and registers every area; {@link #start()} serves. */
    public StandInServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            dataText = Files.readString(DATA, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        CommonApi.register(this);
        AccountApi.register(this);
        PrompterApi.register(this);
        DouyinApi.register(this);
        HomeApi.register(this);
        MessageApi.register(this);
        CopywritingApi.register(this);
        MineApi.register(this);
        MonitorApi.register(this);
        ExtractApi.register(this);
        DiagnosisApi.register(this);
        WalletApi.register(this);
        SearchApi.register(this);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** For example http://127.0.0.1:40123/ (what the app's `baseUrl` setting takes). */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Serves bytes at a path with GET (downloads). */
    public void file(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    /** The last request handled at a path (for example "/qc/v1/common/upgrade"), or null. */
    public ServerRequest lastRequest(String path) {
        return received.get(path);
    }

    /** A fresh copy of a top-level entry of the data file, "{base}" replaced by {@link #baseUrl()}. */
    public JsonElement data(String key) {
        JsonObject all = JsonParser.parseString(dataText.replace("{base}", baseUrl())).getAsJsonObject();
        return all.get(key);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            ServerRequest request = new ServerRequest(this, exchange);
            byte[] file = files.get(request.path);
            if (file != null && request.method.equals("GET")) {
                received.put(request.path, request);
                send(exchange, 200, "application/octet-stream", file);
                return;
            }
            Handler handler = routes.get(request.method + " " + request.path);
            if (handler == null) {
                received.put(request.path, request);
                send(exchange, 404, "text/plain", ("no endpoint " + request.method + " " + request.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = new JsonObject();
            JsonObject status = new JsonObject();
            Object result = null;
            try {
                result = handler.answer(request);
                status.addProperty("code", OK);
                status.addProperty("msg", "");
            } catch (Fail fail) {
                status.addProperty("code", fail.code);
                status.addProperty("msg", fail.getMessage());
            }
            answer.add("status", status);
            answer.add("result", gson.toJsonTree(result));
            // recorded once handled, before the app has the answer
            received.put(request.path, request);
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
