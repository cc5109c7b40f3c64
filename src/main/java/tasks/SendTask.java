/*
 * Runs a JSON payload through a request in the background and reports the result to matching
 * subscriptions. In mode 0 the payload text is passed on, and each subscription whose id is in ids
 * gets deliver. In other modes the payload is applied to the request only when PayloadUtils.isSame
 * reports a difference, and listeners get deliverError only when that produced text. After
 * notifying, finishNext still advances the task queue.
 */
package tasks;

import android.text.TextUtils;

import requests.Request;

import payloads.PayloadUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import registry.Registry;

import subscriptions.Subscription;

public final class SendTask extends JsonRequestTask {
   public final int mode;

   public SendTask(Request request, HashSet targets, JSONObject payload, long timestamp, int mode) {
      super(request, targets, payload, timestamp);
      this.mode = mode;
   }

   /**
    * Called from doInBackground, so in modes other than 0, request.apply also runs on the
    * background thread.
    */
   public final String preparePayload() {
      switch(this.mode) {
         case 0:
            return this.payload.toString();
         default:
            Request request = this.request;
            JSONObject current;
            // Both cases read request.data as a JSONObject, so the type value makes no difference
            // here.
            switch(request.type) {
               case 22:
                  current = (JSONObject)request.data;
                  break;
               default:
                  current = (JSONObject)request.data;
            }

            // Nothing is returned when the payload matches the request's current data
            if(PayloadUtils.isSame(this.payload, current)) {
               current = null;
            } else {
               JSONObject payload = this.payload;
               request.apply(payload);
               current = payload;
            }

            return current != null?current.toString():null;
      }
   }

   @Override
   public final void finishNext(String message) {
      // In modes other than 0, a null or empty message, such as the null from an unchanged
      // payload, skips notification. The queue is advanced in every case.
      switch(this.mode) {
         default:
            if(!TextUtils.isEmpty(message)) {
               this.notifyListeners(message);
            }

            super.finishNext(message);
            break;
         case 0:
            this.notifyListeners(message);
            super.finishNext(message);
      }

   }

   public final void notifyListeners(String message) {
      HashSet ids = this.ids;
      int mode = this.mode;
      long timestamp = this.timestamp;
      Iterator iterator;
      Subscription subscription;
      Registry registry;
      switch(mode) {
         default:
            registry = Registry.INSTANCE;
            if(registry != null) {
               // The registry's subscriptions are read through an unmodifiable view. Only those
               // whose id is in the task's copied ids are called, each with the task's timestamp.
               // A null INSTANCE means no one is notified.
               iterator = Collections.unmodifiableCollection(registry.subscriptions).iterator();

               while(iterator.hasNext()) {
                  subscription = (Subscription)iterator.next();
                  if(ids.contains(subscription.id)) {
                     subscription.handler.deliverError(message, timestamp);
                  }
               }
            }
            break;
         case 0:
            registry = Registry.INSTANCE;
            if(registry != null) {
               iterator = Collections.unmodifiableCollection(registry.subscriptions).iterator();

               while(iterator.hasNext()) {
                  subscription = (Subscription)iterator.next();
                  if(ids.contains(subscription.id)) {
                     subscription.handler.deliver(message, timestamp);
                  }
               }
            }
      }

   }

   @Override
   public final Object doInBackground(Object[] params) {
      Object result;
      switch(this.mode) {
         default:
            result = this.preparePayload();
            break;
         case 0:
            result = this.preparePayload();
      }

      return result;
   }

   @Override
   public final void onPostExecute(Object result) {
      switch(this.mode) {
         default:
            this.finishNext((String)result);
            break;
         case 0:
            this.finishNext((String)result);
      }

   }
}
