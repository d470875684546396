/*
 * A plain stand-in for the licence-plate reading service that the backend asks to read a photo of a car
 * (mod/identify/recognizeLicensePlate), which can't be had here. It fetches the picture from where it was uploaded
 * (the object store) by its URL and reads the plate the picture carries: a PNG's iTXt text chunk whose keyword is
 * "LicensePlate". A picture that carries none has no plate it can read.
 */
package stubs.server

import java.net.URL
import javax.imageio.ImageIO
import javax.imageio.metadata.IIOMetadataNode

object PlateReaderStandIn {

    const val KEYWORD = "LicensePlate"

    /** The plate in the picture at [imageUrl], or null when it shows none. The JDK's PNG reader reads its text chunks. */
    fun read(imageUrl: String): String? {
        val input = ImageIO.createImageInputStream(URL(imageUrl).openStream().use { it.readBytes() }.inputStream())
        val reader = ImageIO.getImageReaders(input).asSequence().firstOrNull { it.formatName.equals("png", true) } ?: return null
        reader.input = input
        val entries = (reader.getImageMetadata(0).getAsTree("javax_imageio_png_1.0") as IIOMetadataNode).getElementsByTagName("iTXtEntry")
        return (0 until entries.length).map { entries.item(it) as IIOMetadataNode }
            .firstOrNull { it.getAttribute("keyword") == KEYWORD }?.getAttribute("text")?.trim()?.ifEmpty { null }
    }
}
