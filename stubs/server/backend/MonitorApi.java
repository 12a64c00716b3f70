// Stand-in for the app's back end: hot materials, the data monitor search and each user's influencer and video monitors.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class MonitorApi {
    static final int PAGE = 10;
    /** How many monitors of one kind a user may keep. */
    static final int LIMIT = 5;

    static void register(StandInServer server) {
        // Topics: rankType 1 all, 2 challenges only, by score.
        server.on("GET", "/app/v1/app_challenge/hotList", request -> {
            boolean challenges = "2".equals(request.param("rankType"));
            List<JsonObject> rows = filter(server.data("materialTopics"), row -> !challenges || row.get("challenge").getAsBoolean());
            rows.sort(Comparator.comparingDouble(row -> -row.get("score").getAsDouble()));
            return material(rows, request.param("wp"));
        });
        // Hot words: rankType 1 by score, 2 rising (by the score's rise).
        server.on("GET", "/app/v1/app_hot_word/hotWordList", request -> {
            List<JsonObject> rows = filter(server.data("materialHotWords"), row -> true);
            rows.sort(Comparator.comparingDouble(row -> "2".equals(request.param("rankType"))
                    ? -row.get("scoreUp").getAsDouble() : -row.get("awemeCount").getAsDouble()));
            return material(rows, request.param("wp"));
        });
        // Music: billboardType 5 by use, 6 rising.
        server.on("GET", "/app/v1/app_hot_music/hotMusic", request -> {
            List<JsonObject> rows = filter(server.data("materialMusic"), row -> true);
            rows.sort(Comparator.comparingDouble(row -> "6".equals(request.param("billboardType"))
                    ? -row.get("rise").getAsDouble() : -Double.parseDouble(row.get("useCount").getAsString().replace("w", ""))));
            return material(rows, request.param("wp"));
        });

        // The monitor search: influencers by nickname or Douyin id, videos by title; each row with the user's monitor of it.
        server.on("GET", "/app/v1/app_search/monitorData", request -> {
            Store.User user = request.user();
            String keyword = request.param("keyword");
            boolean video = "video".equals(request.param("bizType"));
            List<JsonObject> rows = video
                    ? filter(server.data("videos"), row -> row.get("title").getAsString().contains(keyword))
                    : filter(server.data("influencers"), row -> row.get("nickname").getAsString().contains(keyword)
                            || row.get("dyId").getAsString().contains(keyword));
            for (JsonObject row : rows) {
                String bizId = row.get(video ? "awemeId" : "uid").getAsString();
                row.addProperty("id", bizId);
                JsonObject monitor = find(user, video ? "2" : "1", bizId);
                row.addProperty("monitorId", monitor == null ? "" : monitor.get("monitorId").getAsString());
            }
            JsonObject page = page(rows, request.param("wp"));
            page.addProperty("count", rows.size());
            return page;
        });

        server.on("GET", "/app/v1/app_monitor/canAdd", request -> {
            Store.User user = request.user();
            String bizType = request.param("bizType");
            long kept = user.monitors.values().stream().filter(m -> m.get("bizType").getAsString().equals(bizType)).count();
            JsonObject bean = new JsonObject();
            bean.addProperty("canAdd", kept < LIMIT ? 1 : 0);
            bean.addProperty("message", kept < LIMIT ? "" : "最多可设置" + LIMIT + "个" + ("2".equals(bizType) ? "视频" : "达人") + "监控");
            return bean;
        });

        // A kept monitor by id, else the blank settings of a new one for the target.
        server.on("GET", "/app/v1/app_monitor/detail", request -> {
            JsonObject monitor = request.user().monitors.get(request.param("monitorId"));
            if (monitor != null) {
                return monitor;
            }
            JsonObject target = target(server, request.param("bizType"), request.param("bizId"));
            JsonObject bean = new JsonObject();
            for (String count : new String[] {"fansUpCount", "fansDownCount", "likeUpCount", "likeDownCount", "commentUpCount"}) {
                bean.addProperty(count, "");
            }
            bean.addProperty("newAweme", 0);
            bean.addProperty("newLive", 0);
            bean.addProperty("bizType", request.param("bizType"));
            bean.addProperty("bizId", request.param("bizId"));
            bean.addProperty("nickname", target == null ? "" : target.get(target.has("nickname") ? "nickname" : "title").getAsString());
            return bean;
        });

        // Stores the thresholds and switches the form sends; an unknown monitorId adds a new monitor.
        server.on("POST", "/app/v1/app_monitor/addOrEdit", request -> {
            Store.User user = request.user();
            String bizType = request.param("bizType");
            String bizId = request.param("bizId");
            if (target(server, bizType, bizId) == null) {
                throw new StandInServer.Fail(4001, "监控对象不存在");
            }
            JsonObject monitor = user.monitors.get(request.param("monitorId"));
            if (monitor == null) {
                monitor = new JsonObject();
                monitor.addProperty("monitorId", String.valueOf(++user.lastMonitorId));
                user.monitors.put(monitor.get("monitorId").getAsString(), monitor);
            }
            monitor.addProperty("bizType", bizType);
            monitor.addProperty("bizId", bizId);
            for (String field : "2".equals(bizType)
                    ? new String[] {"commentUpCount", "likeUpCount", "likeDownCount"}
                    : new String[] {"fansUpCount", "fansDownCount", "likeUpCount", "likeDownCount", "newAweme", "newLive"}) {
                monitor.addProperty(field, request.param(field));
            }
            return new JsonObject();
        });

        server.on("GET", "/app/v1/monitor/delete", request -> {
            if (request.user().monitors.remove(request.param("monitorId")) == null) {
                throw new StandInServer.Fail(4001, "监控不存在");
            }
            return new JsonObject();
        });

        // The user's monitors of one kind as list rows (limitOne "1": the first only).
        server.on("GET", "/app/v1/app_monitor/list", request -> {
            Store.User user = request.user();
            String bizType = request.param("bizType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject monitor : user.monitors.values()) {
                if (monitor.get("bizType").getAsString().equals(bizType)) {
                    rows.add(row(server, monitor));
                }
            }
            if ("1".equals(request.param("limitOne")) && rows.size() > 1) {
                rows = rows.subList(0, 1);
            }
            return page(rows, request.param("wp"));
        });
    }

    /** A list row of a monitor: its target's numbers, links to the target and to the monitor's settings. */
    private static JsonObject row(StandInServer server, JsonObject monitor) {
        String bizType = monitor.get("bizType").getAsString();
        String bizId = monitor.get("bizId").getAsString();
        String monitorId = monitor.get("monitorId").getAsString();
        JsonObject video = "2".equals(bizType) ? target(server, bizType, bizId) : null;
        JsonObject star = target(server, "1", video == null ? bizId : video.get("uid").getAsString());
        JsonObject row = new JsonObject();
        row.addProperty("monitorId", monitorId);
        row.addProperty("bizId", bizId);
        row.addProperty("avatar", star.get("img").getAsString());
        row.addProperty("nickname", star.get("nickname").getAsString());
        row.addProperty("douyinUserId", star.get("uid").getAsString());
        row.addProperty("identityType", star.get("identityType").getAsString());
        row.addProperty("fansCount", star.get("fans").getAsString());
        row.addProperty("likeCount", (video == null ? star : video).get("awesome").getAsString());
        row.addProperty("awemeCount", "0");
        row.add("rowFansCount", star.get("fansIncr"));
        row.add("rowLikeCount", star.get("fansIncr"));
        JsonObject suggest = new JsonObject();
        suggest.addProperty("suggestFollowerCount", 0);
        suggest.addProperty("suggestTotalFavorited", 0);
        row.add("suggest", suggest);
        row.addProperty("title", video == null ? "" : video.get("title").getAsString());
        row.addProperty("cover", video == null ? "" : video.get("img").getAsString());
        row.addProperty("commentCount", video == null ? "0" : video.get("commentCount").getAsString());
        row.add("rowCommentCount", video == null ? null : star.get("fansIncr"));
        row.addProperty("link", (video == null ? star : video).get("link").getAsString());
        row.addProperty("set_link", video == null
                ? "/bigGunRemind/index?monitorId=" + monitorId + "&bizType=1&bizId=" + bizId
                : "/videoRemind/index?monitorId=" + monitorId + "&bizId=" + bizId);
        row.addProperty("isDeleted", 0);
        return row;
    }

    /** The influencer (bizType 1, by uid) or video (2, by awemeId) of the data, or null. */
    static JsonObject target(StandInServer server, String bizType, String bizId) {
        boolean video = "2".equals(bizType);
        List<JsonObject> rows = filter(server.data(video ? "videos" : "influencers"), row -> row.get(video ? "awemeId" : "uid").getAsString().equals(bizId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject find(Store.User user, String bizType, String bizId) {
        for (JsonObject monitor : user.monitors.values()) {
            if (monitor.get("bizType").getAsString().equals(bizType) && monitor.get("bizId").getAsString().equals(bizId)) {
                return monitor;
            }
        }
        return null;
    }

    static List<JsonObject> filter(JsonElement list, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : list.getAsJsonArray()) {
            if (keep.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** One page from the cursor wp (the offset; null or "" is the first page): list, wp of the next page, isEnd. */
    static JsonObject page(List<JsonObject> rows, String wp) {
        int from = wp == null || wp.isEmpty() ? 0 : Math.min(Integer.parseInt(wp), rows.size());
        int to = Math.min(from + PAGE, rows.size());
        JsonArray list = new JsonArray();
        rows.subList(from, to).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("wp", String.valueOf(to));
        page.addProperty("isEnd", to >= rows.size());
        return page;
    }

    /** A material page, ranked in order, with the time of the ranking. */
    private static JsonObject material(List<JsonObject> rows, String wp) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
        }
        JsonObject page = page(rows, wp);
        page.addProperty("isMonitor", 0);
        page.addProperty("updateTime", "2026-12-15 08:00");
        return page;
    }
}
