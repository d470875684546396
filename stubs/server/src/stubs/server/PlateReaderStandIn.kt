/*
 * A plain stand-in for the licence-plate reading service that the backend asks to read a photo of a car
 * (mod/identify/recognizeLicensePlate), which can't be had here. It fetches the picture from where it was uploaded
 * (the object store) by its URL and reads the plate the picture carries: a PNG's iTXt text chunk whose keyword is
 * "LicensePlate". A picture that carries none has no plate it can read.
 */
package stubs.server

import java.net.URL
import java.nio.ByteBuffer
import java.util.zip.InflaterInputStream

object PlateReaderStandIn {

    const val KEYWORD = "LicensePlate"

    private val SIGNATURE = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

    /** The plate in the picture at [imageUrl], or null when it shows none. */
    fun read(imageUrl: String): String? {
        val bytes = URL(imageUrl).openStream().use { it.readBytes() }
        if (bytes.size < 8 || !bytes.copyOf(8).contentEquals(SIGNATURE)) return null
        val png = ByteBuffer.wrap(bytes, 8, bytes.size - 8)
        while (png.remaining() >= 12) {
            val length = png.int
            val type = String(ByteArray(4).also { png.get(it) }, Charsets.US_ASCII)
            if (length < 0 || length > png.remaining() - 4) return null
            val data = ByteArray(length).also { png.get(it) }
            png.int // the chunk's CRC
            if (type != "iTXt") continue
            // keyword, 0, compression flag, compression method, language tag, 0, translated keyword, 0, text (UTF-8)
            fun end(from: Int) = (from until data.size).firstOrNull { data[it] == 0.toByte() } ?: data.size
            val keyword = end(0)
            if (String(data, 0, keyword, Charsets.ISO_8859_1) != KEYWORD || keyword + 3 > data.size) continue
            val text = data.copyOfRange(minOf(end(end(keyword + 3) + 1) + 1, data.size), data.size)
            val plain = if (data[keyword + 1] == 1.toByte()) InflaterInputStream(text.inputStream()).readBytes() else text
            return String(plain, Charsets.UTF_8).trim().ifEmpty { null }
        }
        return null
    }
}
