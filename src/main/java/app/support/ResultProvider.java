/*
 * Interface exposing one getter that returns a ByteCountMetric result.
 */
package app.support;

public interface ResultProvider {

    ByteCountMetric getResult();
}
