/*
 * Maps three input codes to 1, 3 or 2. Any other code leaves the result at 0, and a null code
 * throws NullPointerException.
 */
package app.support;

@SuppressWarnings("unused")
public class StatusCodeMapper {
    private int code;

    public StatusCodeMapper(final Integer code) {
        if (code.equals(3003)) {
            this.code = 1;
        } else if (code.equals(3010)) {
            this.code = 3;
        } else if (code.equals(3006)) {
            this.code = 2;
        }
    }
    public int getCode() {
        return code;
    }
}
