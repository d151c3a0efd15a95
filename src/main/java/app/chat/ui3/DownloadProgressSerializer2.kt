/*
 * Reads and writes DownloadProgress as a structure of eight indexed elements through the
 * kotlinx.serialization encoder and decoder APIs. The descriptor fixes element names and order,
 * and childSerializers gives the matching serializer per index. Both deserialize and serialize
 * address elements by those same indices, 0 to 7. Decoding records each element it reads in a bit
 * mask, which it passes to the DownloadProgress constructor along with the values.
 */
package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetConfigSerializer
import app.model.NetworkProxy
import app.model.NetworkProxySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DownloadProgressSerializer2 : GeneratedSerializer<DownloadProgress> {
    /**
     * The order of addElement calls defines indices 0 to 7 used everywhere below, so reordering
     * them changes what every index means.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvinia.common.views.migration.MigrationToState.DownloadProgress", this, 8).apply {
            addElement("downloadedBytes", false)
            addElement("totalBytes", false)
            addElement("fileId", false)
            addElement("link", false)
            addElement("archivePath", false)
            addElement("netCfg", false)
            addElement("networkProxy", false)
            addElement("ctrl", false)
        }

    /**
     * Entries line up with the descriptor indices; only networkProxy and ctrl are nullable,
     * matching the nullable decode and encode calls used for indices 6 and 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, LongSerializer, LongSerializer, StringSerializer, StringSerializer, NetConfigSerializer, NetworkProxySerializer.instance.nullable, LongSerializer.nullable)

    override fun deserialize(decoder: Decoder): DownloadProgress {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element; the constructor checks that all required ones are present
        var seenMask = 0
        // These starting values stay in place for any element the loop never sees, and that
        // element's bit in seenMask then stays clear.
        var downloadedBytes = 0L
        var totalBytes = 0L
        var fileId = 0L
        var link = ""
        var archivePath = ""
        var netCfg: ChatRegistry? = null
        var networkProxy: NetworkProxy? = null
        var ctrl: Long? = null
        // In sequential mode the format delivers every element in descriptor order, so each index
        // is read directly and all eight bits are set at once.
        if (composite.decodeSequentially()) {
            downloadedBytes = composite.decodeLongElement(descriptor, 0)
            totalBytes = composite.decodeLongElement(descriptor, 1)
            fileId = composite.decodeLongElement(descriptor, 2)
            link = composite.decodeStringElement(descriptor, 3)
            archivePath = composite.decodeStringElement(descriptor, 4)
            netCfg = composite.decodeSerializableElement(descriptor, 5, NetConfigSerializer, null)
            networkProxy = composite.decodeNullableSerializableElement(descriptor, 6, NetworkProxySerializer.instance, null)
            ctrl = composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer, null)
            // 255 is bits 0 through 7 all set (1+2+4+...+128), one bit per element.
            seenMask = 255
        } else {
            // Stays true until decodeElementIndex returns -1; indices may arrive in any order, and
            // a repeated index overwrites the earlier value.
            var decodeDone = true
            while (decodeDone) {
                when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                    -1 -> decodeDone = false
                    // Each case sets bit 1 shl index, so an input holding only indices 0 and 3
                    // ends with seenMask 1 or 8 = 9.
                    0 -> {
                        downloadedBytes = composite.decodeLongElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        totalBytes = composite.decodeLongElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        fileId = composite.decodeLongElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        link = composite.decodeStringElement(descriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        archivePath = composite.decodeStringElement(descriptor, 4)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded with what was read before.
                        netCfg = composite.decodeSerializableElement(descriptor, 5, NetConfigSerializer, netCfg)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        networkProxy = composite.decodeNullableSerializableElement(descriptor, 6, NetworkProxySerializer.instance, networkProxy)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        ctrl = composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer, ctrl)
                        seenMask = seenMask or 0x80
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, followed by the values in descriptor order.
        return DownloadProgress(seenMask, downloadedBytes, totalBytes, fileId, link, archivePath, netCfg, networkProxy, ctrl)
    }

    /**
     * Writes all eight elements in index order without condition; a null networkProxy or ctrl is
     * handed to the nullable element call rather than being left out here.
     */
    override fun serialize(encoder: Encoder, value: DownloadProgress) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.downloadedBytes)
        composite.encodeLongElement(descriptor, 1, value.totalBytes)
        composite.encodeLongElement(descriptor, 2, value.fileId)
        composite.encodeStringElement(descriptor, 3, value.link)
        composite.encodeStringElement(descriptor, 4, value.archivePath)
        composite.encodeSerializableElement(descriptor, 5, NetConfigSerializer, value.netCfg)
        composite.encodeNullableSerializableElement(descriptor, 6, NetworkProxySerializer.instance, value.networkProxy)
        composite.encodeNullableSerializableElement(descriptor, 7, LongSerializer, value.ctrl)
        composite.endStructure(descriptor)
    }
}
