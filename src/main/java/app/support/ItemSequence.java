/*
 * Iterable over Dimensions that also reports integer start and end bounds.
 */
package app.support;

public interface ItemSequence extends Iterable<Dimensions> {
    int getStart();

    int getEnd();
}
