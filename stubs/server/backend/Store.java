// Stand-in for the app's back end: the stand-in server's in-memory state (users and their tokens).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    public static final class User {
        public final int id;
        public String nickName;
        public String avatarUrl = "";
        public String phone = "";
        public String token;
        /** The notice of a log-off the user asked for, null when none is pending. */
        public String logoffInfo;
        /** The user's influencer and video monitors by monitorId, in the order they were added. */
        public final Map<String, JsonObject> monitors = Collections.synchronizedMap(new LinkedHashMap<>());
        public int lastMonitorId;

        User(int id, String nickName) {
            this.id = id;
            this.nickName = nickName;
        }
    }

    private final AtomicInteger lastId = new AtomicInteger(10000);
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** The user each WeChat auth code logged in. */
    public final Map<String, User> codes = new ConcurrentHashMap<>();
    /** Each user's Douyin accounts, in the order they were authorised (DouyinApi). */
    public final Map<Integer, List<DouyinApi.Account>> douyinAccounts = new ConcurrentHashMap<>();
    /** The profile link bound for each Douyin user id, by whichever user bound it. */
    public final Map<String, String> douyinLinks = new ConcurrentHashMap<>();
    /** Each user's copywriting articles ({id, title, content, createTime}), newest first. */
    public final Map<Integer, List<JsonObject>> copywriting = new ConcurrentHashMap<>();

    /** Creates a user and logs it in; its token is what the app keeps as `login_token`. */
    public User newUser(String nickName) {
        User user = new User(lastId.incrementAndGet(), nickName);
        users.put(user.id, user);
        login(user);
        return user;
    }

    /** Gives the user a fresh token; the old one no longer counts. */
    public String login(User user) {
        logout(user);
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        return user.token;
    }

    public void logout(User user) {
        if (user.token != null) {
            tokens.remove(user.token);
            user.token = null;
        }
    }

    /** The logged-in user of a token, or null (unknown, cleared or empty). */
    public User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The SMS code last sent to each phone number, until a binding uses it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Each user's wallet (WalletApi). */
    public final Map<Integer, WalletApi.Wallet> wallets = new ConcurrentHashMap<>();

    /** The influencers (uid) collected by link since the server started (SearchApi). */
    public final Set<String> collected = ConcurrentHashMap.newKeySet();
}
