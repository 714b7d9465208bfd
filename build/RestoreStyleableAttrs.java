import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Usage: RestoreStyleableAttrs R_SOURCE_ROOT Styleable:attr:0xID ... ; rewrites every R.java below the root. */
public class RestoreStyleableAttrs {
    public static void main(String[] args) throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String src = Files.readString(r, StandardCharsets.UTF_8), before = src;
            for (int i = 1; i < args.length; i++) {
                String[] a = args[i].split(":");
                src = restore(src, a[0], a[1], Integer.decode(a[2]));
            }
            if (!src.equals(before)) Files.writeString(r, src, StandardCharsets.UTF_8);
        }
    }

    static String restore(String src, String styleable, String attr, int id) {
        String field = styleable + "_android_" + attr;
        if (src.contains(" " + field + " =")) return src;
        Matcher m = Pattern.compile("(public static final int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(src);
        if (!m.find()) return src;
        List<Integer> ids = new ArrayList<>();
        for (String t : m.group(2).split(",")) if (!t.isBlank()) ids.add(Integer.decode(t.trim()));
        int pos = 0;
        while (pos < ids.size() && ids.get(pos) < id) pos++;
        ids.add(pos, id);
        String array = ids.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
        src = src.substring(0, m.start()) + m.group(1) + "\n            " + array + "\n        " + m.group(3)
                + "\n        public static final int " + field + " = " + pos + ";" + src.substring(m.end());
        final int at = pos;
        Matcher f = Pattern.compile("(public static final int " + styleable + "_[A-Za-z0-9_]+ = )(\\d+);").matcher(src);
        StringBuilder out = new StringBuilder();
        while (f.find()) {
            int v = Integer.parseInt(f.group(2));
            boolean added = f.group(0).contains(" " + field + " =");
            f.appendReplacement(out, Matcher.quoteReplacement(f.group(1) + (!added && v >= at ? v + 1 : v) + ";"));
        }
        f.appendTail(out);
        return out.toString();
    }
}
