// Stand-in for the app's back end: each user's Douyin accounts (authorisation, binding by profile link, list, default, cancel).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DouyinApi {

    /** One Douyin user authorised by one app user. */
    public static final class Account {
        public final String id;
        public final JsonObject profile;
        public boolean isDefault;
        /** When the Douyin user last authorised it (epoch millis); a re-authorisation sets it again. */
        public long authorisedAt;

        Account(String id, JsonObject profile) {
            this.id = id;
            this.profile = profile;
        }

        String dyUid() {
            return profile.get("dyUid").getAsString();
        }
    }

    private static final Pattern LINK = Pattern.compile("https?://\\S+");
    private final StandInServer server;
    private final AtomicInteger lastId = new AtomicInteger(500);

    private DouyinApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        DouyinApi api = new DouyinApi(server);
        // The stand-in's auth code is the Douyin user's id, what Douyin's side resolves a real code to.
        server.on("GET", "/app/v1/callback/appNotify", request -> {
            Store.User user = request.user();
            JsonObject profile = api.profile("dyUid", request.param("code"));
            if (profile == null) {
                throw new StandInServer.Fail(4001, "授权失败，请重新授权");
            }
            List<Account> list = accountsOf(server, user);
            Account account = list.stream().filter(a -> a.dyUid().equals(request.param("code"))).findFirst().orElse(null);
            boolean first = account == null;
            if (first) {
                account = new Account(String.valueOf(api.lastId.incrementAndGet()), profile);
                account.isDefault = list.isEmpty();
                list.add(account);
            }
            account.authorisedAt = System.currentTimeMillis();
            JsonObject bean = new JsonObject();
            bean.addProperty("abnormalFail", false);
            bean.addProperty("dyNickname", profile.get("nickName").getAsString());
            bean.addProperty("isFirst", first ? 1 : 0);
            bean.addProperty("isSuccess", 1);
            bean.addProperty("wxNickname", user.nickName);
            bean.addProperty("id", account.id);
            bean.addProperty("isBind", server.store.douyinLinks.containsKey(account.dyUid()));
            return bean;
        });

        // The profile link in the pasted text must be the authorised Douyin user's own; else the help answer.
        server.on("GET", "/app/v1/app_auth/checkUrl", request -> {
            Account account = api.account(request.user(), request.param("id"));
            Matcher link = LINK.matcher(String.valueOf(request.param("url")));
            JsonObject profile = link.find() ? api.profile("link", link.group()) : null;
            JsonObject bean = new JsonObject();
            if (profile == null || !profile.get("dyUid").getAsString().equals(account.dyUid())) {
                JsonObject help = server.data("douyinLinkHelp").getAsJsonObject();
                bean.addProperty("code", 4001);
                bean.add("title", help.get("title"));
                bean.add("content", help.get("content"));
                return bean;
            }
            server.store.douyinLinks.put(account.dyUid(), link.group());
            bean.addProperty("code", 1001);
            return bean;
        });

        // days: the whole days left of the authorisation period the data file states, 0 once it has passed.
        server.on("GET", "/app/v1/dy_auth/list", request -> {
            int period = server.data("douyinAuthDays").getAsInt();
            JsonObject bean = new JsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (Account account : accountsOf(server, request.user())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", account.id);
                item.addProperty("dyUid", account.dyUid());
                String link = server.store.douyinLinks.get(account.dyUid());
                item.addProperty("uniqueId", link == null ? "" : account.profile.get("uniqueId").getAsString());
                item.addProperty("isSelected", account.isDefault ? 1 : 0);
                item.add("nickName", account.profile.get("nickName"));
                item.add("avatar", account.profile.get("avatar"));
                item.addProperty("status", 1);
                long daysSince = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - account.authorisedAt);
                item.addProperty("days", Math.max(0, period - daysSince));
                item.addProperty("link", link == null ? "" : link);
                items.add(item);
            }
            bean.add("list", server.gson.toJsonTree(items));
            return bean;
        });

        server.on("POST", "/app/v1/dy_auth/default", request -> {
            Account chosen = api.account(request.user(), request.param("id"));
            accountsOf(server, request.user()).forEach(a -> a.isDefault = a == chosen);
            return new JsonObject();
        });

        // Cancelling removes the account; when it was the default, the earliest one left becomes it.
        server.on("POST", "/app/v1/dy_auth/cancel", request -> {
            List<Account> list = accountsOf(server, request.user());
            Account cancelled = api.account(request.user(), request.param("id"));
            list.remove(cancelled);
            if (cancelled.isDefault && !list.isEmpty()) {
                list.get(0).isDefault = true;
            }
            return new JsonObject();
        });
    }

    public static List<Account> accountsOf(StandInServer server, Store.User user) {
        return server.store.douyinAccounts.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }

    /** The user's default account, null when none is authorised. */
    public static Account defaultAccount(StandInServer server, Store.User user) {
        return accountsOf(server, user).stream().filter(a -> a.isDefault).findFirst().orElse(null);
    }

    private Account account(Store.User user, String id) {
        return accountsOf(server, user).stream().filter(a -> a.id.equals(id)).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(4001, "抖音号不存在"));
    }

    /** The Douyin user of the data file whose field has the value, or null. */
    private JsonObject profile(String field, String value) {
        for (JsonElement element : server.data("douyinProfiles").getAsJsonArray()) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
