/*
 * Shared base for the app's API repositories that turns failed HTTP replies and thrown errors into
 * app-wide reactions, EventBus events or callback payloads. Error bodies are parsed with Gson into
 * StcError and passed to handleError. handleError deals with forbidden, action and known-code
 * errors itself and returns true only when the caller should still report the error. Every event
 * post first checks for a live subscriber of that class and otherwise posts a sticky ValueHolder3
 * wrapper instead. Failures along the way are recorded to Firebase Crashlytics, and handleError
 * keeps its callbacks in static fields shared by all subclasses.
 */
package app.support;

import androidx.arch.core.util.Function;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.swagger.client.model.Action;
import io.swagger.client.model.Device;
import io.swagger.client.model.Forbidden;
import io.swagger.client.model.StcError;
import io.swagger.client.model.Successful;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import retrofit2.HttpException;
import retrofit2.Response;

import sa.com.brasafen.data.exception.StcDefaultException;
import sa.com.brasafen.data.exception.StcException;

public abstract class BaseApiRepository {
    public static CountingIdlingResource idlingResource = new CountingIdlingResource(StringTable.decode(2091));
    public static boolean isHandlingError = false;
    /**
     * handleError sets these on a forbidden error; being static, the latest pair is shared by
     * every repository instance.
     */
    static Function successCallback;
    static Function errorCallback;

    /**
     * The repositories' retryWhen handler: each of the first maxRetries errors resubscribes
     * retryDelaySeconds later; the error after them is passed on, so the caller gets the mapped
     * network error.
     */
    static Publisher retryWithDelay(Flowable errors) {
        // The one-element array is a mutable counter the lambda can change, and it is made per
        // call, so each retryWhen handler keeps its own tally. With maxRetries of 3, errors one to
        // three each wait retryDelaySeconds and resubscribe, and the fourth error is emitted
        // downstream.
        final int[] count = {0};
        return errors.flatMap(e -> ++count[0] > NetworkDefaults.maxRetries.intValue()
                ? Flowable.error((Throwable) e)
                : Flowable.timer(NetworkDefaults.retryDelaySeconds.intValue(), TimeUnit.SECONDS));
    }

    /**
     * Hands a non-key-signing Forbidden to a ForbiddenEvent subscriber if one is registered,
     * otherwise posts it sticky inside a ValueHolder3; EventBus keeps one sticky event per class,
     * so a later sticky ValueHolder3 replaces it.
     */
    private void postForbidden(Forbidden forbidden) {
        ForbiddenEvent forbiddenEvent = new ForbiddenEvent(forbidden);
        if (EventBus.getDefault().hasSubscriberForEvent(ForbiddenEvent.class)) {
            EventBus.getDefault().post(forbiddenEvent);
        } else {
            postStickyEvent(new ValueHolder3(forbiddenEvent));
        }
    }

