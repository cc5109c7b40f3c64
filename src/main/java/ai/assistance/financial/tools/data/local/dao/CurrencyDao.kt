package ai.assistance.financial.tools.data.local.dao

import ai.assistance.financial.tools.data.local.entity.ChatEntity
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * The reads and writes of the currency database; ChatDao is its Room implementation.
 */
interface CurrencyDao {
    suspend fun insertAll(entities: List<CurrencyChartEntity>)

    suspend fun insertChat(chat: ChatEntity)

    suspend fun deleteAll()

    suspend fun deleteChat(groupId: String)

    suspend fun updateChat(id: Int, text: String?)

    fun getCurrencyChart(code: String): Flow<List<CurrencyChartEntity>>

    fun getChats(groupId: String): Flow<List<ChatEntity>>

    fun getGroupChats(): Flow<List<ChatEntity>>

    fun getLastChatId(): Flow<Long?>

    /** Replaces the whole chart table in one transaction. */
    @Transaction
    suspend fun updateExchangeHistories(entities: List<CurrencyChartEntity>) {
        deleteAll()
        insertAll(entities)
    }
}
