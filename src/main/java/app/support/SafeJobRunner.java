package app.support;

import kotlin.jvm.functions.Function0;

public interface SafeJobRunner {
    /**
     * Takes the job and a completion callback, both as Kotlin Function0.
     */
    void safeJobCall(Function0 job, Function0 complete);
}
