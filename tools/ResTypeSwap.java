/*
 * Swaps type ids A and B of package 0x7f after an aapt1 build, in resources.arsc, in each binary
 * XML of the apk and in the generated R.java files. map is the single rule, and value and ref
 * apply it to a Res_value or a raw id at a buffer offset. main edits each zip entry in place,
 * through arsc, pkg and typeChunk or through xml, then replaces the apk. After that it maps the
 * hex literals in R.java. A and B must be set before any other method runs.
 */
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Swaps two type ids (A <-> B) of package 0x7f in an aapt1-built resource apk and in the generated R.java files.
 * aapt1 insists that type id 1 (0x7f01xxxx) is "attr" ("First type is not attr!"); an app whose code holds
 * constants such as anim 0x7f01xxxx is built with attr at 1 and that type at B, then this swaps them afterwards.
 * Rewrites: resources.arsc (type string order, typeSpec/type ids, every reference value, bag parents and bag keys)
 * and every binary XML in the apk (resource map + attribute/cdata values). Type chunks are re-sorted by id.
 * usage: java ResTypeSwap.java A B resources.ap_ generated-sources-dir      (A, B hex, e.g. 01 04)
 */
public class ResTypeSwap {
    /**
     * pkg also uses these as 1-based indexes into the type-name pool, so both must be at least 1.
     */
    static int A, B;

    /**
     * With A=01 and B=04, 0x7f010003 becomes 0x7f040003 and the reverse, while 0x7f020000 and an
     * id of package 0x01 such as 0x01010000 are returned unchanged.
     */
    static int map(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == A) return (id & 0xff00ffff) | (B << 16);
        if (t == B) return (id & 0xff00ffff) | (A << 16);
        return id;
    }

    static void value(ByteBuffer b, int off) {          // Res_value: size u16, res0 u8, dataType u8, data u32
        int type = b.get(off + 3) & 0xff;
        // Only reference and attribute values, plain or dynamic (0x07, 0x08), hold ids; other data
        // types are left alone.
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(off + 4, map(b.getInt(off + 4)));
    }

    static void ref(ByteBuffer b, int off) { b.putInt(off, map(b.getInt(off))); }

    public static void main(String[] args) throws Exception {
        A = Integer.parseInt(args[0], 16); B = Integer.parseInt(args[1], 16);
        Path apk = Paths.get(args[2]);
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        int xmls = 0;
        try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data = zf.getInputStream(e).readAllBytes();
                // b wraps data itself, so arsc and xml edit it in place and its length never
                // changes. Binary XML is recognised by its leading chunk type 0x0003.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) data = arsc(b);
                else if (data.length > 8 && b.getShort(0) == 0x0003 && e.getName().endsWith(".xml")) { xml(b); xmls++; }
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC up front for STORED entries; setting them
                // keeps those entries uncompressed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(data);
                    n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
                }
                out.putNextEntry(n); out.write(data); out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // R.java: 0x7fAAxxxx <-> 0x7fBBxxxx
        Pattern p = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})");
        int[] rs = {0};
        try (var files = Files.walk(Paths.get(args[3]))) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String s = Files.readString(f);
                Matcher m = p.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, String.format("0x%08x", map((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16))));
                m.appendTail(sb);
                Files.writeString(f, sb.toString());
                rs[0]++;
            }
        }
        System.out.printf("ResTypeSwap: type 0x%02x <-> 0x%02x in resources.arsc, %d xml files, %d R.java%n", A, B, xmls, rs[0]);
    }

    static void xml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, hsz = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {                                   // resource map
                for (int i = pos + hsz; i < pos + size; i += 4) ref(b, i);
            } else if (type == 0x0102) {                            // start element
                int ext = pos + hsz;
                // attributeStart, attributeSize and attributeCount sit at +8, +10 and +12. Each
                // attribute's typed value is 12 bytes in, after ns, name and rawValue.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) value(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {                            // cdata
                value(b, pos + hsz + 4);
            }
            pos += size;
        }
    }

    static byte[] arsc(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos);
            pos += size;
        }
        return b.array();
    }

    static void pkg(ByteBuffer b, int p) {
        int hsz = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
        int typeStrings = p + b.getInt(p + 8 + 4 + 256);
        // type name string pool: swap offsets[A-1] and offsets[B-1]
        int o = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Type id t names string t-1, so swapping these two offsets swaps the names: with A=1 and
        // B=4, id 1 now reads as the former name of type 4.
        int oa = b.getInt(o + 4 * (A - 1)), ob = b.getInt(o + 4 * (B - 1));
        b.putInt(o + 4 * (A - 1), ob); b.putInt(o + 4 * (B - 1), oa);
        // walk chunks, remember typeSpec/type chunk groups for re-sorting
        int pos = p + hsz, first = -1;
        TreeMap<Integer, ByteArrayOutputStream> groups = new TreeMap<>();
        while (pos < p + size) {
            int type = b.getShort(pos) & 0xffff, ch = b.getShort(pos + 2) & 0xffff, csz = b.getInt(pos + 4);
            // The id byte and the type entries are patched before the chunk's bytes are copied
            // into the group for its new id.
            if (type == 0x0202 || type == 0x0201) {
                if (first < 0) first = pos;
                int id = b.get(pos + 8) & 0xff;
                int nid = id == A ? B : id == B ? A : id;
                b.put(pos + 8, (byte) nid);
                if (type == 0x0201) typeChunk(b, pos, ch);
                groups.computeIfAbsent(nid, k -> new ByteArrayOutputStream()).write(b.array(), pos, csz);
            } else if (first >= 0) throw new IllegalStateException("unexpected chunk 0x" + Integer.toHexString(type) + " after type chunks");
            pos += csz;
        }
        int w = first;
        // Groups come out in ascending new id, with typeSpec and configs kept in their original
        // order. They refill the same span, since no chunk changed length: ids renamed to 4,2,3,1
        // are written back as 1,2,3,4.
        for (ByteArrayOutputStream g : groups.values()) { byte[] bs = g.toByteArray(); System.arraycopy(bs, 0, b.array(), w, bs.length); w += bs.length; }
    }

    static void typeChunk(ByteBuffer b, int pos, int hsz) {
        // Sparse chunks store index/offset pairs rather than the dense offset array read below.
        if ((b.get(pos + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
        int count = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(pos + hsz + 4 * i);
            if (off == -1) continue;
            int e = pos + entriesStart + off;
            // esz is the entry header size, so the simple value, or the first 12-byte map item,
            // begins esz bytes in.
            int esz = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            if ((flags & 0x0001) != 0) {                                    // bag: parent, count, (name, value)*
                ref(b, e + 8);
                int n = b.getInt(e + 12);
                for (int j = 0; j < n; j++) { int m = e + esz + j * 12; ref(b, m); value(b, m + 4); }
            } else {
                value(b, e + esz);
            }
        }
    }
}
