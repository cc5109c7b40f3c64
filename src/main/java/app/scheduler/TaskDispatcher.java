package app.scheduler;

import kotlinx.coroutines.x_2;

/**
 * Stateless; the coroutine context is ignored and every runnable goes to the shared pool with the
 * default task mode.
 */
public final class TaskDispatcher extends x_2 {
    public static final TaskDispatcher instance = new TaskDispatcher();

    // Regular dispatch to the shared scheduler.
    @Override
    public final void v(kotlin.coroutines.h context, Runnable runnable) {
        SchedulerHolder.pool.dispatcher.dispatch(runnable, TaskMode.defaultConfig, false);
    }

    // Same as above, but submitted as a tail dispatch.
    @Override
    public final void w(kotlin.coroutines.h context, Runnable runnable) {
        SchedulerHolder.pool.dispatcher.dispatch(runnable, TaskMode.defaultConfig, true);
    }
}
