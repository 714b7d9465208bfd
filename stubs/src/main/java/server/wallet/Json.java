/*
 * Stand-in wallet server: small JSON helpers over Gson's tree (reading fields leniently, building objects).
 */
package server.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

final class Json {
    private Json() {}

    /** The field as text (numbers and booleans too), or null when absent or not a primitive. */
    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static Integer integer(JsonObject o, String name) {
        String s = str(o, name);
        if (s == null) return null;
        try {
            return new BigDecimal(s).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    /** An amount field ("12.5", 12.5 or "12,50") as a 2-place decimal, or null. */
    static BigDecimal amount(JsonObject o, String... names) {
        for (String n : names) {
            String s = str(o, n);
            if (s == null) continue;
            try {
                return new BigDecimal(s.replace(",", ".")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new WalletServer.ApiError(400, 1103, "Invalid amount: " + s);
            }
        }
        return null;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Builds an object from name/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String name, Object v) {
        if (v == null) o.add(name, null);
        else if (v instanceof JsonElement) o.add(name, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(name, (Number) v);
        else if (v instanceof Boolean) o.addProperty(name, (Boolean) v);
        else o.addProperty(name, v.toString());
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject ok() {
        return of("result", true);
    }
}
