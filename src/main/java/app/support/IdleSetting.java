/*
 * Pairs a Netty IdleState with an enabled flag. Six shared constants cover all three states,
 * READER_IDLE, WRITER_IDLE and ALL_IDLE, each in its enabled and disabled form. Both values are
 * final, so an instance never changes after construction.
 */
package app.support;

import io.netty.handler.timeout.IdleState;

public class IdleSetting {
	/**
	 * The constants are IdleSettingImpl instances, held through the IdleSetting type.
	 */
	public static final IdleSetting READER_IDLE_ENABLED = new IdleSettingImpl( IdleState.READER_IDLE, true );
	public static final IdleSetting READER_IDLE_DISABLED = new IdleSettingImpl( IdleState.READER_IDLE, false );

	public static final IdleSetting WRITER_IDLE_ENABLED = new IdleSettingImpl( IdleState.WRITER_IDLE, true );
	public static final IdleSetting WRITER_IDLE_DISABLED = new IdleSettingImpl( IdleState.WRITER_IDLE, false );

	public static final IdleSetting ALL_IDLE_ENABLED = new IdleSettingImpl( IdleState.ALL_IDLE, true );
	public static final IdleSetting ALL_IDLE_DISABLED = new IdleSettingImpl( IdleState.ALL_IDLE, false );

	private final IdleState state;
	private final boolean enabled;

	public IdleSetting(IdleState state, boolean enabled) {
		// The state passes through Preconditions2.checkNotNull before it is stored, while the flag
		// is taken as given.
		this.state = Preconditions2.checkNotNull(state, StringTable.decode(426));
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public IdleState getState() {
		return state;
	}

	@Override
	public String toString() {
		// Builds the simple class name, then the state inside parentheses, followed by one of two
		// table strings chosen by enabled.
		return new StringBuilder()
				.append(TypeNames.simpleClassName(this))
				.append('(')
				.append(state)
				.append(enabled ? StringTable.decode(427) : StringTable.decode(428))
				.append(')')
				.toString();
	}
}
