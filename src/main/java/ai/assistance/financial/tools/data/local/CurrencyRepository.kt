package ai.assistance.financial.tools.data.local

import ai.assistance.financial.tools.data.local.dao.ChatDao
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity

import chat.ChatEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method switches to Dispatchers.IO, so callers may use the main thread; each suspends until
 * the DAO call returns.
 */
class CurrencyRepository(
    private val dao: ChatDao,

) {

    suspend fun insert(chatModel: ChatEntity) {
        withContext(Dispatchers.IO) {
            dao.insertChat(chatModel)
        }
    }
    suspend fun updateChat(id:Int,text:String?) {
        withContext(Dispatchers.IO) {
            dao.updateChat(id,text)
        }

    }
    /**
     * The whole list goes to the DAO in a single call.
     */
    suspend fun updateExchangeHistories(data:List<CurrencyChartEntity>) {
        withContext(Dispatchers.IO) {
            dao.exchangeHistoryInsertBlock(data)
        }

    }
}
