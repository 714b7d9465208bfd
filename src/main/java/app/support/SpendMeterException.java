/*
 * Carries either a SpendMeter or a message. The SpendMeter constructor leaves NamedBase's
 * no-argument constructor to run, and the message constructor leaves getSpendMeter returning null.
 */
package app.support;

import io.swagger.client.model.SpendMeter;

public class SpendMeterException extends NamedBase {
    private SpendMeter spendMeter;

    public SpendMeterException(SpendMeter spendMeter) {
        this.spendMeter = spendMeter;
    }

    public SpendMeterException(String message) {
        super(message);
    }

    public SpendMeter getSpendMeter() {
        return spendMeter;
    }
}
