/*
 * A Flow that, in mode 0, collects an upstream Flow and passes each value through a
 * ChatMessageCollector that wraps the downstream collector and the chat screen. Any other mode
 * finishes at once with Unit and emits nothing.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatFlowCollector implements Flow {
    public final Object source;
    public final Object extra;
    // Selects which upstream flow and downstream collector are used
    public final int mode;

    public ChatFlowCollector(int mode, Object source, Object extra) {
        this.mode = mode;
        this.source = source;
        this.extra = extra;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        Object extra = this.extra;
        Object source = this.source;
        switch (mode) {
            case 0:
                // In mode 0, source must be a Flow and extra a ChatActivity, or these casts throw
                // ClassCastException.
                Object result = ((Flow) source).collect(new ChatMessageCollector(flowCollector, (ChatActivity) extra), continuation);
                // COROUTINE_SUSPENDED from the upstream collect must be handed back unchanged so
                // the caller's coroutine can resume later; any other result is reduced to Unit.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result == coroutineSingletons ? result : unit;
            default:
                return unit;
        }
    }
}
