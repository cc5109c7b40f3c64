package ai.assistance.financial.tools.ui.activity.chat;

import com.ameno.ads.base.AdPool$statusFlow$lambda_3$$inlined$combine$1$2;
import com.ameno.ads.base.AdPool$statusFlow$lambda_3$$inlined$combine$1$3;
import com.google.firebase.sessions.v_2;
import com.google.firebase.sessions.w_2;

import ads.AdLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.i_2;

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
        Object unit = ub.d_2.a;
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
            case 1:
                // Mode 1 needs source to be a Flow[] and extra an AdLoader; the same array goes
                // both into the combine$1$2 object and to i_2.a.
                Flow[] flows = (Flow[]) obj2;
                Object result = i_2.a(continuation, new AdPool$statusFlow$lambda_3$$inlined$combine$1$2(flows), new AdPool$statusFlow$lambda_3$$inlined$combine$1$3(null, (AdLoader) obj), flowCollector, flows);
                return result == coroutineSingletons ? result : unit;
            default:
                Object collect2 = ((Flow) obj2).collect(new v_2(flowCollector, (w_2) obj), continuation);
                if (collect2 != coroutineSingletons) {
                    collect2 = unit;
                }
                return collect2 == coroutineSingletons ? collect2 : unit;
        }
    }
}
