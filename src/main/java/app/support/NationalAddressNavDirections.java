package app.support;

import android.os.Bundle;

/**
 * Directions to the national address screen (NationalAddressFragment) with its one argument, the
 * KYC request as JSON, under the key NationalAddressFragmentArgs reads.
 */
public class NationalAddressNavDirections extends DestinationDirections {
    public NationalAddressNavDirections(String kycRequest) {
        super(R.id.national_address_fragment, new Bundle());
        getArguments().putString(StringTable.decode(70934), kycRequest);
    }
}
