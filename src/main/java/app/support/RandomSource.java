/*
 * Supplies a java.util.Random instance to callers.
 */
package app.support;

import java.util.Random;

public interface RandomSource {
    Random getRandom();
}
