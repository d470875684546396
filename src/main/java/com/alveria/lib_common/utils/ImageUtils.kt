package com.alveria.lib_common.utils

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File

object ImageUtils {

    /**
     * Removes a photo the app took only to read it (a licence plate) from the gallery: its
     * MediaStore entry and the file. A null or empty path does nothing.
     */
    fun delAlbumImage(context: Context, path: String?) {
        if (TextUtils.isEmpty(path)) return
        try {
            context.contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?",
                arrayOf(path)
            )
        } catch (e: Exception) {
            // No MediaStore entry, or no right to change it: the file is still removed below.
            LogUtils.e("ImageUtils", e.message)
        }
        File(path!!).delete()
    }
}
