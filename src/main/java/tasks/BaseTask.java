/*
 * Base for AsyncTasks that carry a Request and may belong to a queue held in pool. When
 * onPostExecute runs, finishNext clears the pool's current task and starts the next queued one on
 * the pool's executor.
 */
package tasks;

import android.os.AsyncTask;

import listeners.ConvertItemListener;

import requests.Request;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseTask extends AsyncTask {
   public final Request request;
   public ConvertItemListener pool;

   public BaseTask(Request request) {
      this.request = request;
   }

   /**
    * Runs on the main thread from onPostExecute. Overriding subclasses must call this version, or
    * queued tasks after them are never started. With no pool, nothing further happens.
    */
   public void finishNext(String string) {
      if (this.pool != null) {
         ConvertItemListener convertItemListener = this.pool;
         convertItemListener.current = null;
         // Start the next queued task, if any
         BaseTask nextTask = (BaseTask)((ArrayDeque)convertItemListener.queue).poll();
         convertItemListener.current = nextTask;
         if (nextTask != null) {
            nextTask.executeOnExecutor((ThreadPoolExecutor)convertItemListener.executor);
         }
      }

   }

   @Override
   public void onPostExecute(Object result) {
      this.finishNext((String)result);
   }
}
