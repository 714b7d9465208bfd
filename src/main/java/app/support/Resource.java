package app.support;

/**
 * Decides what an event loop does next: a value of 0 or more, or -1 to block in select. Written
 * from its implementer ConditionalSizeReader and its factory ValueProvider4.
 */
public interface Resource {
    int resolveSize(IntProvider size, boolean isAutoRead) throws Exception;
}
