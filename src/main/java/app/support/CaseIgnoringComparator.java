package app.support;

import java.io.Serializable;
import java.util.Comparator;

// netty's multipart CaseIgnoringComparator, written from its callers
final class CaseIgnoringComparator implements Comparator<CharSequence>, Serializable {
    private static final long serialVersionUID = 4582133183775373862L;

    static final CaseIgnoringComparator INSTANCE = new CaseIgnoringComparator();

    private CaseIgnoringComparator() {
    }

    @Override
    public int compare(CharSequence o1, CharSequence o2) {
        int len = Math.min(o1.length(), o2.length());
        for (int i = 0; i < len; i++) {
            char c1 = Character.toUpperCase(o1.charAt(i));
            char c2 = Character.toUpperCase(o2.charAt(i));
            if (c1 != c2) {
                return c1 - c2;
            }
        }
        return o1.length() - o2.length();
    }
}
