/*
 * main runs in one pass. For each AAR it unpacks and rewrites res once, guarded by a .done file in
 * that AAR's own directory, and unzips its jars into CLASSES once, guarded by a stamp under
 * META-INF/aars. Along the way it collects the res-v1 directories, the jar paths and a
 * package-to-R.txt map. From those it builds and runs one aapt command, then hands aapt's R.txt to
 * writeLibraryRs, which must come after aapt because it reads that output. Deleting a marker file
 * makes the next run redo that step for that AAR.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build step that the Android Gradle plugin does and Maven does not: unpacks each AAR that Maven
 * resolved (args[0], a path list), puts its classes on the class path (target/classes), rewrites its
 * res for aapt v1, runs aapt over the app's manifest and res and the AARs' res, writes an R class for
 * each library package from its R.txt with the app's values, and writes the test_config.properties
 * through which Robolectric finds the app's resources. args[1] is framework-res.apk for aapt's -I.
 */
public class AarPrep {
    /**
     * Absolute, so the paths written into aar-classpath.txt and test_config.properties resolve
     * wherever they are later read.
     */
    static final Path TARGET = Paths.get("target").toAbsolutePath();
    /**
     * AARS holds one directory per AAR, CLASSES gets every jar's classes, and GEN gets the app's
     * R.java from aapt plus each library R.
     */
    static final Path AARS = TARGET.resolve("aars"), CLASSES = TARGET.resolve("classes"), GEN = TARGET.resolve("generated-sources/r");

