/*
 * Performs one of four handoffs chosen by kind, each time wrapping this task in a handler object
 * and passing it to the sink's loadAd. Kinds 0 and 1 treat the sink as an AdCallbackRegistry, and
 * every other kind treats it as an EventBus. The sink given to the constructor must therefore
 * match the kind. The adapter and context are stored but not read in run; each wrapper receives
 * the whole task.
 */
package app.tasks;

import cb.AdLoadCallback;

import com.unity3d.scar.adapter.common.g_2;

import gb.AdCallbackRegistry;

import u.DelayedTask;

import za.AdContext;
import za.EventSink;

import kb.EventBus;

import k4.ResultCallback;

import ib.ShowTask;

import bb.AdapterSource;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final g_2 target;
    public final EventSink sink;
    public final AdContext destination;
    
    public CallbackTask(final AdapterSource adapter, final EventSink eventSink, final AdContext context, final int kind) {
        this.kind = kind;
        this.target = adapter;
        this.sink = eventSink;
        this.destination = context;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final EventSink sink = this.sink;
        // A sink of the wrong class for its kind fails on the cast with ClassCastException.
        switch (kind) {
            default: {
                final EventBus eventBus = (EventBus)sink;
                final ShowTask payload = new ShowTask(this);
                eventBus.loadAd(payload);
                return;
            }
            case 2: {
                final EventBus eventBus2 = (EventBus)sink;
                final AdLoadCallback payload2 = new AdLoadCallback(this);
                eventBus2.loadAd(payload2);
                return;
            }
            case 1: {
                final AdCallbackRegistry adCallbackRegistry = (AdCallbackRegistry)sink;
                final DelayedTask listener = new DelayedTask(this, 27);
                adCallbackRegistry.loadAd(listener);
                return;
            }
            case 0: {
                final AdCallbackRegistry adCallbackRegistry2 = (AdCallbackRegistry)sink;
                final ResultCallback owner = new ResultCallback(this);
                adCallbackRegistry2.loadAd(owner);
                return;
            }
        }
    }
}
