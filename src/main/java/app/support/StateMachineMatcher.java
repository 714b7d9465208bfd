package app.support;

import io.netty.util.internal.PlatformDependent;

/**
 * Table-driven state machine that is fed one byte at a time.
 */
public class StateMachineMatcher
	implements CountProvider2 {

	/**
	 * The state holds a row offset. OR-ing a byte from 0 to 255 selects the column, which acts as
	 * addition only while the low 8 bits of the state are zero.
	 */
	private final int[] transitions;
	private final int[] classes;
	private long state;

	StateMachineMatcher(int[] transitions, int[] classes) {
		this.transitions = transitions;
		this.classes = classes;
	}

	/**
	 * Reset the state machine by setting its currentState to {@code 0}
	 */
	@Override
	public void reset() {
		state = 0;
	}

	@Override
	public boolean process(byte value) {
		int nextByte = value & 0xFF;
		state = PlatformDependent.getInt(transitions, state | nextByte);
		// A negative entry marks a failed step. Its absolute value becomes the next state.
		if (state < 0) {
			// reset negative state
			state = -state;
			return false;
		}
		return true;
	}

	@Override
	public int getCount() {
		// The cast applies before the shift, so state >> 8 gives the row index into classes.
		return classes[(int) state >> 8];
	}
}
