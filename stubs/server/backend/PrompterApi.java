// Stand-in for the app's back end: the teleprompter (its index, the text check, the voice of a text) (the history push into the copywriting library is CopywritingApi's save).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

final class PrompterApi {
    static final int CONTACT_SERVICE = 13001;
    static final int LOGIN_NEEDED = 13002;
    /** Samples a second of the voice files (8-bit mono). */
    static final int RATE = 8000;

    static void register(StandInServer server) {
        server.on("GET", "/qc/v1/teleprompter/index", request -> {
            JsonObject teleprompter = server.data("teleprompter").getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("articles", teleprompter.get("articles"));
            bean.add("banner", teleprompter.get("banner"));
            return bean;
        });

        // A text with a banned word is refused (the app offers customer service); a guest may prompt only so many characters.
        server.on("POST", "/qc/v1/teleprompter/check", request -> {
            JsonObject teleprompter = server.data("teleprompter").getAsJsonObject();
            String text = request.param("text") == null ? "" : request.param("text");
            for (JsonElement word : teleprompter.getAsJsonArray("bannedWords")) {
                if (text.contains(word.getAsString())) {
                    throw new StandInServer.Fail(CONTACT_SERVICE, "文案含违规内容“" + word.getAsString() + "”，如有疑问请联系客服");
                }
            }
            int guestLength = teleprompter.get("guestLength").getAsInt();
            if (server.store.byToken(request.header("x-token")) == null && text.length() > guestLength) {
                throw new StandInServer.Fail(LOGIN_NEEDED, "未登录最多可提词" + guestLength + "字，登录后可提词更多");
            }
            return new JsonObject();
        });

        // The text read in voice 1 (lower) or 2 (higher): a tone of a quarter second a character, served at its own address.
        server.on("GET", "/qc/v1/teleprompter/voice", request -> {
            String type = request.param("type");
            String text = request.param("text") == null ? "" : request.param("text");
            String name = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest((type + text).getBytes(StandardCharsets.UTF_8)));
            String path = "/voice/" + type + "/" + name + ".wav";
            server.file(path, wav("2".equals(type) ? 330 : 220, text.length() * RATE / 4));
            JsonObject bean = new JsonObject();
            bean.addProperty("voiceUrl", server.baseUrl() + path.substring(1));
            return bean;
        });
        // The history push of the teleprompter (qc/v1/copywriting/save) is answered by CopywritingApi.
    }

    private static byte[] wav(int hertz, int samples) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        header.putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header.array());
        for (int i = 0; i < samples; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hertz * i / RATE)));
        }
        return out.toByteArray();
    }
}
