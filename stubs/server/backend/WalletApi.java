// Stand-in for the app's back end: each user's wallet (points and cash, their records, exchanging points to cash) and the invite poster.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class WalletApi {

    /** Points that make one yuan. */
    static final int RATE = 1000;
    static final int PAGE = 10;

    /** A user's balances and records (type 1 points, 2 cash), newest first. */
    public static final class Wallet {
        public int points;
        public BigDecimal cash = BigDecimal.ZERO.setScale(2);
        public final List<JsonObject> pointRecords = new ArrayList<>();
        public final List<JsonObject> cashRecords = new ArrayList<>();

        /** Points the user earned (a task, a sign-in). */
        public synchronized void earn(int value, String desc) {
            points += value;
            record(pointRecords, desc, String.valueOf(value), 1);
        }

        /** Cash the user was given (an invite reward). */
        public synchronized void reward(BigDecimal value, String desc) {
            cash = cash.add(value);
            record(cashRecords, desc, value.toPlainString(), 1);
        }

        static void record(List<JsonObject> records, String desc, String value, int type) {
            JsonObject record = new JsonObject();
            record.addProperty("desc", desc);
            record.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.addProperty("value", value);
            record.addProperty("type", type);
            records.add(0, record);
        }

        synchronized BigDecimal convertible() {
            return BigDecimal.valueOf(points).divide(BigDecimal.valueOf(RATE), 2, RoundingMode.DOWN);
        }
    }

    public static Wallet of(Store store, Store.User user) {
        return store.wallets.computeIfAbsent(user.id, id -> new Wallet());
    }

    static void register(StandInServer server) {
        // every invite poster can be downloaded (saved to the gallery, or a share card's thumbnail): a small PNG of its own colour
        int colour = 0x5657F0;
        for (JsonElement poster : server.data("invitePosters").getAsJsonArray()) {
            server.file(URI.create(poster.getAsString()).getPath(), HomeApi.png(colour));
            colour += 0x201000;
        }

        server.on("GET", "/app/v2/wallet/index", request -> {
            Wallet wallet = of(server.store, request.user());
            synchronized (wallet) {
                JsonObject bean = new JsonObject();
                bean.addProperty("exchangeRateContent", RATE + "轻草=1元");
                bean.add("score", balance(String.valueOf(wallet.points), wallet.pointRecords));
                bean.add("amount", balance(wallet.cash.toPlainString(), wallet.cashRecords));
                return bean;
            }
        });

        // One page of the records of a type from the cursor `wp` (the index of its first record).
        server.on("GET", "/app/v2/wallet/list", request -> {
            Wallet wallet = of(server.store, request.user());
            String type = request.param("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new StandInServer.Fail(4001, "类型错误");
            }
            synchronized (wallet) {
                List<JsonObject> records = "1".equals(type) ? wallet.pointRecords : wallet.cashRecords;
                String wp = request.param("wp");
                int from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
                int to = Math.min(records.size(), from + PAGE);
                JsonObject bean = balance("1".equals(type) ? String.valueOf(wallet.points) : wallet.cash.toPlainString(), records);
                JsonArray page = new JsonArray();
                records.subList(from, to).forEach(page::add);
                bean.add("records", page);
                bean.addProperty("isEnd", to >= records.size() ? 1 : 0);
                bean.addProperty("wp", String.valueOf(to));
                return bean;
            }
        });

        server.on("GET", "/app/v2/wallet/convertDetail", request -> {
            Wallet wallet = of(server.store, request.user());
            JsonObject bean = new JsonObject();
            bean.addProperty("scoreBalance", wallet.points);
            bean.addProperty("covertibleAmount", wallet.convertible().toPlainString());
            return bean;
        });

        // The whole point balance (the app sends it back) becomes cash at the rate; both records are kept.
        server.on("POST", "/app/v2/wallet/convert", request -> {
            Wallet wallet = of(server.store, request.user());
            JsonObject bean = new JsonObject();
            synchronized (wallet) {
                BigDecimal amount = wallet.convertible();
                if (!String.valueOf(wallet.points).equals(request.param("coreBalance")) || amount.signum() <= 0) {
                    bean.addProperty("title", "兑换失败");
                    bean.addProperty("subTitle", "轻草余额已变化或不足，请刷新后再试");
                    bean.addProperty("isSuccess", 2);
                    return bean;
                }
                Wallet.record(wallet.pointRecords, "兑换现金", String.valueOf(wallet.points), 2);
                Wallet.record(wallet.cashRecords, "轻草兑换", amount.toPlainString(), 1);
                wallet.points = 0;
                wallet.cash = wallet.cash.add(amount);
                bean.addProperty("title", "兑换成功");
                bean.addProperty("subTitle", "已兑换" + amount.toPlainString() + "元现金");
                bean.addProperty("isSuccess", 1);
                return bean;
            }
        });

        server.on("GET", "/qc/v1/common/invite", request -> {
            request.user();
            JsonObject bean = new JsonObject();
            bean.add("inviteImageList", server.data("invitePosters"));
            return bean;
        });
    }

    /** The balance and the total of the earnings (records of type 1). */
    private static JsonObject balance(String balance, List<JsonObject> records) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : records) {
            if (record.get("type").getAsInt() == 1) {
                total = total.add(new BigDecimal(record.get("value").getAsString()));
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("balance", balance);
        bean.addProperty("total", total.toPlainString());
        return bean;
    }
}