    public static void main(String[] args) throws Exception {
        // Empty segments are dropped, so "a.aar:b.aar:" (with ':' as separator) gives two paths,
        // and an empty args[0] gives none.
        List<Path> aars = Arrays.stream(args[0].split(File.pathSeparator)).filter(s -> !s.isEmpty()).map(Paths::get).collect(Collectors.toList());
        Files.createDirectories(CLASSES);
        List<Path> resDirs = new ArrayList<>();
        // Insertion order follows args[0]; with putIfAbsent below, the first AAR that declares a
        // package keeps its R.txt for it.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        StringBuilder classPath = new StringBuilder();
        for (Path aar : aars) {
            // Named after the file less a trailing .aar, e.g. foo-1.0.aar unpacks to
            // target/aars/foo-1.0.
            Path dir = AARS.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // .done is created only after unzip and fixRes finish, so a run stopped midway redoes
            // this AAR next time.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"), dir.resolve("res-v1"));
                Files.createFile(dir.resolve(".done"));
            }
            // The stamp lives inside CLASSES, so wiping target/classes alone re-extracts the jars
            // even though the AAR directory is still marked done.
            Path stamp = CLASSES.resolve("META-INF/aars/" + dir.getFileName());
            if (!Files.exists(stamp)) {
                // Same-named entries from later jars overwrite earlier ones, because unzip
                // replaces existing files.
                for (Path jar : jars(dir)) unzip(jar, CLASSES);
                Files.createDirectories(stamp.getParent());
                Files.createFile(stamp);
            }
            // Rebuilt on every run, even when both markers exist; every path is followed by a
            // separator, so the text ends with one.
            for (Path jar : jars(dir)) classPath.append(jar).append(File.pathSeparator);
            if (Files.isDirectory(dir.resolve("res-v1"))) resDirs.add(dir.resolve("res-v1"));
            // Takes the first package="..." in the manifest text; an AAR with no
            // AndroidManifest.xml makes readString throw and stops the build.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // An AAR without R.txt, or whose manifest has no package match, gets no R class.
            if (m.find() && Files.exists(dir.resolve("R.txt"))) libraryRTxt.putIfAbsent(m.group(1), dir.resolve("R.txt"));
        }
        Files.writeString(TARGET.resolve("aar-classpath.txt"), classPath.toString());
        Path manifest = Paths.get("src/main/AndroidManifest.xml").toAbsolutePath(), apk = TARGET.resolve("resources.ap_");
        Path rTxt = TARGET.resolve("r-txt/R.txt");
        // The app's own res is the first -S; -m with -J below makes aapt write R.java under
        // package directories in GEN.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(),
                "-I", args[1], "-S", "src/main/res"));
        // One -S per AAR that has res-v1, in the order the AARs were given.
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        Files.createDirectories(GEN);
        Files.createDirectories(rTxt.getParent());
        // --output-text-symbols takes a directory; aapt writes R.txt into it, which is the rTxt
        // file read afterwards.
        cmd.addAll(List.of("-J", GEN.toString(), "-F", apk.toString(), "--output-text-symbols", rTxt.getParent().toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops before any
        // library R or the config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must follow aapt, since it reads the R.txt that aapt just wrote.
        writeLibraryRs(rTxt, libraryRTxt);
        // Under test-classes, so the file sits on the test class path at com/android/tools/.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.lantalin.beato\n");
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(out::add); }
        return out;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directories are made on demand below; multi-release version entries and
                // module-info are left out, so only base-version classes land in the output.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/") || e.getName().endsWith("module-info.class")) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory, e.g. "../x", are
                // skipped without an error.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // ZipInputStream stops at the end of the current entry, so each copy gets just
                // that entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt v1 can't read in an AAR's (aapt2-era) res. */
    static void fixRes(Path res, Path out) throws IOException {
        List<Path> files;
        // Collected into a list first so the walk's stream is closed before any files are written.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Keeps the folder layout: res/values-v21/a.xml becomes res-v1/values-v21/a.xml.
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            String folder = f.getParent().getFileName().toString();
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            if (folder.startsWith("values")) {
                // e.g. <id name="x"/> becomes <item type="id" name="x"/>.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen ending in % becomes a fraction item: <dimen name="w">50%</dimen> becomes
                // <item type="dimen" format="fraction" name="w">50%</item>.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                x = fixStyleables(x);
            } else {
                // Each "@id/ reference becomes "@+id/, so an id used before any declaration is
                // still created.
                x = x.replace("\"@id/", "\"@+id/");
                // A file with an inline aapt:attr is replaced whole by an empty selector, so its
                // resource name still exists but its content does not.
                if (x.contains("<aapt:attr")) x = "<selector xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n";
            }
            Files.writeString(dest, x);
        }
    }

    /** Drops format= on android: attrs inside declare-styleable, and each attr repeated in one styleable. */
    static String fixStyleables(String x) {
        // (?s) lets a block span lines, and the lazy .*? ends each match at its own closing tag,
        // so styleables are handled one at a time.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Handles both attribute orders: <attr name="android:text" format="string"/> and <attr
            // format="string" name="android:text"/> both become <attr name="android:text"/>.
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            // Reset for each styleable, so an attr in two different styleables is kept in both.
            Set<String> seen = new HashSet<>();
            // Matches a self-closing attr or one with a body up to </attr>, together with its
            // leading whitespace, so a dropped duplicate leaves no blank line.
            Matcher a = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"(\\s*/>|[^/]*?>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement keeps any $ or \ in the block as literal text.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        // Text outside the styleables is copied unchanged.
        m.appendTail(sb);
        return sb.toString();
    }

    /** Writes each library's R from its R.txt, with the values aapt gave the app (what the Android build does). */
    static void writeLibraryRs(Path appRTxt, Map<String, Path> libraries) throws IOException {
        // Keyed by type and name, e.g. "string app_name", so the same name under two types stays
        // apart.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            // An R.txt line reads like "int string app_name 0x7f0b0001"; the limit of 4 keeps an
            // int[] value such as "{ 0x1, 0x2 }" whole in f[3].
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // The app's own package is skipped because aapt already wrote its R through -J.
            if (lib.getKey().equals("com.lantalin.beato")) continue;
            // TreeMap writes the nested classes in type-name order, so the output is the same
            // across runs.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length != 4) continue;
                // A symbol that aapt did not give the app keeps the library's own value.
                String value = values.getOrDefault(f[1] + " " + f[2], f[3]);
                String type = f[0].equals("int[]") ? "int[]" : "int";
                // An int[] value "{ 0x1, 0x2 }" is written as new int[]{ 0x1, 0x2 }; every other
                // row becomes a plain int field.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(type).append(' ')
                        .append(f[2]).append(" = ").append(type.equals("int[]") ? "new int[]" + value : value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            // The package name gives the path: a.b.c is written to GEN/a/b/c/R.java, replacing any
            // earlier file there.
            Path file = GEN.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n").toString());
        }
    }
}
