/*
 * Rewrites a jar in place so its class files name AndroidX types instead of support-library ones.
 * main copies every entry into a sibling .tmp zip and passes .class entries through classFile.
 * classFile re-emits the constant pool with each UTF-8 string run through map, then copies the
 * rest of the class unchanged. The tmp file replaces the jar only after the new zip is complete
 * and closed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Does Gradle's Jetifier's job for the AARs that still name the support library: rewrites the support class names in
 * every class file of a jar to their AndroidX names (constant-pool UTF-8 entries only; nothing else in a class file
 * refers to their offsets). usage: java Jetify.java JAR   (rewrites it in place)
 */
public class Jetify {
    /**
     * Pairs apply top to bottom, each to the output of the ones before it, so the ViewPager entry
     * must stay above the v4/view/ package entry or ViewPager would land in androidx/core/view.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /**
     * A match is swapped only if the prefix ends in '/', or is followed by the end of the string,
     * a '$' or a non-identifier character. So Landroid/support/v4/app/Fragment; becomes
     * Landroidx/fragment/app/Fragment;, but android/support/v4/app/FragmentActivity is kept
     * because 'A' continues the name.
     */
    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) {
            StringBuilder out = new StringBuilder();
            int from = 0, at;
            while ((at = s.indexOf(m[0], from)) >= 0) {
                int end = at + m[0].length();
                boolean whole = m[0].endsWith("/") || end == s.length() || s.charAt(end) == '$' || !Character.isJavaIdentifierPart(s.charAt(end));
                out.append(s, from, at).append(whole ? m[1] : m[0]);
                from = end;
            }
            s = out.append(s.substring(from)).toString();
        }
        return s;
    }

    static byte[] classFile(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                // writeUTF recomputes the two-byte length of the modified UTF-8 that class files
                // use, so a renamed string still forms a valid entry.
                case 1: w.writeUTF(map(r.readUTF())); break;
                // Long and double constants take two pool slots, hence the extra i++.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        // Everything after the pool refers to it by index, not by byte offset, so it is copied as
        // is even when strings change length.
        r.transferTo(w);
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]), tmp = jar.resolveSibling(jar.getFileName() + ".tmp");
        try (ZipFile zf = new ZipFile(jar.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data = zf.getInputStream(e).readAllBytes();
                if (e.getName().endsWith(".class")) data = classFile(data);
                // Only the name is carried over, so every entry is written with the stream's
                // default deflate method.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
