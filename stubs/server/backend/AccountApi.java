// Stand-in for the app's back end: the account endpoints (WeChat login by auth code, withdrawing a pending log-off).
package backend;

import com.google.gson.JsonObject;

final class AccountApi {

    static void register(StandInServer server) {
        // A new code makes a new user, a code seen before logs its user in again with a fresh token.
        server.on("POST", "/qc/v1/user/login", request -> {
            String code = request.param("code");
            Store.User user = server.store.codes.get(code);
            if (user == null) {
                user = server.store.newUser("微信用户");
                server.store.codes.put(code, user);
            } else {
                server.store.login(user);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("token", user.token);
            bean.addProperty("userId", String.valueOf(user.id));
            bean.addProperty("isLogoff", user.logoffInfo != null);
            bean.addProperty("logoffInfo", user.logoffInfo == null ? "" : user.logoffInfo);
            return bean;
        });

        server.on("GET", "/qc/v1/user/cancellogoff", request -> {
            request.user().logoffInfo = null;
            return new JsonObject();
        });
    }
}
