package app.support;

public class DeferredRelease implements Runnable {

    final ResolverFutureListener owner;

    DeferredRelease(ResolverFutureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
            // Calls edns0Probe on owner.owner with that object's nameServerAddress.
            owner.owner.edns0Probe(owner.owner.nameServerAddress );
    }
}
