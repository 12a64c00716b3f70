// Stand-in for the app's back end: one request as the stand-in server received it (query, form or JSON body, headers).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServerRequest {
    public final String method;
    public final String path;
    public final Headers headers;
    public final String body;
    /** Query parameters, then form fields (a form body), decoded. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The body when it is JSON, else null. */
    public final JsonObject json;
    private final StandInServer server;

    ServerRequest(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        headers = exchange.getRequestHeaders();
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parse(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(body);
        }
        json = type.startsWith("application/json") && !body.isEmpty() ? JsonParser.parseString(body).getAsJsonObject() : null;
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The first value of a header, "" when absent. */
    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    /** A query parameter, form field or top-level JSON field, null when absent. */
    public String param(String name) {
        if (params.containsKey(name)) {
            return params.get(name);
        }
        JsonElement field = json == null ? null : json.get(name);
        return field == null || field.isJsonNull() ? null : field.isJsonPrimitive() ? field.getAsString() : field.toString();
    }

    /** The user whose token the app sent in x-token; answers 1002 when the token is unknown or cleared. */
    public Store.User user() {
        Store.User user = server.store.byToken(header("x-token"));
        if (user == null) {
            throw new StandInServer.Fail(StandInServer.SESSION_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }
}
