package app.support;

import kotlinx.coroutines.flow.Flow;

/**
 * The second call takes a ChangePhoneNumberInput.
 */
public interface FlowSource2 {
    Flow observeData();

    Flow observeDataWith(ChangePhoneNumberInput input);
}
