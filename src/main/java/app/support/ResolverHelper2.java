/*
 * Static helper that asks the service module for the data source. Dagger's Preconditions throws
 * NullPointerException if the module returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResolverHelper2 implements Provider {

    public static FawazeerRemoteDataSource resolve(ServiceModule serviceModule, FawazeerRepositoryImpl paymentRepository){
        return Preconditions.checkNotNull(serviceModule.providePaymentRepository(paymentRepository));
    }
}
