/*
 * Builds one Gson instance when constructed, on top of a GsonFire builder. Adapters are registered
 * for java.util.Date, java.sql.Date, OffsetDateTime and LocalDate, so those types are converted by
 * this code rather than by Gson's default handling.
 */
package app.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.gsonfire.GsonFireBuilder;

import java.sql.Date;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public class GsonProvider {

  /**
   * Field initialisers run before the constructor body, so all four adapters exist when they are
   * registered.
   */
  private DateTypeAdapter dateAdapter = new DateTypeAdapter();
  private SqlDateTypeAdapter sqlDateAdapter = new SqlDateTypeAdapter();
  private OffsetDateTimeAdapter offsetDateTimeAdapter = new OffsetDateTimeAdapter();
  /**
   * This adapter receives the provider itself, during construction, before gson has been assigned.
   */
  private LocalDateAdapter localDateAdapter = new LocalDateAdapter(this);
  private Gson gson;

  public GsonProvider() {
    // Creates the Gson instance needed for (de)serialization
    gson =
        newGsonBuilder()
            .registerTypeAdapter(java.util.Date.class, dateAdapter)
            .registerTypeAdapter(Date.class, sqlDateAdapter)
            .registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter)
            .registerTypeAdapter(LocalDate.class, localDateAdapter)
            .create();
  }

  /**
   * Static and uncached: each call returns a new builder with no adapters registered.
   */
  public static GsonBuilder newGsonBuilder() {
    return new GsonFireBuilder().createGsonBuilder();
  }

  public Gson getGson() {
    return gson;
  }
}
