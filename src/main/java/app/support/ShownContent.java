package app.support;

/**
 * The content an {@link AnimatorHolder} shows; a completed hide clears it.
 */
public interface ShownContent {
}
