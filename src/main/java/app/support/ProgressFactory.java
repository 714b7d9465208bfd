/*
 * Maps a sink to a new Progress starting at 0.
 */
package app.support;

public final class ProgressFactory implements ResultMapper<Progress> {
    ProgressFactory() {
    }

    @Override
    public Progress apply(Sink2<Progress> sink) {
        return new Progress(sink, 0);
    }
}