    /**
     * Builds the event by reflection, so cls must be a NamedBase with a public (String, Boolean)
     * constructor, and the flag is boxed as Boolean. A missing constructor, a failed cast or a
     * null stcError is recorded to Crashlytics, and no event is posted.
     */
    private void postErrorWithFlag(StcError stcError, boolean flag, Class cls) {
        try {
            NamedBase eventClassInstance = (NamedBase) cls.getConstructor(new Class[]{String.class, Boolean.class}).newInstance(new Object[]{stcError.getMessage(), Boolean.valueOf(flag)});
            if (EventBus.getDefault().hasSubscriberForEvent(cls)) {
                EventBus.getDefault().post(eventClassInstance);
            } else {
                postStickyEvent(new ValueHolder3(eventClassInstance));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // true only if every button has one of the known types
    private boolean isActionHandled(Action action) {
        // Buttons are checked in order, and the first unknown type returns false at once; an
        // action with no buttons counts as handled. A null button list or button type throws
        // NullPointerException.
        boolean handled = true;
        for (int i = 0; i < action.getButtons().size(); i++) {
            String buttonType = action.getButtons().get(i).getButtonType();
            buttonType.hashCode();
            char match = 65535;
            // String switch in hash form: each hash case still confirms with equals, because
            // different strings can share a hash. A type that matches no case leaves match at
            // 65535, which reaches the default branch and marks the action unhandled.
            switch (buttonType.hashCode()) {
                case -2043999862:
                    if (!buttonType.equals(StringTable.decode(2100))) {
                        break;
                    } else {
                        match = 0;
                        break;
                    }
                case -1338826912:
                    if (!buttonType.equals(StringTable.decode(2099))) {
                        break;
                    } else {
                        match = 1;
                        break;
                    }
                case -424373689:
                    if (!buttonType.equals(StringTable.decode(2098))) {
                        break;
                    } else {
                        match = 2;
                        break;
                    }
                case 72245:
                    if (!buttonType.equals(StringTable.decode(2097))) {
                        break;
                    } else {
                        match = 3;
                        break;
                    }
                case 74901:
                    if (!buttonType.equals(StringTable.decode(2096))) {
                        break;
                    } else {
                        match = 4;
                        break;
                    }
                case 2223327:
                    if (!buttonType.equals(StringTable.decode(2095))) {
                        break;
                    } else {
                        match = 5;
                        break;
                    }
                case 100698050:
                    if (!buttonType.equals(StringTable.decode(2094))) {
                        break;
                    } else {
                        match = 6;
                        break;
                    }
                case 1388249791:
                    if (!buttonType.equals(StringTable.decode(2093))) {
                        break;
                    } else {
                        match = 7;
                        break;
                    }
                case 1924391267:
                    if (!buttonType.equals(StringTable.decode(2092))) {
                        break;
                    } else {
                        match = 8;
                        break;
                    }
            }
            switch (match) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    handled = true;
                    break;
                default:
                    handled = false;
                    break;
            }
            if (!handled) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null message becomes a fixed table text and a null code becomes 0, so the StcException
     * thrown by handleThrowable always carries both.
     */
    StcError buildError(String str, Integer num) {
        StcError stcError = new StcError();
        if (str == null) {
            str = StringTable.decode(2105);
        }
        stcError.setMessage(str);
        stcError.setCode(num != null ? num.intValue() : 0);
        return stcError;
    }

    /**
     * A null callback is skipped; otherwise the value is wrapped in a Payload.
     */
    void deliverSuccess(ResultCallback callback, Object value) {
        if (callback != null) {
            callback.onResult(new Payload(value));
        }
    }

    /**
     * The throwable is recorded even when there is no callback, and the callback gets only a fixed
     * text, not the throwable's message.
     */
    void deliverFailure(ResultCallback callback, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        if (callback != null) {
            callback.onResult(new Payload(StringTable.decode(2106)));
        }
    }

    /**
     * Reads the error body into an StcError and lets handleError act first. The callback is told
     * only when handleError returns true, and then gets the message plus a code that defaults to
     * 0. A null parse result, or any exception such as a missing error body, gives the callback
     * the fixed fallback text instead.
     */
    void handleResponseError( ResultCallback callback, Response response, Function successCallback) {
        String str = StringTable.decode(2107);
        try {
            Gson gson = new Gson();
            // The body is read before the status check, so it is consumed even when the 985647
            // branch uses the status message instead.
            String string = response.errorBody().string();
            if (string == null) {
                string = str;
            }
            StcError stcError = new StcError();
            if (response.code() == 985647) {
                stcError.setCode(985647);
                stcError.setMessage(response.message());
            } else {
                stcError = gson.fromJson(string, StcError.class);
            }
            if (stcError != null) {
                // errorCallback is passed as null here, so a forbidden reply stores a null
                // errorCallback in the static field.
                if (handleError(stcError, successCallback, null, true) && callback != null) {
                    callback.onResult(new Payload(stcError.getMessage(), stcError.getCode() != null ? stcError.getCode().intValue() : 0));
                }
            } else if (callback != null) {
                callback.onResult(new Payload(str));
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onResult(new Payload(str));
            }
        }
    }

    /**
     * Reuses the caller's event object and overwrites its name with the error message before
     * posting; a failure is recorded rather than thrown.
     */
    protected void postErrorEvent(StcError stcError, NamedBase eventClassInstance) {
        try {
            eventClassInstance.setName(stcError.getMessage());
            if (EventBus.getDefault().hasSubscriberForEvent(eventClassInstance.getClass())) {
                EventBus.getDefault().post(eventClassInstance);
            } else {
                postStickyEvent(new ValueHolder3(eventClassInstance));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Follows the same pattern as postErrorWithFlag, but needs a public constructor that takes
     * only the String message.
     */
    protected void postErrorEventOfClass(StcError stcError, Class cls) {
        try {
            NamedBase eventClassInstance = (NamedBase) cls.getConstructor(new Class[]{String.class}).newInstance(new Object[]{stcError.getMessage()});
            if (EventBus.getDefault().hasSubscriberForEvent(cls)) {
                EventBus.getDefault().post(eventClassInstance);
            } else {
                postStickyEvent(new ValueHolder3(eventClassInstance));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The event carries the message of a freshly constructed StcError that nothing has filled in.
     */
    protected void postDefaultError(Class cls) {
        postErrorEventOfClass(new StcError(), cls);
    }

    /**
     * Parses str as an StcError and runs handleError with no errorCallback. The result is ignored,
     * and exceptions from parsing or handling are dropped.
     */
    protected void handleErrorJson(String str, Function successCallback) {
        try {
            Gson gson = new Gson();
            handleError(gson.fromJson(str, StcError.class), successCallback, null, true);
        } catch (Exception e) {
        }
    }

    /**
     * Only HttpException bodies are interpreted; any other throwable is recorded and rethrown
     * unchanged. For an HTTP error, status 985647 uses the status message, other statuses parse
     * the body, and handleError gets both callbacks. When handleError returns true, a non-empty
     * message throws an StcException built by buildError, while an empty or null one throws
     * StcDefaultException, as does a null parse result. The method returns normally when
     * handleError returns false or the HttpException has no response.
     */
    public void handleThrowable( Throwable throwable, Function errorCallback, Function successCallback) {
        try {
            if (throwable instanceof HttpException) {
                Gson gson = new Gson();
                StcError stcError = new StcError();
                Response response = ((HttpException) throwable).response();
                if (response != null) {
                    if (response.code() == 985647) {
                        stcError.setCode(985647);
                        stcError.setMessage(response.message());
                    } else {
                        stcError = gson.fromJson(response.errorBody().string(), StcError.class);
                    }
                    if (stcError != null) {
                        if (handleError(stcError, successCallback, errorCallback, true)) {
                            String message = stcError.getMessage();
                            if (message != null && !message.isEmpty()) {
                                throw new StcException(buildError(stcError.getMessage(), stcError.getCode()));
                            }
                            throw new StcDefaultException();
                        }
                    } else {
                        throw new StcDefaultException();
                    }
                }
                return;
            }
            FirebaseCrashlytics.getInstance().recordException(throwable);
            throw throwable;
        } catch (Throwable t) {
            // Catches everything, including the exceptions thrown above, and rethrows it through
            // sneakyThrow, so checked ones such as an IOException from reading the body leave
            // without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Records the real throwable but posts an event of cls with a fixed table message, so
     * subscribers never see the exception text.
     */
    protected void postThrowableEvent(Throwable throwable, Class cls) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        postErrorEventOfClass(buildErrorWithMessage(StringTable.decode(2108)), cls);
    }

    /**
     * Works like handleThrowable but reports through an event of cls instead of throwing; when
     * handleError returns true, the message is rewrapped by buildErrorWithMessage. A null parse
     * result makes handleError throw, which lands in the catch and posts the fixed-message event.
     */
    protected void handleErrorResponse( Response response, Class cls, Function successCallback) {
        try {
            Gson gson = new Gson();
            StcError stcError = new StcError();
            if (response.code() == 985647) {
                stcError.setCode(985647);
                stcError.setMessage(response.message());
            } else {
                stcError = gson.fromJson(response.errorBody().string(), StcError.class);
            }
            if (handleError(stcError, successCallback, null, true)) {
                postErrorEventOfClass(buildErrorWithMessage(stcError.getMessage()), cls);
            }
        } catch (Exception e) {
            postThrowableEvent(e, cls);
        }
    }

    /**
     * Same as handleErrorResponse but without the 985647 check: it always parses the body and
     * posts through the (String, Boolean) constructor with flag.
     */
    protected void handleErrorResponseWithFlag(Response response, boolean flag, Class cls, Function successHandler) {
        try {
            StcError stcError = new Gson().fromJson(response.errorBody().string(), StcError.class);
            if (handleError(stcError, successHandler, null, true)) {
                postErrorWithFlag(buildErrorWithMessage(stcError.getMessage()), flag, cls);
            }
        } catch (Exception e) {
            postThrowableEvent(e, cls);
        }
    }

    /**
     * Clears the session and the signing keys; unless silent is true, the application's onStart
     * runs afterwards. Code 1008 in handleError calls this with silent false.
     */
    void logout(boolean silent) {
        SessionManager.getInstance().reset();
        KeySigningHelper.INSTANCE.clearKeys();
        if (!silent) {
            MainApplication.getInstance().onStart();
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: forbidden first, then an action whose
     * buttons are all known types, then codes 1008, 1005, 10101, 985647, 4000, and 5100 or 5101.
     * Every handled branch returns false; true means the caller should report the error, which
     * happens for 10101 and for anything unmatched. Example: code 1005 with no forbidden or action
     * stops the application and returns false. A null stcError throws NullPointerException.
     */
    public boolean handleError( StcError stcError, Function successHandler, Function errorHandler, boolean showAction) {
        if (stcError.getForbidden() != null) {
            Forbidden forbidden = stcError.getForbidden();
            // Both callbacks are stored before either forbidden path runs, replacing any earlier
            // pair.
            successCallback = successHandler;
            errorCallback = errorHandler;
            if (forbidden.getType() == Forbidden.TypeEnum.KEYSIGNING) {
                PinVerifier.getInstance().submitSigning(forbidden.getKeySigning(), SessionManager.getInstance().getPhone());
            } else {
                postForbidden(forbidden);
            }
            return false;
        } else if (stcError.getAction() != null && isActionHandled(stcError.getAction())) {
            String type = stcError.getAction().getType();
            // Either of two fixed action types marks the session busy, whether or not the action
            // is shown.
            if (type != null && (type.equals(StringTable.decode(2101)) || type.equals(StringTable.decode(2102)))) {
                SessionManager.getInstance().setBusy(true);
            }
            if (showAction) {
                MainApplication.getInstance().onAction(stcError.getAction());
            }
            return false;
        } else if (stcError.getCode() != null && stcError.getCode().intValue() == 1008) {
            logout(false);
            return false;
        } else if (stcError.getCode() != null && stcError.getCode().intValue() == 1005) {
            MainApplication.getInstance().onStop();
            return false;
        } else if (stcError.getCode() != null && stcError.getCode().intValue() == 10101) {
            FirebaseCrashlytics.getInstance().log(stcError.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new Exception(stcError.getMessage()));
            // The server message is logged and recorded first, then replaced by a fixed table text
            // before the caller reports it.
            stcError.setMessage(StringTable.decode(2103));
            return true;
        }  else if (stcError.getCode() != null && stcError.getCode().intValue() == 985647) {
            MainApplication.getInstance().onText(stcError.getMessage());
            return false;
        } else  if (stcError.getCode() != null && stcError.getCode().intValue() == 4000) {
            postEvent(new CodeErrorEvent(stcError.getCode()), CodeErrorEvent.class);
            return false;
        } else if (stcError.getCode() != null && (stcError.getCode().intValue() == 5100 || stcError.getCode().intValue() == 5101)) {
            postEvent(new UnknownTransactionException(), UnknownTransactionException.class);
            return false;
        } else if (stcError.getCode() != null && stcError.getCode().intValue() == 4000) {
            postEvent(new CodeErrorEvent(stcError.getCode()), CodeErrorEvent.class);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when a subscriber for cls received the event directly, and false when it was
     * posted sticky inside a ValueHolder3.
     */
    protected boolean postEvent(Object event, Class cls) {
        if (EventBus.getDefault().hasSubscriberForEvent(cls)) {
            EventBus.getDefault().post(event);
            return true;
        } else {
            postStickyEvent(new ValueHolder3(event));
            return false;
        }
    }

    /**
     * The body must be a Successful or null. True needs an HTTP success status and a result flag
     * that is non-null and true, so an empty body or a null flag counts as failure.
     */
    protected boolean isSuccessfulResponse( Response response) {
        Successful successful = (Successful) response.body();
        return response.isSuccessful() && successful != null && successful.isResult() != null && successful.isResult().booleanValue();
    }

    Device getDevice() {
        return MainApplication.getInstance().getDevice();
    }

    void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Leaves the code unset, unlike buildError; a null message becomes a fixed table text.
     */
    StcError buildErrorWithMessage(String str) {
        StcError stcError = new StcError();
        if (str == null) {
            str = StringTable.decode(2104);
        }
        stcError.setMessage(str);
        return stcError;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes the
        // compiler. The RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
