package app.support;

/**
 * Handle for a slot that belongs to one owner.
 */
public final class SignedHandle implements Marker3 {

	final Http2Connection2 owner;
	final int slot;

	SignedHandle(Http2Connection2 owner, int slot) {
		this.owner = owner;
		this.slot = slot;
	}

	SignedHandle verifyOwner(Http2Connection2 owner) {
		// Ownership is checked by reference, not with equals.
		if (owner != this.owner) {
			throw new IllegalArgumentException(StringTable.decode(73574));
		}
		return this;
	}
}
