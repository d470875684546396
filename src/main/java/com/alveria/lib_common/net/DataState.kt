package com.alveria.lib_common.net

/**
 * Outcome of one request, set on BaseResp by BaseRepository.executeResp.
 */
enum class DataState {
    /** The server answered with its success code. */
    STATE_SUCCESS,

    /** The server answered with another code; BaseResp.message says why. */
    STATE_SERVER_ERROR,

    /** The server answered without a body. */
    STATE_EMPTY,

    /** The request failed: no connection, a timeout or an unreadable answer. */
    STATE_ERROR
}
