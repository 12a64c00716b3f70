// Stand-in for the app's back end: the banned-word check, the account diagnosis and valuation with their histories.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class DiagnosisApi {
    private final StandInServer server;
    private final AtomicInteger lastId = new AtomicInteger(300);
    /** Each user's diagnosis and valuation runs by user id, newest first. */
    private final Map<Integer, List<JsonObject>> diagnoses = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> valuations = new ConcurrentHashMap<>();

    private DiagnosisApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        DiagnosisApi api = new DiagnosisApi(server);
        // The user's default Douyin account; isValid false when none is authorised.
        server.on("GET", "/app/v1/dy_auth/getDefaultAuth", request -> {
            DouyinApi.Account account = DouyinApi.defaultAccount(server, request.user());
            JsonObject bean = new JsonObject();
            bean.addProperty("isValid", account != null);
            bean.addProperty("nickname", account == null ? "" : account.profile.get("nickName").getAsString());
            bean.addProperty("avatar", account == null ? "" : account.profile.get("avatar").getAsString());
            bean.addProperty("link", account == null ? "" : account.profile.get("link").getAsString());
            return bean;
        });

        // Each run of the default account is kept in the user's history with its report link.
        server.on("GET", "/app/v1/app_diagnose/diagnose", request -> {
            JsonObject run = api.run(request.user(), "diagnose");
            if (run.has("content")) {
                return run;
            }
            JsonObject item = new JsonObject();
            for (String field : new String[] {"id", "nickname", "avatarThumb", "link"}) {
                item.add(field, run.get(field));
            }
            item.add("updateTime", run.get("created"));
            history(api.diagnoses, request.user()).add(0, item);
            return api.answer(item);
        });
        server.on("GET", "/app/v1/diagnose/list", request -> server.gson.toJsonTree(history(api.diagnoses, request.user())));

        server.on("GET", "/app/v1/app_valuation/valuation", request -> {
            Store.User user = request.user();
            JsonObject run = api.run(user, "valuation");
            if (run.has("content")) {
                return run;
            }
            String dyUid = DouyinApi.defaultAccount(server, user).profile.get("dyUid").getAsString();
            run.addProperty("id", run.get("id").getAsInt());
            run.add("valuation", server.data("accountValuations").getAsJsonObject().get(dyUid));
            run.addProperty("rmbSymbol", "¥");
            run.addProperty("isProxy", 0);
            history(api.valuations, user).add(0, run);
            return api.answer(run);
        });
        // The weight score report of the default account, not kept.
        server.on("GET", "/app/v1/app_valuation/getAccountScore", request -> {
            JsonObject run = api.run(request.user(), "score");
            return run.has("content") ? run : api.answer(run);
        });
        server.on("GET", "/app/v1/valuation/list", request -> server.gson.toJsonTree(history(api.valuations, request.user())));
        server.on("GET", "/app/v1/valuation/delete", request -> {
            List<JsonObject> list = history(api.valuations, request.user());
            if (!list.removeIf(item -> item.get("id").getAsString().equals(request.param("id")))) {
                throw new StandInServer.Fail(4001, "记录不存在");
            }
            return new JsonObject();
        });

        // The words of the data file of the asked types ("1,3"; "" = none) that the text holds.
        server.on("POST", "/app/v1/banned_words/index", request -> {
            request.user();
            String text = request.param("words") == null ? "" : request.param("words");
            List<String> types = Arrays.asList(String.valueOf(request.param("type")).split(","));
            JsonArray found = new JsonArray();
            for (JsonElement word : server.data("sensitiveWords").getAsJsonArray()) {
                JsonObject row = word.getAsJsonObject();
                if (types.contains(row.get("type").getAsString()) && text.contains(row.get("words").getAsString())) {
                    found.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("words", found);
            return result;
        });
    }

    /** A run of the default account with its report link, or the answer that there is none (no link, a message). */
    private JsonObject run(Store.User user, String kind) {
        DouyinApi.Account account = DouyinApi.defaultAccount(server, user);
        JsonObject run = new JsonObject();
        if (account == null) {
            run.addProperty("link", "");
            run.addProperty("title", "");
            run.addProperty("content", "请先授权抖音账号");
            return run;
        }
        int id = lastId.incrementAndGet();
        run.addProperty("id", String.valueOf(id));
        run.add("nickname", account.profile.get("nickName"));
        run.add("avatarThumb", account.profile.get("avatar"));
        run.add("uniqueId", account.profile.get("uniqueId"));
        run.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        run.addProperty("link", server.baseUrl() + "h5/" + kind + "/report?id=" + id);
        return run;
    }

    private static List<JsonObject> history(Map<Integer, List<JsonObject>> histories, Store.User user) {
        return histories.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }

    private JsonObject answer(JsonObject run) {
        JsonObject bean = new JsonObject();
        bean.add("link", run.get("link"));
        bean.addProperty("title", "");
        bean.addProperty("content", "");
        return bean;
    }
}
