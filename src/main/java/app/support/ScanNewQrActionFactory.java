package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** "Scan a new QR" of the QR game result screens: back to the game's scanner with the game's config as JSON, under the key ScanMeScanQrFragmentArgs reads. */
public final class ScanNewQrActionFactory {
    private ScanNewQrActionFactory() {
    }

    @NonNull
    public static NavDirections create(String configDto) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(59433), configDto);
        return new DestinationDirections(R.id.scan_me_scan_qr_fragment, arguments);
    }
}
