/*
 * Deprecated subclass that adds no members to MessageEncoder5.
 */
package app.support;

@Deprecated
public class LegacyBase extends MessageEncoder5 {
}
