package app.support;

public abstract class ResolverHelper2 implements HeaderSink {

    public static FawazeerRepository2 resolve(ServiceModule serviceModule, FawazeerRepositoryImpl paymentRepository){
        // Passes the given implementation to providePaymentRepository and runs the result through
        // NullChecks.checkNotNull.
        return NullChecks.checkNotNull(serviceModule.providePaymentRepository(paymentRepository));
    }
}
