package app.support;

/**
 * Wraps a source of {@link ReferenceCountedBuffer2}s. Once the source is ready,
 * the fallback {@link ContentMessage} is served a single time, then {@code null}.
 * This one is ready when the source is ready and the fallback has been served.
 */
public class OneShotSource implements KeyMaterialSupplier<ContentMessage> {

	private boolean emitted;
	private final KeyMaterialSupplier<ReferenceCountedBuffer2> delegate;
	private final TrailingContent fallback;

	public OneShotSource(KeyMaterialSupplier<ReferenceCountedBuffer2> delegate) {
		this.delegate = delegate;
		fallback = TrailingContent.EMPTY;
	}

	public OneShotSource(KeyMaterialSupplier<ReferenceCountedBuffer2> delegate, TrailingContent fallback) {
		this.delegate = delegate;
		this.fallback = fallback;
	}

	@Override
	@Deprecated
	public ContentMessage createLegacyKeyMaterial(ChannelContext3 ctx) throws Exception {
		return createKeyMaterial(ctx.alloc());
	}

	@Override
	public ContentMessage createKeyMaterial(Allocator alloc) throws Exception {
		// Once the delegate is ready, the first call returns the fallback and every later call
		// returns null.
		if (delegate.isReady()) {
			if (emitted) {
				return null;
			} else {
				emitted = true;
				return fallback;
			}
		}
		// Until then, each delegate buffer is wrapped, and a null buffer is passed on as null.
		final ReferenceCountedBuffer2 content = delegate.createKeyMaterial(alloc);
		if (content == null) {
			return null;
		}
		return new ContentMessageImpl(content);
	}

	@Override
	public void destroy() throws Exception {
		delegate.destroy();
	}

	@Override
	public long getSslPointer() {
		return delegate.getSslPointer();
	}

	@Override
	public boolean isReady() throws Exception {
		// This is true only after the fallback has been handed out.
		if (delegate.isReady()) {
			return emitted;
		}
		return false;
	}

	@Override
	public long getSessionId() {
		return delegate.getSessionId();
	}

}
