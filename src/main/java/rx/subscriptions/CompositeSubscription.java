package rx.subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 * 
 */
public final class CompositeSubscription implements Subscription {
    /**
     * Starts null and is set back to null on unsubscribe. Read and written only while holding
     * this.
     */
    private Set<Subscription> subscriptions;
    /**
     * Volatile so the unlocked early checks see a completed unsubscribe.
     */
    private volatile boolean unsubscribed;

    /** Construct an empty CompositeSubscription. */
    public CompositeSubscription() {
    }

    /**
     * Every member is unsubscribed even if some throw. The errors are collected and thrown
     * together after the loop. A null collection does nothing.
     */
    private static void unsubscribeFromAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    /**
     * Removes (and unsubscribes) the Subscription from this CompositeSubscription if the
     * Subscription was a member.
     * 
     * @param s
     *            the Subscription to remove
     */
    public void remove(final Subscription s) {
        // Unlocked fast path. The flag is checked again inside the lock.
        if (unsubscribed) {
            return;
        }
        boolean unsubscribe = false;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            // Only a Subscription that was really a member gets unsubscribed, so removing a
            // stranger or removing twice has no effect.
            unsubscribe = subscriptions.remove(s);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
            s.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        Collection<Subscription> toUnsubscribe = null;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            // The flag is set and the set is detached under the lock. The members are unsubscribed
            // after the lock is released.
            unsubscribed = true;
            toUnsubscribe = subscriptions;
            subscriptions = null;
        }

        // we will only get here once
        unsubscribeFromAll(toUnsubscribe);
    }

}
