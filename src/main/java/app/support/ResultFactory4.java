/*
 * Static factory that wraps the given progress value in a new IntDirections.
 */
package app.support;

public abstract class ResultFactory4 {

    public static IntDirections create(int currentProgress) {
        return new IntDirections(currentProgress);
    }

}
