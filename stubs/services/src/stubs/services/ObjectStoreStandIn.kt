/*
 * A plain stand-in for the object store (Aliyun OSS) that lib_common.utils.OssUtils uploads to,
 * which can't be had here. It listens on 127.0.0.1 only and keeps what it is sent: PUT
 * /<bucket>/<key> stores the body, GET gives it back. It does not check signatures.
 */
package stubs.services

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class ObjectStoreStandIn {

    /** What was put, by path ("/bucket/key"). */
    val objects = ConcurrentHashMap<String, ByteArray>()

    private lateinit var server: HttpServer

    val endpoint get() = "http://127.0.0.1:${server.address.port}"

    /** Starts on the given port (0: any free one) and points OssUtils at it (setting jiubangzhu.oss.endpoint). */
    fun start(port: Int = 0): ObjectStoreStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                val body = it.requestBody.readBytes()
                it.responseHeaders.add("x-oss-request-id", System.nanoTime().toString())
                when (it.requestMethod) {
                    "PUT" -> {
                        objects[path] = body
                        val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { b -> "%02X".format(b) }
                        it.responseHeaders.add("ETag", "\"$md5\"")
                        it.sendResponseHeaders(200, -1)
                    }
                    "GET" -> {
                        val data = objects[path]
                        if (data == null) it.sendResponseHeaders(404, -1) else {
                            it.sendResponseHeaders(200, data.size.toLong())
                            it.responseBody.write(data)
                        }
                    }
                    else -> it.sendResponseHeaders(405, -1)
                }
            }
        }
        server.start()
        System.setProperty("jiubangzhu.oss.endpoint", endpoint)
        return this
    }

    fun stop() = server.stop(0)
}
