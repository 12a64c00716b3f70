// Stands in for Walle's ChannelReader (com.meituan.android.walle:payload_reader): the channel block's text from an APK's signing block.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ChannelReader() {
    }

    /** The channel block as text, or null when the file has no signing block or no channel block in it. */
    public static String getRaw(File apkFile) {
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            // end of central directory: the last "PK\5\6" record; its offset 16 holds the central directory's start
            long eocd = apk.length() - 22;
            long first = Math.max(0, eocd - 0xffff);
            while (eocd >= first && read(apk, eocd, 4).getInt() != 0x06054b50) {
                eocd--;
            }
            if (eocd < first) {
                return null;
            }
            long centralDir = read(apk, eocd + 16, 4).getInt() & 0xffffffffL;
            // the signing block ends right before it with its size (8 bytes, not counting the first size field) and the magic
            if (centralDir < 32 || !"APK Sig Block 42".equals(new String(read(apk, centralDir - 16, 16).array(), StandardCharsets.US_ASCII))) {
                return null;
            }
            long size = read(apk, centralDir - 24, 8).getLong();
            ByteBuffer pairs = read(apk, centralDir - size, (int) size - 24);
            // id-value pairs: length (8 bytes, counting the id), id (4 bytes), value
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong();
                int id = pairs.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[length - 4];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + length - 4);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile apk, long at, int count) throws IOException {
        byte[] bytes = new byte[count];
        apk.seek(at);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
