/*
 * Adapts one DAO write to a Kotlin two-argument function so it can be launched as a coroutine
 * body. kind selects the DAO method, and argument plus argument2 carry its parameters.
 */
package ai.assistance.financial.tools.data.local;

import ai.assistance.financial.tools.data.local.dao.CurrencyDao_Impl;
import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body that a CurrencyRepository write runs on the IO dispatcher, picked by kind: 0 inserts a
 * chat, 1 updates a chat's text, 2 replaces the chart rows, 3 deletes a chat group.
 */
public final class RepositoryWriteBlock implements Function2 {
    public final CurrencyDao_Impl dao;
    public final int kind;
    public final Object argument;
    public final Object argument2;

    public RepositoryWriteBlock(CurrencyDao_Impl dao, int kind, Object argument, Object argument2) {
        this.dao = dao;
        this.kind = kind;
        this.argument = argument;
        this.argument2 = argument2;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The second argument is the coroutine continuation. Because it is passed on to the
        // suspending DAO method, the value returned is either that method's result or the
        // coroutine-suspended marker.
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                return dao.insertChat((ChatEntity) this.argument, continuation);
            case 1:
                return dao.updateChat((Integer) this.argument, (String) this.argument2, continuation);
            case 2:
                return dao.updateExchangeHistories((List<CurrencyChartEntity>) this.argument, continuation);
            // Any kind other than 0, 1 or 2 ends up here, and argument must then be the groupId
            // String.
            default:
                return dao.deleteChat((String) this.argument, continuation);
        }
    }
}
