/*
 * Exposes a static helper that returns the module's dispatcher, throwing NullPointerException when
 * the module provides null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ChannelLookup implements Provider {

    public static Initials resolveService(AppProvidersModule2 service){

        return Preconditions.checkNotNull(service.provideDispatcher());

    }



}
