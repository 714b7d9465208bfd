package app.support;

import io.swagger.client.model.Barcode;

/**
 * Posted by BarcodeCallback: the barcode generated for a top-up amount; or (message constructor) the error, with the value left unset.
 */
public class BarcodeResult extends NamedBase {
    private Barcode data;

    public BarcodeResult(Barcode data) {
        this.data = data;
    }

    public BarcodeResult(String message) {
        super(message);
    }

    public Barcode getData() {
        return data;
    }
}
