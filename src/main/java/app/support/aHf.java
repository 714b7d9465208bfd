package app.support;

/** Hidden-string accessor as the security code names it; StringTable does the work. */
public class aHf {
    public static String a(int index) {
        return StringTable.decode(index);
    }
}
