/*
 * Static factories that build ActionDirections from one string and ChangeNumberDirections from a
 * phone string and a verify flag.
 */
package app.support;

public abstract class ValueFactory15 {
    public static ActionDirections create(String param) {
        return new ActionDirections(param);
    }

    public static ChangeNumberDirections createWithFlag(String phone, boolean isVerify) {
        return new ChangeNumberDirections(phone, isVerify);
    }
}
