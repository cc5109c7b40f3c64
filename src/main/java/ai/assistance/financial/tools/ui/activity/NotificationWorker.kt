/*
 * Runs when JobScheduler fires the daily job. It makes sure the channel exists, then posts a
 * notification whose tap starts SplashActivity.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/** The job NotificationScheduler schedules: posts the daily rates reminder, which opens the app. */
class NotificationWorker : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        val manager = getSystemService(NotificationManager::class.java)
        // Channels exist only from Android O. Creating one that already exists does no harm, so
        // this runs on every job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // FLAG_IMMUTABLE is required from Android 12 on, and FLAG_UPDATE_CURRENT reuses the single
        // intent kept for request code 0.
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_nav_convert)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_rates_text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(NotificationScheduler.NOTIFICATION_JOB_ID, notification)
        // false tells JobScheduler that the work is already finished on this thread.
        return false
    }

    /**
     * Returning false asks JobScheduler not to retry a run that was stopped.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val CHANNEL_ID = "rates_reminder"
    }
}
