package com.alveria.lib_common.widgets.imagerv

/**
 * One image of an ImageRecyclerView: [type] is TYPE_URL for an image already on the server (shown from
 * [url]) or TYPE_LOCAL for one just picked, whose file [localPath] is still to be uploaded.
 */
data class ImageModelBean(val type: Int, val localPath: String?, val url: String) {
    companion object {
        const val TYPE_URL = 1
        const val TYPE_LOCAL = 2
    }
}
