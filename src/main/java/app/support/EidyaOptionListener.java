package app.support;

import java.util.List;

public interface EidyaOptionListener {
    /**
     * The list is raw, so the signature fixes no element type.
     */
    void onEidyaOptionQtyChange(List options);
}
