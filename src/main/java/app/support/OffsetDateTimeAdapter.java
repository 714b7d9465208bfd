/*
 * Gson adapter that reads and writes threeten OffsetDateTime values as strings through a
 * DateTimeFormatter, ISO offset date-time by default. A JSON null maps to a Java null in both
 * directions. Any exception, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class OffsetDateTimeAdapter extends TypeAdapter {
    private DateTimeFormatter formatter;

    public OffsetDateTimeAdapter() {
        this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public OffsetDateTimeAdapter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) {
        try {
            switch (jsonReader.peek()) {
                case NULL:
                    jsonReader.nextNull();
                    return null;
                default:
                    String date = jsonReader.nextString();
                    // A string ending in the decoded suffix has its last five characters replaced
                    // by another decoded suffix before parsing.
                    if (date.endsWith(StringDecoder.decode(14301))) {
                        date = date.substring(0, date.length() - 5) + StringDecoder.decode(14302);
                    }
                    return OffsetDateTime.parse(date, formatter);
            }
        } catch (Throwable t) {
            // sneakyThrow always throws. The throw keyword here only lets the method end without a
            // return value.
            throw sneakyThrow(t);
        }
    }

    public void writeTime(JsonWriter writer, OffsetDateTime time) {
        try {
            if (time == null) {
                writer.nullValue();
            } else {
                writer.value(formatter.format(time));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object o) {
        // A non-null value that is not an OffsetDateTime fails the cast with ClassCastException.
        writeTime(jsonWriter, (OffsetDateTime) o);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
