/*
 * Configuration contract with chainable setters. Getters read numbers and flags. Every set and
 * with method returns the editor itself, so several changes can be chained in one expression.
 */
package app.support;

public interface SettingsEditor extends QrPaymentBuilder {
    int getWindowSize ();

    /**
     * Whether the channel stays open when its input ends (netty's isAllowHalfClosure), as
     * HostFragment reads it.
     */
    boolean isPending ();

    boolean isClosed2 ();

    int getTimeout ();

    SettingsEditor setRetryCount (int j);

    int getFlags3 ();

    SettingsEditor setEnabled2 (boolean enabled);

    /**
     * Takes three int values in one call, where the other setters take one value each.
     */
    SettingsEditor setRange (int start, int max1, int i1);

    SettingsEditor setVerbose (boolean verbose);

    SettingsEditor withConfig (ValueProvider valueProvider);

    SettingsEditor withCodec (DispatcherProvider dispatcherProvider);

    SettingsEditor withPipeline (SizeRange sizeClasses);

    SettingsEditor withAllocator (Allocator allocator);

    boolean isReady2 ();

    SettingsEditor setRetryable (boolean retryable);

    SettingsEditor setLimit (int i);

    int getDepth ();

    SettingsEditor setDepth (int level);

    SettingsEditor setSecure (boolean privacy);

    SettingsEditor setEnabled (boolean primaryAccount);

    SettingsEditor setAutoFlush (boolean unsafe);

    SettingsEditor setBufferSize (int verbose);

    /**
     * Marked deprecated; withMaxSize and withTimeout are the other with methods that take an int.
     */
    @Deprecated
    SettingsEditor withLimit (int i);

    boolean isActive2 ();

    SettingsEditor withMaxSize (int maxSize);

    SettingsEditor withTimeout (int timeout);
}
