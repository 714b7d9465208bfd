package app.support;

public final class MtRecycler extends ObjectPool<DelegatingKeyManagerFactory> {
	
	@Override
	protected DelegatingKeyManagerFactory initialValue() {
		return new DelegatingKeyManagerFactory();
	}

}
