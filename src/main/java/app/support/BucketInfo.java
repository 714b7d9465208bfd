/*
 * Read access to four int values: start, end, count and limit.
 */
package app.support;

public interface BucketInfo {
    int getStart();

    int getEnd();

    int getCount();

    int getLimit();
}
