/*
 * Checked exception with no message, cause or fields of its own.
 */
package sa.com.brasafen.data.exception;

public final class StcDefaultException extends Exception {
}
