package com.alveria.lib_common.net

/**
 * Base of the app's repositories: each request runs through executeResp.
 */
open class BaseRepository {

    /**
     * Runs the request and posts one final value to state: its BaseResp with the DataState of the
     * outcome. Exceptions are caught here, so callers never see them.
     */
    suspend fun <T> executeResp(block: suspend () -> BaseResp<T>, state: StateLiveData<T>) {
        val resp: BaseResp<T> = try {
            block().apply {
                dataState = if (code == SUCCESS_CODE) DataState.STATE_SUCCESS else DataState.STATE_SERVER_ERROR
            }
        } catch (e: KotlinNullPointerException) {
            // Retrofit's answer to a response without a body.
            BaseResp<T>().apply { dataState = DataState.STATE_EMPTY }
        } catch (e: Exception) {
            BaseResp<T>().apply { dataState = DataState.STATE_ERROR }
        }
        state.postValue(resp)
    }

    companion object {
        const val SUCCESS_CODE = 200
    }
}
