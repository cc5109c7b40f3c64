/*
 * Tests CurrencyRepository against an in-memory Room database that is built fresh before each test
 * and closed after it, so no rows carry over between tests. Each flow the repository exposes is
 * read with first(), which takes the rows as they stand at that moment. One test checks that
 * saving chart histories replaces the whole table. The other takes chat rows through insert,
 * update by id, grouping and delete by group.
 */
package ai.assistance.financial.tools.data.local

import ai.assistance.financial.tools.data.local.entity.ChatEntity
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryTest {
    private lateinit var database: CurrencyDatabase
    private lateinit var repository: CurrencyRepository

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CurrencyDatabase::class.java).build()
        repository = CurrencyRepository(database)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * Builds a chart row for one currency code whose data list keeps the given values in order.
     */
    private fun chart(code: String, vararg datas: Double) = CurrencyChartEntity().apply {
        this.code = code
        this.datas = datas.toList()
    }

    @Test
    fun updateExchangeHistoriesReplacesTheChartRows() = runBlocking {
        repository.updateExchangeHistories(listOf(chart("EUR", 0.91, 0.92), chart("GBP", 0.79)))
        // This second save names only EUR, yet the GBP row is gone afterwards, so each save
        // replaces every chart row rather than merging by code.
        repository.updateExchangeHistories(listOf(chart("EUR", 0.93, 0.94, 0.95)))

        val eur = repository.observeCurrencyChart("EUR").first()
        assertEquals(1, eur.size)
        assertEquals(listOf(0.93, 0.94, 0.95), eur[0].datas)
        assertTrue(repository.observeCurrencyChart("GBP").first().isEmpty())
    }

    @Test
    fun chatRowsAreSavedUpdatedGroupedAndDeleted() = runBlocking {
        repository.insertChat(ChatEntity("What is EUR?", "g1", 1))
        repository.insertChat(ChatEntity("Partial", "g1", 0))
        // The last inserted row is "Partial", so its id is the one whose text is swapped for "Full
        // answer"; the id is converted with toInt before it is passed to updateChat.
        val answerId = repository.observeLastChatId().first()
        repository.updateChat(answerId.toInt(), "Full answer")
        repository.insertChat(ChatEntity("Other", "g2", 0))

        val g1 = repository.observeChatsByGroup("g1").first()
        // Rows come back in insertion order, and the update changes only the text, so the type
        // values stay 1 and 0.
        assertEquals(listOf("What is EUR?", "Full answer"), g1.map { it.text })
        assertEquals(listOf(1, 0), g1.map { it.type })
        assertEquals(setOf("g1", "g2"), repository.observeChatGroups().first().map { it.groupId }.toSet())

        // Deleting by group id removes both g1 rows, and g1 also drops out of the group list while
        // g2 stays.
        repository.deleteChat("g1")
        assertTrue(repository.observeChatsByGroup("g1").first().isEmpty())
        assertEquals(listOf("g2"), repository.observeChatGroups().first().map { it.groupId })
    }
}
