// Stand-in for the app's back end: the copywriting library (each user's articles: index with banner, list, search, save, delete).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class CopywritingApi {
    /** Articles a page holds. */
    static final int PAGE = 10;
    static final int BANNED_CONTENT = 14004;

    static void register(StandInServer server) {
        Map<Integer, List<JsonObject>> articles = server.store.copywriting;
        AtomicInteger lastId = new AtomicInteger(500);

        // A guest (no token) gets the banner and no articles; the first page follows wp "0".
        server.on("GET", "/qc/v1/copywriting/index", request -> {
            List<JsonObject> own = request.header("x-token").isEmpty() ? new ArrayList<>() : mine(articles, request.user());
            JsonObject bean = page(own, 0);
            bean.add("banner", server.data("copywritingBanner"));
            return bean;
        });

        server.on("GET", "/qc/v1/copywriting/list", request -> {
            String wp = request.param("wp");
            return page(mine(articles, request.user()), wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp));
        });

        // Articles whose title or content holds the keywords, all on one page.
        server.on("GET", "/qc/v1/copywriting/search", request -> {
            String keywords = request.param("keywords") == null ? "" : request.param("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject article : mine(articles, request.user())) {
                if (text(article, "title").contains(keywords) || text(article, "content").contains(keywords)) {
                    found.add(article);
                }
            }
            JsonObject bean = page(found, 0);
            bean.addProperty("isEnd", 1);
            return bean;
        });

        // Without an id (or one the user has not) a new article; else the article is updated and keeps its id.
        server.on("POST", "/qc/v1/copywriting/save", request -> {
            List<JsonObject> own = mine(articles, request.user());
            String title = request.param("title") == null ? "" : request.param("title");
            String content = request.param("content") == null ? "" : request.param("content");
            for (JsonElement word : server.data("bannedWords").getAsJsonArray()) {
                if (title.contains(word.getAsString()) || content.contains(word.getAsString())) {
                    throw new StandInServer.Fail(BANNED_CONTENT, "文章含违规内容");
                }
            }
            JsonObject article = find(own, request.param("id"));
            if (article == null) {
                article = new JsonObject();
                article.addProperty("id", String.valueOf(lastId.incrementAndGet()));
                own.add(0, article);
            }
            article.addProperty("title", title);
            article.addProperty("content", content);
            article.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            JsonObject bean = new JsonObject();
            bean.addProperty("id", article.get("id").getAsString());
            return bean;
        });

        server.on("POST", "/qc/v1/copywriting/delete", request -> {
            List<JsonObject> own = mine(articles, request.user());
            JsonObject article = find(own, request.param("id"));
            if (article == null) {
                throw new StandInServer.Fail(4004, "文案不存在");
            }
            own.remove(article);
            return new JsonObject();
        });
    }

    private static List<JsonObject> mine(Map<Integer, List<JsonObject>> articles, Store.User user) {
        return articles.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject find(List<JsonObject> own, String id) {
        for (JsonObject article : own) {
            if (article.get("id").getAsString().equals(id)) {
                return article;
            }
        }
        return null;
    }

    private static String text(JsonObject article, String field) {
        return article.get(field).getAsString();
    }

    /** The articles from index from on, at most PAGE; wp is where the next page starts, isEnd 0 while one follows. */
    private static JsonObject page(List<JsonObject> all, int from) {
        JsonArray list = new JsonArray();
        int to = Math.min(all.size(), from + PAGE);
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("copywritingList", list);
        bean.addProperty("wp", String.valueOf(to));
        bean.addProperty("isEnd", to < all.size() ? 0 : 1);
        return bean;
    }
}
