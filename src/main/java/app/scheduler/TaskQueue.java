/*
 * Ring buffer of Task objects, filled through addLast and emptied through pollTask or tryStealAt.
 * producerIndex and consumerIndex only grow, and each is masked with 0x7f to pick one of the 128
 * slots. size is the difference between the two. blockingTasksInBuffer counts queued tasks whose
 * mode kind is 1: addLast raises it, and whichever removal takes such a task lowers it.
 * lastScheduledTask has an updater, but no method here reads or writes it.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {

    /**
     * Updaters give atomic operations on the volatile fields below. Each name must match its field
     * exactly, otherwise newUpdater throws when the class loads.
     */
    public static final AtomicReferenceFieldUpdater lastScheduledTask$FU = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");

    public static final AtomicIntegerFieldUpdater producerIndex$FU = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndex$FU = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBuffer$FU = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");

    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;
    private volatile int blockingTasksInBuffer;

    // Ring buffer of 128 slots; indices are masked with 0x7f.
    public final AtomicReferenceArray<Task> buffer = new AtomicReferenceArray<>(128);

    public final Task addLast(Task task) {
        // With 127 tasks queued, the task is handed back to the caller instead of being stored. A
        // null return means the task was accepted.
        if (size() == 127) {
            return task;
        }
        if (task.mode.kind == 1) {
            blockingTasksInBuffer$FU.incrementAndGet(this);
        }

        int i = 0x7f & producerIndex$FU.get(this);
        // Waits until a consumer that already advanced consumerIndex past this slot has cleared it
        // with getAndSet.
        while (buffer.get(i) != null) {
            Thread.yield();
        }

        // The slot is filled before producerIndex advances, so a consumer that sees the new index
        // finds the task already stored.
        buffer.lazySet(i, task);
        producerIndex$FU.incrementAndGet(this);

        return null;
    }

    public final int size() {
        // If either counter overflows, the difference is still correct, because int subtraction
        // wraps the same way.
        return producerIndex$FU.get(this) - consumerIndex$FU.get(this);
    }

    public final Task pollTask() {
        while (true) {
            int i = consumerIndex$FU.get(this);
            int diff = i - producerIndex$FU.get(this);
            // Equal indices mean there is nothing left to take.
            if (diff == 0) {
                return null;
            }
            // Only the thread that wins the CAS claims index i, and the losers retry with the
            // fresh consumerIndex.
            if (consumerIndex$FU.compareAndSet(this, i, i + 1)) {
                Task task = buffer.getAndSet(i & 0x7f, null);
                // A null slot means tryStealAt already emptied it. That index is now consumed, and
                // the loop moves on to the next one.
                if (task != null) {
                    if (task.mode.kind == 1) {
                        blockingTasksInBuffer$FU.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    // Takes the task at the given index if its blocking kind matches.
    public final Task tryStealAt(int index, boolean blocking) {
        // Stealing leaves consumerIndex unchanged, and pollTask later skips the emptied slot.
        int slot = index & 0x7f;
        Task task = buffer.get(slot);
        // Takes only tasks of the requested kind: blocking true wants kind 1, and false wants any
        // other kind.
        if (task == null || (task.mode.kind == 1) != blocking) {
            return null;
        }
        while (true) {
            // Retries the CAS while the slot still holds this task. If the slot has changed,
            // another thread took the task and the method gives up.
            if (buffer.compareAndSet(slot, task, null)) {
                if (blocking) {
                    blockingTasksInBuffer$FU.decrementAndGet(this);
                }
                return task;
            } else if (buffer.get(slot) != task) {
                return null;
            }
        }
    }
}
