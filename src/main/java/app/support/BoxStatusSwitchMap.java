package app.support;

import io.swagger.client.model.BoxObject;

/**
 * Ordinal-indexed table of BoxStatusEnum values. Ordinals that are not mapped stay 0.
 */
public abstract class BoxStatusSwitchMap {

    // Maps BoxStatusEnum ordinals to branch numbers of a when expression.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BoxObject.BoxStatusEnum.values().length];
        try {
            mapping[BoxObject.BoxStatusEnum.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
