package app.support;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response body converter that JsonConverterFactory uses for String bodies: the body is read
 * as JSON of the asked type, and when it is not JSON the raw text itself is the result.
 */
final class StringResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    StringResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        String text = value.string();
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            return (T) text;
        }
    }
}
