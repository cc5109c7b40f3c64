package ai.assistance.financial.tools.data.local

import ai.assistance.financial.tools.data.local.dao.CurrencyDao
import ai.assistance.financial.tools.data.local.entity.ChatEntity
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Gives observable reads and suspending writes over the database's one DAO. Every write switches
 * to Dispatchers.IO, so callers may use the main thread; each suspends until the DAO call returns.
 */
class CurrencyRepository(
    appDatabase: CurrencyDatabase,
) {
    @JvmField
    val dao: CurrencyDao = appDatabase.currencyDao()

    fun observeChatsByGroup(groupId: String): Flow<List<ChatEntity>> = dao.getChats(groupId)

    fun observeChatGroups(): Flow<List<ChatEntity>> = dao.getGroupChats()

    fun observeCurrencyChart(currencyCode: String): Flow<List<CurrencyChartEntity>> =
        dao.getCurrencyChart(currencyCode)

    // An empty table has no last id: 0 stands for it.
    fun observeLastChatId(): Flow<Long> = dao.getLastChatId().map { it ?: 0L }

    suspend fun insertChat(chatModel: ChatEntity) {
        withContext(Dispatchers.IO) {
            dao.insertChat(chatModel)
        }
    }
    suspend fun updateChat(id:Int,text:String?) {
        withContext(Dispatchers.IO) {
            dao.updateChat(id,text)
        }

    }

    suspend fun deleteChat(groupId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteChat(groupId)
        }
    }

    /**
     * The whole list goes to the DAO in a single call.
     */
    suspend fun updateExchangeHistories(data:List<CurrencyChartEntity>) {
        withContext(Dispatchers.IO) {
            dao.updateExchangeHistories(data)
        }

    }
}
