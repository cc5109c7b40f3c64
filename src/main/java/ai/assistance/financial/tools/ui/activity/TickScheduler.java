package ai.assistance.financial.tools.ui.activity;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Drives the HomeActivity countdown from its own single-thread scheduler. running guards against
 * double start and stop.
 */
public final class TickScheduler {

    public final HomeActivity activity;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public volatile boolean running;

    public ScheduledFuture tickFuture;

    public TickScheduler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void start() {
        // Calling start() while already running does nothing.
        if (!this.running) {
            this.running = true;
            // With fixed delay and zero initial delay, the first tick fires at once. Each later
            // tick comes one second after the previous one finishes.
            ScheduledExecutorService scheduledExecutorService = this.executor;
            // Posts a tick to the activity's UI thread every second.
            this.tickFuture = scheduledExecutorService.scheduleWithFixedDelay(new ActionRunnable(this, 13), 0L, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stop() {
        if (this.running) {
            Future future = this.tickFuture;
            kotlin.jvm.internal.Intrinsics.checkNotNull(future);
            // cancel(false) lets a tick already running finish. Each reload makes a new scheduler,
            // so this one's thread is ended with it.
            future.cancel(false);
            this.executor.shutdown();
            this.running = false;
        }
    }
}
