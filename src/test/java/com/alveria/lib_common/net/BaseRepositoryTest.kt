/*
 * Drives BaseRepository.executeResp with fixed outcomes and checks the DataState of the single
 * BaseResp it posts to a StateLiveData. Each case goes through run, which observes the live data,
 * runs the block to completion under runBlocking, and then drains the main looper before counting
 * posts.
 */
package com.alveria.lib_common.net

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** executeResp posts one final BaseResp per request, with the DataState of its outcome. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * The anonymous TypeToken subclass keeps the generic argument List<String> at runtime, so Gson
     * knows the element type of result.
     */
    private fun answer(json: String): BaseResp<List<String>> =
        Gson().fromJson(json, object : TypeToken<BaseResp<List<String>>>() {}.type)

    private fun run(block: suspend () -> BaseResp<List<String>>): BaseResp<List<String>> {
        val state = StateLiveData<List<String>>()
        val posted = mutableListOf<BaseResp<List<String>>>()
        state.observeForever { posted.add(it) }
        runBlocking { BaseRepository().executeResp(block, state) }
        // A value posted from off the main thread waits in the main looper queue until this idle
        // runs, so without it posted could still be empty.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one post per request is required here, so an extra loading or intermediate state
        // would fail every case.
        assertEquals(1, posted.size)
        return posted[0]
    }

    @Test
    fun classifiesEachOutcome() {
        val ok = run { answer("""{"code":200,"message":"操作成功","result":["a"]}""") }
        assertEquals(DataState.STATE_SUCCESS, ok.dataState)
        assertEquals(listOf("a"), ok.result)

        // An empty page is still a success, so the list shows its empty view.
        assertEquals(DataState.STATE_SUCCESS, run { answer("""{"code":200,"result":[]}""") }.dataState)

        val refused = run { answer("""{"code":500,"message":"验证码错误"}""") }
        assertEquals(DataState.STATE_SERVER_ERROR, refused.dataState)
        assertEquals("验证码错误", refused.message)

        // A KotlinNullPointerException thrown by the block is classed as STATE_EMPTY, while the
        // IOException below gives STATE_ERROR.
        assertEquals(DataState.STATE_EMPTY, run { throw KotlinNullPointerException("body was null") }.dataState)

        assertEquals(DataState.STATE_ERROR, run { throw IOException("connection refused") }.dataState)
    }
}
