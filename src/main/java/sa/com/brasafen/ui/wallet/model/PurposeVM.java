/*
 * Serializable view model for one selectable purpose. Its name and id are set in the constructor
 * and exposed read-only, and the selection flag is kept only as a field.
 */
package sa.com.brasafen.ui.wallet.model;

import java.io.Serializable;

public final class PurposeVM implements Serializable {
	private String name;
	private String purposeId;
	private boolean isSelected;

    public PurposeVM(String name, String purposeId, boolean isSelected) {
        this.name = name;
        this.purposeId = purposeId;
        this.isSelected = isSelected;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPurposeId() {
        return this.purposeId;
    }
}
