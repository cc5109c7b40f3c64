/*
 * Combines seven constraint trackers to decide whether a given work id is blocked by any of them.
 * Every method synchronizes on the same lock object, so replace, reset and areConstraintsMet never
 * interleave with each other. replace detaches this object as each tracker's callback, gives every
 * tracker the new collection, then reattaches itself. reset clears each tracker's ids and
 * unregisters the tracker from its state tracker, calling stopTracking once that state tracker has
 * no listeners left. areConstraintsMet checks each tracker's last cached value.
 */
package app.work;

import android.content.Context;

import androidx.work.p_2;

import app.constraints.BatteryNotLowTracker;
import app.constraints.ConstraintTracker;
import app.constraints.ConstraintsCallback;
import app.constraints.IndexedConstraintTracker;
import app.constraints.StorageNotLowTracker;

import app.executor.TaskExecutor;

import app.trackers.StateTracker;

import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintsCallback {
    public static final String TAG;
    public final WorkConstraintsListener listener;
    /**
     * The order of this array is the order in which areConstraintsMet checks the trackers, so only
     * the first blocking tracker in this order is logged.
     */
    public final ConstraintTracker[] trackers;
    public final Object lock;

    static {
        TAG = p_2.u("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsListener listener) {
        // Each tracker receives the application context, not the context passed in, so no tracker
        // holds onto a shorter-lived context.
        final Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.trackers = new ConstraintTracker[] {
                new IndexedConstraintTracker(applicationContext, taskExecutor, 0),
                new IndexedConstraintTracker(applicationContext, taskExecutor, 1),
                new IndexedConstraintTracker(applicationContext, taskExecutor, 4),
                new IndexedConstraintTracker(applicationContext, taskExecutor, 2),
                new IndexedConstraintTracker(applicationContext, taskExecutor, 3),
                new BatteryNotLowTracker(applicationContext, taskExecutor),
                new StorageNotLowTracker(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    public final boolean areConstraintsMet(final String s) {
        synchronized (this.lock) {
            final ConstraintTracker[] trackers = this.trackers;
            for (int length = trackers.length, i = 0; i < length; ++i) {
                final ConstraintTracker constraintTracker = trackers[i];
                final Object value = constraintTracker.currentValue;
                // A tracker blocks only when all three hold: it has a cached value, isConstrained
                // accepts that value, and its ids contain s. A tracker with no value yet never
                // blocks. For example, if only the storage tracker lists s and its value is
                // constrained, the method logs StorageNotLowTracker and returns false. An id that
                // no tracker lists always returns true.
                if (((value != null && constraintTracker.isConstrained(value)) && constraintTracker.workSpecIds.contains(s)) ? true : false) {
                    p_2.p().l(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, constraintTracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replace(final Collection collection) {
        synchronized (this.lock) {
            final ConstraintTracker[] trackers = this.trackers;
            for (final ConstraintTracker constraintTracker : trackers) {
                // The callback is cleared before updateCallback(null, ...) is called, so each
                // tracker is detached while the collections are being swapped.
                final ConstraintsCallback callback = constraintTracker.callback;
                if (callback != null) {
                    constraintTracker.callback = null;
                    constraintTracker.updateCallback(null, constraintTracker.currentValue);
                }
            }
            final ConstraintTracker[] trackers2 = this.trackers;
            for (int length2 = trackers2.length, j = 0; j < length2; ++j) {
                // Every tracker receives the same collection.
                trackers2[j].replace((Collection) collection);
            }
            final ConstraintTracker[] trackers3 = this.trackers;
            for (final ConstraintTracker constraintTracker2 : trackers3) {
                // All callbacks are null after the first loop, so this loop reattaches every
                // tracker. It also passes the tracker's current value through updateCallback, so a
                // value cached before replace is pushed to this object again.
                if (constraintTracker2.callback != this) {
                    constraintTracker2.callback = this;
                    constraintTracker2.updateCallback(this, constraintTracker2.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (final ConstraintTracker trackers : this.trackers) {
                // Trackers with no ids are skipped, and their registration with the state tracker
                // is left as it is.
                if (trackers.workSpecIds.isEmpty()) {
                    continue;
                }
                trackers.workSpecIds.clear();
                final StateTracker tracker = trackers.tracker;
                // The state tracker's lock is taken while this.lock is already held. Keep that
                // order wherever both locks are taken.
                synchronized (tracker.lock) {
                    // stopTracking runs only when this tracker was registered and removing it
                    // leaves the listener list empty. If the removal fails, or other listeners
                    // remain, the state tracker keeps running.
                    if (!tracker.listeners.remove(trackers) || !tracker.listeners.isEmpty()) {
                        continue;
                    }
                    tracker.stopTracking();
                }
            }
        }
    }
}
