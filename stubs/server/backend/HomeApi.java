// Stand-in for the app's back end: the home dashboard, the hot video and influencer ranks, a star's videos, the official accounts and the share info with its images.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

final class HomeApi {
    static final int PAGE = 10;

    static void register(StandInServer server) {
        // every share image can be downloaded (the thumbnail of the WeChat card): a small solid PNG
        for (Map.Entry<String, JsonElement> share : server.data("shareInfo").getAsJsonObject().entrySet()) {
            server.file(URI.create(share.getValue().getAsJsonObject().get("image").getAsString()).getPath(), png(0x7678F5));
        }

        // The user's WeChat state shows on the dashboard; the lists come from the data file.
        server.on("GET", "/app/v1/app_index/home", request -> {
            JsonObject bean = server.data("home").getAsJsonObject();
            bean.addProperty("wx_auth_status", server.store.byToken(request.header("x-token")) == null ? 0 : 1);
            return bean;
        });

        server.on("GET", "/app/v1/app_hot_video/index", request -> {
            request.user();
            JsonObject hot = server.data("hotVideos").getAsJsonObject();
            JsonObject bean = page(hot.remove("list").getAsJsonArray(), request.param("wp"));
            hot.entrySet().forEach(e -> bean.add(e.getKey(), e.getValue()));
            return bean;
        });

        server.on("GET", "/app/v1/hot_star/categoryList", request -> server.data("starMenu"));

        // The categories (MCN, guilds ...) of one menu type.
        server.on("GET", "/app/v1/hot_star/starCategory", request -> {
            JsonElement categories = server.data("starCategories").getAsJsonObject().get(request.param("type"));
            return categories == null ? new JsonArray() : categories;
        });

        // The rank of one menu type and category, ranked by its place in the data file.
        server.on("GET", "/app/v1/app_hot_star/index", request -> {
            request.user();
            JsonArray stars = new JsonArray();
            for (JsonElement star : server.data("stars").getAsJsonArray()) {
                JsonObject item = star.getAsJsonObject();
                if (item.get("type").getAsString().equals(request.param("type"))
                        && item.get("category").getAsString().equals(request.param("category"))) {
                    item.addProperty("rank", stars.size() + 1);
                    stars.add(item);
                }
            }
            JsonObject bean = page(stars, request.param("wp"));
            bean.addProperty("createdDate", server.data("starsDate").getAsString());
            bean.addProperty("date", server.data("starsDate").getAsString());
            return bean;
        });

        // A star's videos, newest first (sort=1), only the promoted ones when is_promotion=1.
        server.on("GET", "/app/v1/app_star_detail/videos", request -> {
            JsonArray videos = new JsonArray();
            for (JsonElement video : server.data("starVideos").getAsJsonArray()) {
                JsonObject item = video.getAsJsonObject();
                if (item.get("douyin_id").getAsString().equals(request.param("douyin_id"))
                        && (!"1".equals(request.param("is_promotion")) || item.get("promotion").getAsInt() == 1)) {
                    videos.add(item);
                }
            }
            return page(videos, request.param("wp"));
        });

        server.on("GET", "/app/v1/index/officialStar", request -> {
            request.user();
            JsonObject bean = new JsonObject();
            bean.add("list", server.data("officialStars"));
            return bean;
        });

        // What a share of a list shows; a rank's share opens the rank type and category it was made from.
        server.on("GET", "/qc/v1/common/shareInfo", request -> {
            JsonElement share = server.data("shareInfo").getAsJsonObject().get(request.param("type"));
            if (share == null) {
                throw new StandInServer.Fail(4004, "暂不支持分享");
            }
            JsonObject bean = share.getAsJsonObject();
            if (request.param("rankType") != null) {
                bean.addProperty("miniAppPath", bean.get("miniAppPath").getAsString()
                        + "?rankType=" + request.param("rankType") + "&category=" + request.param("category"));
            }
            return bean;
        });
    }

    /** A 120 px square of one colour, as PNG bytes. */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[120 * 120];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 120, 120, pixels, 0, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One page of a list from the cursor `wp` (the index of its first item, "" or absent for the first page). */
    static JsonObject page(JsonArray list, String wp) {
        int from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
        int to = Math.min(list.size(), from + PAGE);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(list.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("list", items);
        bean.addProperty("wp", String.valueOf(to));
        bean.addProperty("isEnd", to >= list.size());
        return bean;
    }
}
