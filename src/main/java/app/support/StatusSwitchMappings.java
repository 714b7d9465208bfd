/*
 * Builds lookup tables from the ordinals of two status enums to small case numbers: BoxStatusEnum
 * READY maps to 1 and PICKED to 2, while EidyaStatusEnum ACTIVE maps to 1, EXPIRED to 2 and
 * COMPLETED to 3.
 */
package app.support;

import io.swagger.client.model.BoxObject;
import io.swagger.client.model.EidyaObject;

// Maps enum ordinals to the case indices used by switches over these statuses.
public abstract class StatusSwitchMappings {
    public static final int[] BOX_STATUS_MAPPING;
    public static final int[] EIDYA_STATUS_MAPPING;

    static {
        // The table is sized to the enum's current constant count, so every ordinal is a valid
        // index. Any constant not listed keeps the default 0.
        int[] boxMapping = new int[BoxObject.BoxStatusEnum.values().length];
        try {
            boxMapping[BoxObject.BoxStatusEnum.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            boxMapping[BoxObject.BoxStatusEnum.PICKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        BOX_STATUS_MAPPING = boxMapping;
        int[] eidyaMapping = new int[EidyaObject.EidyaStatusEnum.values().length];
        try {
            eidyaMapping[EidyaObject.EidyaStatusEnum.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eidyaMapping[EidyaObject.EidyaStatusEnum.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eidyaMapping[EidyaObject.EidyaStatusEnum.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        EIDYA_STATUS_MAPPING = eidyaMapping;
    }
}
