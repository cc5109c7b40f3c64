/*
 * Flow collector that ignores every emitted value and returns Unit at once; one shared instance
 * serves all callers.
 */
package ai.assistance.financial.tools.ui.fragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class NoOpCollector implements FlowCollector {

    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
