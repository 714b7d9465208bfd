package app.support;

import dagger.internal.Preconditions;

public abstract class ChannelLookup implements HeaderSink {

    public static Initials resolveService(AppProvidersModule2 service){

        // A provided value that is not an Initials fails the cast with ClassCastException.
        return (Initials) Preconditions.checkNotNull(service.provideDispatcher());

    }



}
