/*
 * Declares the suspending writes on the chart and chat tables. The only body here,
 * updateExchangeHistories, composes two of them.
 */
package ai.assistance.financial.tools.data.local.dao

import ai.assistance.financial.tools.data.local.entity.ChatEntity
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity
import androidx.room.Transaction

/**
 * The writes of the currency database; CurrencyDao_Impl is its Room implementation, CurrencyRepository
 * builds the reads on it.
 */
interface CurrencyDao {
    suspend fun insertAll(entities: List<CurrencyChartEntity>)

    suspend fun insertChat(chat: ChatEntity)

    suspend fun deleteAll()

    suspend fun deleteChat(groupId: String)

    suspend fun updateChat(id: Int, text: String?)

    /** Replaces the whole chart table in one transaction. */
    @Transaction
    suspend fun updateExchangeHistories(entities: List<CurrencyChartEntity>) {
        // The delete runs before the insert, so the table ends up holding exactly the given list;
        // an empty list leaves it empty.
        deleteAll()
        insertAll(entities)
    }
}
