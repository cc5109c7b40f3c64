/*
 * Adds to BaseTask a JSON payload, a set of target ids and a timestamp for subclasses to send and
 * report with.
 */
package tasks;

import requests.Request;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonRequestTask extends BaseTask {
   public final JSONObject payload;
   public final HashSet ids;
   public final long timestamp;

   public JsonRequestTask(Request request, HashSet targets, JSONObject payload, long timestamp) {
      super(request);
      // Copying the set keeps later changes to the caller's set from affecting this task.
      this.ids = new HashSet(targets);
      this.payload = payload;
      this.timestamp = timestamp;
   }
}
