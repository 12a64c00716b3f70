// Stand-in for the app's back end: each user's messages (newest first, paged with `wp`), deleting one or all.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MessageApi {

    static void register(StandInServer server) {
        // A user's inbox starts with the messages of the data file, each with the user's id.
        Map<Integer, JsonArray> inboxes = new ConcurrentHashMap<>();
        StandInServer.Handler list = request -> {
            Store.User user = request.user();
            JsonArray inbox = inboxes.computeIfAbsent(user.id, id -> {
                JsonArray messages = server.data("messages").getAsJsonArray();
                messages.forEach(message -> message.getAsJsonObject().addProperty("uid", String.valueOf(id)));
                return messages;
            });
            synchronized (inbox) {
                return HomeApi.page(inbox, request.param("wp"));
            }
        };
        server.on("GET", "/app/v1/app_message/getUserMessage", list);

        // type 1 deletes the message `id`, type 2 all of them.
        server.on("GET", "/app/v1/app_message/delUserMessage", request -> {
            list.answer(request);
            JsonArray inbox = inboxes.get(request.user().id);
            synchronized (inbox) {
                if ("2".equals(request.param("type"))) {
                    while (inbox.size() > 0) {
                        inbox.remove(0);
                    }
                } else {
                    JsonElement found = null;
                    for (JsonElement message : inbox) {
                        if (message.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                            found = message;
                        }
                    }
                    if (found == null) {
                        throw new StandInServer.Fail(4004, "消息不存在");
                    }
                    inbox.remove(found);
                }
            }
            return null;
        });
    }
}
