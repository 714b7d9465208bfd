package app.support;

/**
 *  Callback that receives a boolean value.
 */
public interface BooleanListener {
    /**
     * Called with the new boolean value.
     *
     * @param value The boolean value
     */
    void onChanged(boolean value);
}
