/*
 * Declares a read-only view of three int values read by position.
 */
package app.support;

public interface Chunk {
	int getFirst();
	int getSecond();
	int getThird();
}
