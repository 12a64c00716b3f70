// Stand-in for the app's back end: the account centre (mine page, profile, log out, log off, SMS code, phone binding).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

final class MineApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        // The mine list for everyone; the user part only for a valid token (the logged-out page asks too).
        server.on("GET", "/qc/v1/user/info", request -> {
            JsonObject bean = new JsonObject();
            bean.add("items", server.data("mineItems"));
            Store.User user = server.store.byToken(request.header("x-token"));
            if (user != null) {
                JsonObject userInfo = new JsonObject();
                userInfo.addProperty("nickName", user.nickName);
                userInfo.addProperty("avatarUrl", user.avatarUrl);
                bean.add("userInfo", userInfo);
            }
            return bean;
        });

        // The profile page: completeness counts the avatar and the phone besides the name.
        server.on("GET", "/app/v2/user/info", request -> {
            Store.User user = request.user();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("id", user.id);
            userInfo.addProperty("nickName", user.nickName);
            userInfo.addProperty("avatarUrl", user.avatarUrl);
            userInfo.addProperty("phone", user.phone);
            userInfo.addProperty("authDouyinCount", DouyinApi.accountsOf(server, user).size());
            userInfo.addProperty("percent", 40 + (user.avatarUrl.isEmpty() ? 0 : 30) + (user.phone.isEmpty() ? 0 : 30));
            JsonObject bean = new JsonObject();
            bean.add("userInfo", userInfo);
            return bean;
        });

        server.on("GET", "/qc/v1/user/logout", request -> {
            server.store.logout(request.user());
            return new JsonObject();
        });

        // The texts of the log-off steps and how many copywriting articles the deletion takes with it.
        server.on("GET", "/qc/v1/user/logoff/info", request -> {
            Store.User user = request.user();
            JsonObject info = server.data("logoffInfo").getAsJsonObject();
            info.addProperty("historyContentCounts", server.store.copywriting.getOrDefault(user.id, List.of()).size());
            return info;
        });

        // The account is marked for deletion (login then offers to withdraw it); the app logs out next.
        server.on("GET", "/qc/v1/user/logoff", request -> {
            Store.User user = request.user();
            user.logoffInfo = server.data("logoffInfo").getAsJsonObject().get("logoffInfo").getAsString();
            return new JsonObject();
        });

        // A six-digit code kept for the phone; binding checks it.
        server.on("POST", "/app/v1/app_sms/sendVerification", request -> {
            request.user();
            String phone = request.param("phone");
            if (phone == null || phone.isEmpty()) {
                throw new StandInServer.Fail(4001, "请输入手机号");
            }
            server.store.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return new JsonObject();
        });

        server.on("POST", "/app/v1/user/bindUserPhone", request -> {
            Store.User user = request.user();
            String phone = request.param("phone");
            String code = request.param("code");
            if (code == null || !code.equals(server.store.smsCodes.get(phone))) {
                throw new StandInServer.Fail(4002, "验证码错误");
            }
            server.store.smsCodes.remove(phone);
            user.phone = phone;
            return new JsonObject();
        });
    }
}
