/*
 * Wraps one updateExchangeHistories call as a one-argument function. The continuation given to
 * invoke is passed with the stored dao and entity list to
 * CurrencyDao.DefaultImpls.updateExchangeHistories, and its result is returned unchanged.
 */
package ai.assistance.financial.tools.data.local.dao;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ExchangeHistoryInsertBlock implements Function1 {
    public final CurrencyDao_Impl dao;
    public final List entities;

    public ExchangeHistoryInsertBlock(CurrencyDao_Impl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return CurrencyDao.DefaultImpls.updateExchangeHistories(this.dao, this.entities, continuation);
    }
}
