/*
 * Keeps a private int count readable only through getCount.
 */
package app.support;

public class PageCounter {
    private int count;

    public int getCount() {
        return this.count;
    }
}
