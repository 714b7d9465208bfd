package rx.subjects;

import rx.Observable;

/**
 * Base class for subjects, Observables built from an OnSubscribe.
 *
 * @param <T> the type of item the Subject takes
 * @param <R> the type of item the Subject returns 
 */
public abstract class Subject<T, R> extends Observable<R> {
    /**
     * Constructs a Subject.
     * @param onSubscribe the function called for each new Subscriber
     */
    public Subject(OnSubscribe<R> onSubscribe) {
        // A subclass may keep its own reference to onSubscribe, as PublishSubject does.
        super(onSubscribe);
    }

}
