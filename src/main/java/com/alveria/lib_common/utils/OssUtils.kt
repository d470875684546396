/*
 * Sends local files to the object store one at a time on the shared background thread. It reports
 * the joined public addresses, or a failure, on the main thread. uploadManyFiles, and upOneFile
 * through it, copies the paths and calls put for each one. put builds a dated random key, uploads
 * through client() without returning until the upload ends, and asks for the public address.
 * client() keeps one SDK client and is synchronized because it reads and writes that shared client
 * and its endpoint.
 */
package com.alveria.lib_common.utils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Uploads local files to the object store (Aliyun OSS SDK) and hands back where they now live.
 * The store comes from settings (system properties): jiubangzhu.oss.endpoint, jiubangzhu.oss.bucket and the
 * jiubangzhu.oss.accessKeyId / jiubangzhu.oss.accessKeySecret pair. Callbacks run on the main thread.
 */
object OssUtils {

    interface IOssFileCallback {
        fun success(path: String)
        fun fail()
    }

    private const val DIR = "app"

    /**
     * The cached client and the endpoint it was built for; client() reuses the client only while
     * the two match.
     */
    private var client: OSS? = null
    private var clientEndpoint: String? = null

    private val endpoint get() = System.getProperty("jiubangzhu.oss.endpoint") ?: "http://127.0.0.1:9900"
    private val bucket get() = System.getProperty("jiubangzhu.oss.bucket") ?: "jiubangzhu"

    @Synchronized
    private fun client(): OSS {
        val point = endpoint
        if (client == null || clientEndpoint != point) {
            val credentials = OSSPlainTextAKSKCredentialProvider(
                System.getProperty("jiubangzhu.oss.accessKeyId") ?: "YOUR_OSS_ACCESS_KEY_ID",
                System.getProperty("jiubangzhu.oss.accessKeySecret") ?: "YOUR_OSS_ACCESS_KEY_SECRET"
            )
            val conf = ClientConfiguration().apply { maxErrorRetry = 1 }
            client = OSSClient(AppHelper.context, point, credentials, conf)
            clientEndpoint = point
        }
        return client!!
    }

    /** Puts one file and returns its public address. */
    private fun put(localPath: String): String {
        val name = File(localPath).name
        // "photo.jpg" gives ".jpg" and "a.tar.gz" gives ".gz"; a name with no dot gives "", so the
        // key never ends in a bare dot.
        val ext = name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        // Keys look like app/<yyyyMMdd>/<32 hex characters><ext>, and the original file name does
        // not appear in them.
        val key = "$DIR/$day/${UUID.randomUUID().toString().replace("-", "")}$ext"
        val oss = client()
        oss.putObject(PutObjectRequest(bucket, key, localPath))
        return oss.presignPublicObjectURL(bucket, key)
    }

    @JvmStatic
    fun upOneFile(localPath: String, callback: IOssFileCallback) {
        uploadManyFiles(listOf(localPath), callback)
    }

    /** Uploads the files in order; success gets their addresses joined by commas. */
    @JvmStatic
    fun uploadManyFiles(paths: List<String>, callback: IOssFileCallback) {
        val files = ArrayList(paths)
        ThreadManager.getInstance().runOnIOThread {
            val result = try {
                // joinToString stops at the first put that throws, so files before it stay
                // uploaded while the result is null and fail() is called.
                files.joinToString(",") { put(it) }
            } catch (e: Exception) {
                LogUtils.e("OssUtils", e.toString())
                null
            }
            ThreadManager.getInstance().runOnMainThread {
                // An empty list joins to "" without uploading anything, and that is reported as
                // fail() rather than as an empty success.
                if (result != null && files.isNotEmpty()) callback.success(result) else callback.fail()
            }
        }
    }
}
