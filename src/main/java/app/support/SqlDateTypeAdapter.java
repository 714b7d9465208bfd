/*
 * Gson adapter that maps java.sql.Date to and from JSON strings. It uses dateFormat when that is
 * set, and otherwise ISO 8601 parsing on read and Date.toString on write.
 */
package app.support;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class SqlDateTypeAdapter extends TypeAdapter<Date> {
  private DateFormat dateFormat;

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    writeDate(out, value);
  }

  @Override
  public Date read(JsonReader in) throws IOException {
    // A JSON null becomes a null Date; any other token is read with nextString, which fails for
    // tokens that are neither strings nor numbers.
    switch (in.peek()) {
      case NULL:
        in.nextNull();
        return null;
      default:
        String date = in.nextString();
        try {
          if (dateFormat != null) {
            // Both branches keep only the epoch milliseconds of the parsed value; a ParseException
            // is rethrown as JsonParseException.
            return new Date(dateFormat.parse(date).getTime());
          }
          return new Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
        } catch (ParseException e) {
          throw new JsonParseException(e);
        }
    }
  }

  public void writeDate(JsonWriter out, Date value) throws IOException {
    // A null value is written as a JSON null, mirroring read.
    if (value == null) {
      out.nullValue();
    } else {
      // Without a format, java.sql.Date.toString gives the yyyy-mm-dd form.
      String dateString =
          dateFormat != null ? dateFormat.format(value) : value.toString();
      out.value(dateString);
    }
  }
}
