/*
 * Builds a lookup table from AlertType ordinals to the case numbers that a switch over AlertType
 * uses.
 */
package app.support;

import sa.com.brasafen.ui.components.AlertType;

public abstract class AlertTypeMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Entries for constants other than Success and Error stay 0, which no case matches.
		int[] iArr = new int[AlertType.values().length];
		iArr[AlertType.Success.ordinal()] = 1;
		iArr[AlertType.Error.ordinal()] = 2;
		$EnumSwitchMapping$0 = iArr;
	}
}
