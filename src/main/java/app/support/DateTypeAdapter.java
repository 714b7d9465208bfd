/*
 * Gson adapter that turns Date values into JSON strings and back. write emits JSON null for a null
 * date; otherwise it uses dateFormat when one is set, or ISO 8601 with milliseconds. read does the
 * same in reverse, returning null for a JSON null and reading any other token as a string before
 * parsing it.
 */
package app.support;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class DateTypeAdapter extends TypeAdapter<Date> {
    /**
     * Chooses the format for both directions; when it is null, both write and read fall back to
     * ISO 8601.
     */
    private DateFormat dateFormat;

    @Override public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            String value;
            if (dateFormat != null) {
                value = dateFormat.format(date);
            } else {
                value = ISO8601Utils.format(date, true);
            }
            out.value(value);
        }
    }

    @Override public Date read(JsonReader in) throws IOException {
        try {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    try {
                        if (dateFormat != null) {
                            return dateFormat.parse(date);
                        }
                        return ISO8601Utils.parse(date, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
            }
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }
}
