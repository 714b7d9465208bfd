/*
 * Gson helpers that build a new Gson on every call. Serializing null returns a fixed StringTable
 * string without calling Gson. Deserializing treats null or empty text as absent and returns null.
 * toJson and fromJson only forward to toJson2 and fromJson2.
 */
package app.support;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class JsonUtils {
    public static String toJson2(Object obj) {
        if (obj == null) {
            return StringTable.decode(83568);
        }
        
        return new Gson().toJson(obj);
    }

    public static String toJson(Object obj) {
        return toJson2(obj);
    }

    public static String toJsonList(List list) {
        if (list == null) {
            return StringTable.decode(83567);
        }
        
        // The list is written using the Type from ListTypeToken2 instead of the list's runtime
        // class.
        Type type = new ListTypeToken2().getType();
        return new Gson().toJson(list, type);
    }

    /**
     * clazz is the array class of the items (T[]), parsed as one array. Null or empty
     * input returns null.
     */
    public static <T> List<T> fromJsonList(final String json, Class<T[]> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        T[] arr = gson.fromJson(json, clazz);
        // Copying into an ArrayList gives a list that can grow or shrink, which Arrays.asList
        // alone does not allow.
        return new ArrayList<>(Arrays.asList(arr));
    }

    public static Object fromJson2(final String json, Class clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(final String json, Class<T> clazz) {
        return (T) fromJson2(json, clazz);
    }
}
