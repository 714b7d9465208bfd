/*
 * Fluent RequestOptions2 extension whose setters return the builder, plus two getters, one
 * deprecated.
 */
package app.support;

public interface OptionsBuilder extends RequestOptions2 {
    OptionsBuilder withOptions(HttpResponseStatus options);

    OptionsBuilder withSettings(HttpVersion config);

    @Deprecated
    HttpResponseStatus getOptions();

    HttpResponseStatus getConfig();
}
