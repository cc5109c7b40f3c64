package tasks;

import requests.Request;

/**
 * doInBackground always returns null, so finishNext receives null.
 */
public final class EmptyTask extends BaseTask {
   @Override
   public final Object doInBackground(Object[] params) {
      Request request = this.request;
      // The constructor gives no request, so there is nothing to apply then.
      if (request != null) {
         request.apply(null);
      }
      return null;
   }

   protected EmptyTask() {
      super((Request)null);
   }
}
