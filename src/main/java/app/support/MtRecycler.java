package app.support;

public final class MtRecycler extends ThreadLocalHolder<DelegatingKeyManagerFactory> {
	
	@Override
	protected DelegatingKeyManagerFactory newObject() {
		return new DelegatingKeyManagerFactory();
	}

}
