package sa.com.brasafen.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import app.support.StringTable

/**
 * The terms and conditions screen's argument: the page URL (required), under the same key as the
 * other web screens' url argument.
 */
class TermsAndConditionsFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs =
            TermsAndConditionsFragmentArgs(requireNotNull(bundle.getString(StringTable.decode(9852))))
    }
}
