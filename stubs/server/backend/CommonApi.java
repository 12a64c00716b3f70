// Stand-in for the app's back end: the common endpoints of the start (init config, app upgrade and its APK).
package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.security.SecureRandom;

final class CommonApi {

    static void register(StandInServer server) {
        server.on("GET", "/qc/v1/common/initconfig", request -> server.data("initconfig"));

        // The APK the upgrade links to: a few bytes made at start, served at the url's path.
        byte[] apk = new byte[64];
        new SecureRandom().nextBytes(apk);
        String url = server.data("upgrade").getAsJsonObject().getAsJsonObject("upgrade").get("url").getAsString();
        server.file(URI.create(url).getPath(), apk);

        // Shown when the latest version code is above the one the app sends in x-av.
        server.on("GET", "/qc/v1/common/upgrade", request -> {
            JsonObject bean = server.data("upgrade").getAsJsonObject();
            String sent = request.header("x-av");
            int versionCode = sent.isEmpty() ? 0 : Integer.parseInt(sent);
            bean.getAsJsonObject("upgrade").addProperty("show", bean.get("latestVersion").getAsInt() > versionCode);
            return bean;
        });
    }
}
