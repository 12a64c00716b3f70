// Stand-in for the app's back end: the search (recommended tags, results by keyword and type) and collecting an influencer by link.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SearchApi {
    /** The result types in the order the overview tries them. */
    static final String[] TYPES = {"user", "video", "music", "challenge"};

    static void register(StandInServer server) {
        server.on("GET", "/app/v1/app_search/recommendFunction", request -> {
            JsonObject bean = new JsonObject();
            bean.add("list", server.data("searchTags"));
            return bean;
        });

        // One type's page ("" = the first type with a result), how many matched, and the category the keyword names.
        server.on("GET", "/app/v1/app_search/searchNew", request -> {
            request.user();
            String keyword = request.param("keyword");
            String type = request.param("bizType");
            if (type == null || type.isEmpty()) {
                type = TYPES[0];
                for (String each : TYPES) {
                    if (!results(server, each, keyword).isEmpty()) {
                        type = each;
                        break;
                    }
                }
            }
            List<JsonObject> rows = results(server, type, keyword);
            JsonObject page = MonitorApi.page(rows, request.param("wp"));
            page.addProperty("count", rows.size());
            page.addProperty("type", type);
            for (JsonObject category : MonitorApi.filter(server.data("searchCategories"), row -> keyword.contains(row.get("name").getAsString()))) {
                page.add("matchedCategory", category);
            }
            return page;
        });

        // The influencers whose share link the pasted text holds; id > 0 once collected.
        server.on("GET", "/app/v1/search/searchUser", request -> {
            String keyword = request.param("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject star : MonitorApi.filter(server.data("influencers"), row -> keyword.contains(row.get("shareUrl").getAsString()))) {
                rows.add(author(server, star));
            }
            JsonObject bean = new JsonObject();
            bean.add("list", server.gson.toJsonTree(rows));
            return bean;
        });

        server.on("POST", "/app/v1/search/addUser", request -> {
            request.user();
            String secUid = request.param("secUid");
            List<JsonObject> stars = MonitorApi.filter(server.data("influencers"), row -> row.get("secUid").getAsString().equals(secUid));
            if (stars.isEmpty()) {
                throw new StandInServer.Fail(4001, "未找到该达人");
            }
            server.store.collected.add(stars.get(0).get("uid").getAsString());
            return new JsonObject();
        });
    }

    /** The rows of one type whose name or title holds the keyword; influencers only once collected. */
    static List<JsonObject> results(StandInServer server, String type, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        switch (type) {
            case "user":
                for (JsonObject star : MonitorApi.filter(server.data("influencers"), row -> row.get("nickname").getAsString().contains(keyword))) {
                    if (collected(server, star)) {
                        rows.add(author(server, star));
                    }
                }
                break;
            case "video":
                for (JsonObject video : MonitorApi.filter(server.data("videos"), row -> row.get("title").getAsString().contains(keyword))) {
                    video.addProperty("id", video.get("awemeId").getAsString());
                    rows.add(video);
                }
                break;
            case "music":
                for (JsonObject music : MonitorApi.filter(server.data("materialMusic"), row -> row.get("title").getAsString().contains(keyword)
                        || row.get("author").getAsString().contains(keyword))) {
                    JsonObject row = new JsonObject();
                    row.add("mid", music.get("musicId"));
                    row.add("img", music.get("coverImage"));
                    row.add("author", music.get("author"));
                    row.add("userCount", music.get("useCount"));
                    row.add("title", music.get("title"));
                    row.add("duration", music.get("duration"));
                    row.add("link", music.get("link"));
                    rows.add(row);
                }
                break;
            case "challenge":
                for (JsonObject topic : MonitorApi.filter(server.data("materialTopics"), row -> row.get("title").getAsString().contains(keyword))) {
                    JsonObject row = new JsonObject();
                    row.add("cid", topic.get("cid"));
                    row.add("cover", topic.get("cover"));
                    row.addProperty("playContent", topic.get("playNum").getAsString() + "次播放");
                    row.add("title", topic.get("title"));
                    row.add("link", topic.get("link"));
                    rows.add(row);
                }
                break;
            default:
                throw new StandInServer.Fail(4001, "未知的搜索类型");
        }
        return rows;
    }

    private static boolean collected(StandInServer server, JsonObject star) {
        return star.get("collected").getAsBoolean() || server.store.collected.contains(star.get("uid").getAsString());
    }

    /** An influencer as a search row: id is its number in the library (> 0 once collected), else 0. */
    private static JsonObject author(StandInServer server, JsonObject star) {
        JsonObject row = new JsonObject();
        row.addProperty("id", collected(server, star) ? Integer.parseInt(star.get("uid").getAsString()) : 0);
        for (String field : new String[] {"uid", "img", "awesome", "fans", "nickname", "dyId", "secUid", "identityType", "link"}) {
            row.add(field, star.get(field));
        }
        return row;
    }
}
