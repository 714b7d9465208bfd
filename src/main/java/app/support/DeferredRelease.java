package app.support;

public class DeferredRelease implements Runnable {

    final ResolverFutureListener owner;

    DeferredRelease(ResolverFutureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
            // Gives the query id back to owner.owner's name server list under that object's nameServerAddress.
            DnsResolveContext.access$5100(owner.owner, owner.owner.nameServerAddress );
    }
}
