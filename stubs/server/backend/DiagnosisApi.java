// Stand-in for the app's back end: the banned-word check, the account diagnosis and valuation with their histories.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class DiagnosisApi {
    static void register(StandInServer server) {
        // The words of the data file of the asked types ("1,3"; "" = none) that the text holds.
        server.on("POST", "/app/v1/banned_words/index", request -> {
            request.user();
            String text = request.param("words") == null ? "" : request.param("words");
            List<String> types = Arrays.asList(String.valueOf(request.param("type")).split(","));
            JsonArray found = new JsonArray();
            for (JsonElement word : server.data("sensitiveWords").getAsJsonArray()) {
                JsonObject row = word.getAsJsonObject();
                if (types.contains(row.get("type").getAsString()) && text.contains(row.get("words").getAsString())) {
                    found.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("words", found);
            return result;
        });
    }
}
