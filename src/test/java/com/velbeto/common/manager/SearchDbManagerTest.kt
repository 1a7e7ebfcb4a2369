/*
 * Checks SearchDbManager's history on a Robolectric application. Inserting the same id again
 * updates the stored word rather than adding a second one. A blank word is not listed, and
 * deleteSearchWord leaves the list empty.
 */
package com.velbeto.common.manager

import android.app.Application
import com.velbeto.common.bean.Search
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** J26 search history, as SearchViewModel drives it: off the main thread, words of type 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchDbManagerTest {

    private fun history(): List<Search> {
        var words: List<Search> = emptyList()
        // Relies on the callback running before getSearchWordList returns; otherwise history
        // returns the empty list it started with.
        SearchDbManager.getSearchWordList { words = it }
        return words
    }

    @Test
    fun wordsAreAddedUpdatedFilteredAndCleared() {
        SearchDbManager.init(RuntimeEnvironment.getApplication())
        // The checks run on a worker thread and get() waits for them. An assertion failure there
        // is rethrown as ExecutionException and fails the test.
        Executors.newSingleThreadExecutor().submit {
            SearchDbManager.insertOrUpdateSearch(Search(id = "1a", content = "重疾险", updateTime = 1, type = 1))
            SearchDbManager.insertOrUpdateSearch(Search(id = "1a", content = "重疾险", updateTime = 2, type = 1))
            SearchDbManager.insertOrUpdateSearch(Search(id = "1b", content = "  ", updateTime = 3, type = 1))
            // Expected: the second insert of id 1a replaces updateTime 1 with 2, and the blank
            // content of 1b is absent, leaving one pair.
            assertEquals(listOf("重疾险" to 2L), history().map { it.content to it.updateTime })

            SearchDbManager.deleteSearchWord()
            assertEquals(emptyList<Search>(), history())
        }.get()
    }
}
