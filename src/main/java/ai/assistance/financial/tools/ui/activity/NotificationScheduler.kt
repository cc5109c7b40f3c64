/*
 * Builds a periodic job that runs NotificationWorker once a day and hands it to JobScheduler.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.CurrencyApplication
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import java.util.concurrent.TimeUnit

/**
 * Schedules the notification worker once notifications are allowed: a daily job that reminds the
 * user to check the rates.
 */
object NotificationScheduler {
    /**
     * NotificationWorker also uses this as the notification id, so each reminder replaces the
     * previous one.
     */
    const val NOTIFICATION_JOB_ID = 1001

    fun setupNotificationWorker() {
        // Returns without scheduling if the application reference or the scheduler is unavailable.
        val context = CurrencyApplication.appReference?.get() ?: return
        val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
        val job = JobInfo.Builder(NOTIFICATION_JOB_ID, ComponentName(context, NotificationWorker::class.java))
            .setPeriodic(TimeUnit.DAYS.toMillis(1))
            .build()
        scheduler.schedule(job)
    }
}
