package app.support;

/**
 * Deprecated empty subclass; all behaviour comes from BaseScreen.
 */
@Deprecated
public class LegacyScreen extends BaseScreen {
}
