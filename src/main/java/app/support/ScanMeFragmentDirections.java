package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the scan-me screen: the game config (as JSON) and, for a failed scan, its error
 * message go to each destination under the keys its Args class reads (QrGameScanFailureFragmentArgs,
 * QrGameScanSuccessFragmentArgs, ScanMeScanQrFragmentArgs).
 */
public abstract class ScanMeFragmentDirections {

    public static NavDirections actionScanMeFragmentToScanMeFailureFragment(String configDto, String errorMessage) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(25867), configDto);
        arguments.putString(StringTable.decode(25868), errorMessage);
        return directions(R.id.scan_me_failure_directions, arguments);
    }

    public static NavDirections actionScanMeFragmentToScanMeSuccessFragment(String configDto) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(30508), configDto);
        return directions(R.id.scan_me_success_directions, arguments);
    }

    public static NavDirections actionScanMeFragmentToScanQrCodeFragment(String configDto) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(59433), configDto);
        return directions(R.id.scan_me_scan_qr_directions, arguments);
    }

    private static NavDirections directions(int actionId, Bundle arguments) {
        return new DestinationDirections(actionId, arguments);
    }
}
