// Stand-in for the app's back end: video-text extraction and watermark removal, their tasks kept per user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class ExtractApi {

    /** A submitted link: each poll moves it on, it is done after as many polls as its video has seconds. */
    static final class Task {
        final String id;
        final boolean watermark;
        final int userId;
        final JsonObject video;
        int polls;
        boolean cancelled;

        Task(String id, boolean watermark, int userId, JsonObject video) {
            this.id = id;
            this.watermark = watermark;
            this.userId = userId;
            this.video = video;
        }

        boolean done() {
            return polls >= video.get("seconds").getAsInt();
        }
    }

    private final StandInServer server;
    /** Extraction tasks by taskId, watermark tasks by their upload task id. */
    final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger(500);

    private ExtractApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ExtractApi api = new ExtractApi(server);
        // every video and its clean copy can be downloaded (saved to the gallery)
        SecureRandom random = new SecureRandom();
        for (JsonElement video : server.data("extractVideos").getAsJsonArray()) {
            for (String url : new String[]{api.videoUrl(video.getAsJsonObject(), false), api.videoUrl(video.getAsJsonObject(), true)}) {
                byte[] bytes = new byte[256];
                random.nextBytes(bytes);
                server.file(URI.create(url).getPath(), bytes);
            }
        }

        // the hint names the platforms whose links a task takes (those of the watermark domains)
        server.on("GET", "/qc/v1/video/extract/index", request -> {
            JsonObject bean = server.data("extractIndex").getAsJsonObject();
            StringBuilder platforms = new StringBuilder();
            for (JsonElement platform : server.data("watermark").getAsJsonObject().getAsJsonArray("platforms")) {
                platforms.append(platforms.length() == 0 ? "" : "、").append(platform.getAsString());
            }
            bean.addProperty("extraSource", platforms.toString());
            return bean;
        });
        server.on("GET", "/app/v1/watermark/getVideoDoMain", request -> server.data("watermark").getAsJsonObject().get("domains"));
        server.on("GET", "/app/v1/watermark/getValidPlatform", request -> server.data("watermark").getAsJsonObject().get("platforms"));

        // Guests are asked to log in before a task.
        server.on("GET", "/qc/v1/common/task/limit", request -> {
            if (server.store.byToken(request.header("x-token")) == null) {
                throw new StandInServer.Fail(13002, "登录后即可使用该功能");
            }
            return new JsonObject();
        });

        server.on("POST", "/qc/v1/video/extract/index", request -> api.bean(api.submit(request, "keywords", false), false));
        server.on("POST", "/app/v1/watermark/index", request -> api.bean(api.submit(request, "keyword", true), false));

        server.on("GET", "/qc/v1/video/extract/status", request -> {
            Task task = api.task(request, request.param("taskId"));
            JsonObject status = new JsonObject();
            int seconds = task.video.get("seconds").getAsInt();
            if (!task.cancelled && !task.done()) {
                task.polls++;
            }
            status.addProperty("needSecond", seconds - task.polls + 1);
            status.addProperty("percentage", task.done() ? 100 : task.polls * 100 / seconds);
            status.addProperty("queryTime", task.polls);
            status.addProperty("result", task.done() ? task.video.get("text").getAsString() : "");
            status.addProperty("failMessage", "");
            status.addProperty("status", task.cancelled ? 0 : 1);
            return status;
        });

        // The watermark task's clean video is ready once its polls are done.
        server.on("GET", "/qc/v1/video/extract/uploadstatus", request -> {
            Task task = api.task(request, request.param("taskId"));
            JsonObject status = new JsonObject();
            if (!task.cancelled && !task.done()) {
                task.polls++;
            }
            status.addProperty("status", task.cancelled ? -1 : task.done() ? 2 : 1);
            status.addProperty("failMessage", task.cancelled ? "任务已取消" : "");
            status.add("data", api.bean(task, task.done()));
            return status;
        });

        server.on("POST", "/qc/v1/video/extract/cancel", request -> api.cancel(request));
        server.on("GET", "/app/v1/watermark/cancelTask", request -> api.cancel(request));
    }

    /** A new task of the user for the link in the field; 13006 while one of the same kind is unfinished. */
    private Task submit(ServerRequest request, String field, boolean watermark) {
        Store.User user = request.user();
        for (Task task : tasks.values()) {
            if (task.userId == user.id && task.watermark == watermark && !task.cancelled && !task.done()) {
                throw new StandInServer.Fail(13006, "您当前还有未完成的任务");
            }
        }
        String link = request.param(field) == null ? "" : request.param(field);
        boolean supported = false;
        for (JsonElement domain : server.data("watermark").getAsJsonObject().getAsJsonArray("domains")) {
            supported |= link.contains(domain.getAsString());
        }
        if (!supported) {
            throw new StandInServer.Fail(1003, "暂不支持该链接，请复制支持平台的视频链接");
        }
        for (JsonElement video : server.data("extractVideos").getAsJsonArray()) {
            if (link.contains(video.getAsJsonObject().get("id").getAsString())) {
                Task task = new Task(String.valueOf(lastId.incrementAndGet()), watermark, user.id, video.getAsJsonObject());
                tasks.put(task.id, task);
                return task;
            }
        }
        throw new StandInServer.Fail(1003, "未找到该视频，请检查链接");
    }

    /** The user's task of that id. */
    private Task task(ServerRequest request, String id) {
        Store.User user = request.user();
        Task task = id == null ? null : tasks.get(id);
        if (task == null || task.userId != user.id) {
            throw new StandInServer.Fail(1003, "任务不存在");
        }
        return task;
    }

    private Object cancel(ServerRequest request) {
        task(request, request.param("taskId")).cancelled = true;
        return new JsonObject();
    }

    /** VideoTextExtractBean: a watermark task waits on its upload task id (itself), its video clean once done. */
    private JsonObject bean(Task task, boolean clean) {
        JsonObject cover = new JsonObject();
        cover.addProperty("url", server.baseUrl() + "video/" + task.video.get("id").getAsString() + ".jpg");
        cover.addProperty("width", task.video.get("width").getAsInt());
        cover.addProperty("height", task.video.get("height").getAsInt());
        JsonObject video = new JsonObject();
        video.addProperty("url", videoUrl(task.video, clean));
        video.add("coverImage", cover);
        JsonObject bean = new JsonObject();
        bean.addProperty("taskId", task.id);
        bean.add("video", video);
        bean.addProperty("uploadTaskId", task.watermark ? task.id : "");
        return bean;
    }

    private String videoUrl(JsonObject video, boolean clean) {
        return server.baseUrl() + "video/" + video.get("id").getAsString() + (clean ? "_clean" : "") + ".mp4";
    }
}
