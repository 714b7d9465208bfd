package sa.com.brasafen.ui.fragment.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.support.DestinationDirections;
import app.support.R;
import app.support.StringTable;

/**
 * The screens the KYC form hands its request (and the KYC response) to, as JSON, under the keys
 * they read (PEPFragmentArgs, KycHighRiskCustomersViewModel, NationalAddressFragmentArgs).
 */
public final class KYCFragmentDirections {

    private KYCFragmentDirections() {
    }

    public static NavDirections toPep(String kycRequest, String kycResponse) {
        Bundle args = new Bundle();
        args.putString(StringTable.decode(15636), kycRequest);
        args.putString(StringTable.decode(15637), kycResponse);
        return new DestinationDirections(R.id.kyc_to_pep, args);
    }

    public static NavDirections toHighRiskCustomers(String kycRequest, String kycResponse) {
        Bundle args = new Bundle();
        args.putString(StringTable.decode(41296), kycRequest);
        args.putString(StringTable.decode(41297), kycResponse);
        return new DestinationDirections(R.id.kyc_to_high_risk_customers, args);
    }

    public static NavDirections toNationalAddress(String kycRequest) {
        Bundle args = new Bundle();
        args.putString(StringTable.decode(70934), kycRequest);
        return new DestinationDirections(R.id.kyc_to_national_address, args);
    }
}
