package app.support;

/**
 * Adds no members to BaseScreen and is marked deprecated.
 */
@Deprecated
public class DeprecatedBase extends BaseScreen {
}
