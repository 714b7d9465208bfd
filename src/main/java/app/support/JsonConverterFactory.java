/*
 * Retrofit converter factory built around one Gson. Response bodies declared as String get a
 * StringResponseConverter. Every other response type, and all request bodies, go to a
 * GsonConverterFactory made from the same Gson.
 */
package app.support;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory gsonFactory;

    /**
     * Instances come only from create. A null Gson throws NullPointerException before the delegate
     * factory is built.
     */
    private JsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException(StringTable.decode(35610));
        this.gson = gson;
        this.gsonFactory = GsonConverterFactory.create(gson);
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    /**
     * Returns a {@link Converter} for converting an HTTP response body to a {@code Type}.
     */
    @Override public Converter responseBodyConverter(Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Only the exact String class matches; other types, including parameterized ones, go to
        // Gson.
        if(type.equals(String.class)){

            return new StringResponseConverter(gson, type);
        }else{
            return gsonFactory.responseBodyConverter(type, annotations, retrofit);
        }
    }

    @Override public retrofit2.Converter requestBodyConverter(Type type,
                                                              java.lang.annotation.Annotation[] parameterAnnotations,
                                                              java.lang.annotation.Annotation[] methodAnnotations,
                                                              retrofit2.Retrofit retrofit) {
        // Request bodies always go through Gson, String parameters included.
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
