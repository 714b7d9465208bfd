/*
 * Holder whose content is always BufferFactory6.EMPTY_BUFFER: its reference count is fixed at 1,
 * retain, touch, duplicate and copy return this same instance, and release frees nothing and
 * returns false.
 */
package app.support;

public final class EmptyByteBuf4 implements RefCountedBuffer
{
	EmptyByteBuf4() {}
	
	@Override
	public int refCnt()
	{
		return 1;
	}

	@Override
	public RefCountedBuffer retain()
	{
		return this;
	}

	@Override
	public RefCountedBuffer retain(int increment)
	{
		return this;
	}

	@Override
	public RefCountedBuffer touch()
	{
		return this;
	}

	@Override
	public RefCountedBuffer touch(Object hint)
	{
		return this;
	}

	@Override
	public boolean release()
	{
		return false;
	}

	@Override
	public boolean release(int decrement)
	{
		return false;
	}

	@Override
	public ReferenceCountedBuffer2 content()
	{
		return BufferFactory6.EMPTY_BUFFER;
	}

	@Override
	public RefCountedBuffer replace(ReferenceCountedBuffer2 content)
	{
		// Replacing the content is the only operation that yields a different object, a
		// DefaultBufferHolder around the given buffer.
		return new DefaultBufferHolder(content);
	}

	@Override
	public RefCountedBuffer duplicate()
	{
		return this;
	}

	@Override
	public RefCountedBuffer retainedDuplicate()
	{
		return this;
	}

	@Override
	public RefCountedBuffer copy()
	{
		return this;
	}
};
