/*
 * Flow collector that pushes each emitted value, as a String, into the view model's countdown text
 * LiveData and then completes without suspending.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberNeedVerificationViewModel;

public final class CountDownCollector implements FlowCollector {
    final PhoneNumberNeedVerificationViewModel viewModel;

    public CountDownCollector(PhoneNumberNeedVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A non-String value makes this cast throw ClassCastException.
        return emitText((String) obj, continuation);
    }

    /**
     * postValue may be called from any thread, and LiveData delivers the value on the main thread.
     */
    public final Object emitText(String str, Continuation continuation) {
        ((androidx.lifecycle.MutableLiveData) this.viewModel.getCountDownText()).postValue(str);
        return Unit.INSTANCE;
    }
}
