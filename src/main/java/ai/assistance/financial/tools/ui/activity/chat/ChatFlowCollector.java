package ai.assistance.financial.tools.ui.activity.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A Flow whose collect depends on mode. Each mode casts source and extra to its own types, so a
 * mismatched pair throws ClassCastException when collected.
 */
public final class ChatFlowCollector implements Flow {
    public final Object source;
    public final Object extra;
    // Selects which upstream flow and downstream collector are used
    public final int mode;

    public ChatFlowCollector(int i, Object obj, Object obj2) {
        this.mode = i;
        this.source = obj;
        this.extra = obj2;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // collect returns COROUTINE_SUSPENDED when the upstream suspends and the value in unit
        // otherwise, never the upstream's own result.
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.mode;
        Object obj = this.extra;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                Object collect = ((Flow) obj2).collect(new ChatMessageCollector(flowCollector, (ChatActivity) obj), continuation);
                if (collect != coroutineSingletons) {
                    collect = unit;
                }
                return collect == coroutineSingletons ? collect : unit;
            default:
                return unit;
        }
    }
}
