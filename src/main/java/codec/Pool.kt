/*
 * Holds one backing object in `data` plus an integer `len`, and the `mode` chosen at construction
 * decides what both mean. The modes cover a growable double or boolean array with `len` as its
 * fill count, a byte scratch buffer for reading variable-length integers, a keyed store of float
 * entries, and a cursor over a token buffer where `len` is an index into its filtered tokens. A
 * further use caches codec info from `MediaCodecList`. Each method casts `data` to the one type it
 * expects, so an instance only supports the methods that match how it was built.
 */
package codec

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import app.pipeline.TokenBuffer
import app.wrap.ByteHolder
import codecinfo.CodecInfoSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.Settings
import content.TextBlock
import extract.SourceInput
import jobs.SendRawTransactionJob
import nodes.SpanNode
import overrides.FloatEntry
import overrides.ThemeOverridesCompanion
import paging.PagedKVIterator
import spans.IndexRange
import themes.ThemeOverridesSerializer
import tokens.TokenSpan
import ui.ColorCodec
import wiring.Binding

/**
 * Both fields are public and mutable, and every accessor re-casts `data`, so calling a method
 * meant for another mode fails with a ClassCastException.
 */
open class Pool(var data: Any?, var len: Int, val mode: Int) :
    ColorCodec,
    CodecInfoSource {
    /**
     * Allocates the store for the mode. Doubles and booleans start with ten slots and none used,
     * varlong gets an eight-byte scratch buffer, and float gets a fresh serializer with `len` 300;
     * any other mode falls back to booleans.
     */
    constructor(mode: Int) : this(null, 0, mode) {
        when (mode) {
            MODE_DOUBLE -> {
                data = DoubleArray(10)
                len = 0
            }
            MODE_VARLONG -> {
                data = ByteHolder(8)
            }
            MODE_FLOAT -> {
                len = 300
                data = ThemeOverridesSerializer()
            }
            else -> {
                data = BooleanArray(10)
                len = 0
            }
        }
    }

    /**
     * Same fields as the primary constructor with the first two arguments swapped, which keeps the
     * signatures distinct.
     */
    constructor(len: Int, data: Any?, mode: Int) : this(data, len, mode)

    /**
     * Saves the iterator's position at creation in `len`, so `addType` later covers the range from
     * that point to wherever the iterator has advanced.
     */
    constructor(itr: PagedKVIterator) : this(itr, itr.position, MODE_LIST)

    /**
     * Only `m1` and `i` are kept; all other arguments are accepted and ignored.
     */
    constructor(
        map: LinkedHashMap<*, *>,
        h1: Binding,
        h2: Binding,
        h3: Binding,
        m1: SendRawTransactionJob,
        map1: HashMap<*, *>,
        i: Int,
        e: Settings
    ) : this(m1, i, MODE_VECTOR)

    /**
     * `len` is 1 if either flag is set, else 0; `data` stays null.
     */
    constructor(isEnd: Boolean, isReverse: Boolean) : this(null, if (isEnd || isReverse) 1 else 0, MODE_BOOLEAN)

    /**
     * The synthetic empty spans that `getSpan` returns at the edges have start equal to end, so
     * this yields 0 there.
     */
    fun length(): Int {
        return getSpan(0).end - getSpan(0).start
    }

    /**
     * Copies only the first `len` old entries and then sets `len` to the new capacity even when no
     * growth happened. For example, `len` 4 with size 10 grown to 16 copies 4 values and leaves
     * `len` at 16.
     */
    fun ensureBooleanCapacity(newCapacity: Int) {
        val arr = data as BooleanArray
        if (arr.size < newCapacity) {
            if (len == 0) {
                data = null
                data = BooleanArray(newCapacity)
            } else {
                val nArr = BooleanArray(newCapacity)
                System.arraycopy(arr, 0, nArr, 0, len)
                data = nArr
            }
        }
        len = newCapacity
    }

    /**
     * The number of leading zero bits in the first byte tells how many extra bytes follow. For
     * example, 0x41 gives one extra byte and a payload of 0x01; if the next byte is 0x23, the
     * result is 0x123 = 291 and `len` grows by 2. A zero first byte returns Long.MIN_VALUE and
     * leaves `len` unchanged.
     */
    fun readVarInt(h: SourceInput): Long {
        val buffer = data as ByteHolder
        h.read(buffer.data, 0, 1, false)
        var cVar = buffer.data[0].toInt() and 0xFF
        if (cVar == 0) {
            return Long.MIN_VALUE
        }

        var mask = 0x80
        var dataBits = 0
        while ((cVar and mask) == 0) {
            mask = mask shr 1
            dataBits++
        }
        // Clears the length-marker bit so only the payload bits of the first byte remain.
        var vInt = (cVar and mask.inv()).toLong()
        h.read(buffer.data, 1, dataBits, false)
        var idx = 0
        while (idx < dataBits) {
            val cVar2 = buffer.data[++idx].toInt() and 0xFF
            vInt = cVar2 + (vInt shl 8)
        }

        // `len` counts the total bytes consumed across calls.
        this.len += dataBits + 1
        return vInt.toLong()
    }

    /**
     * When full, capacity grows to `2n+5` (10 becomes 25). If that allocation throws
     * OutOfMemoryError, it retries after a GC with `3n/2` (10 becomes 15).
     */
    fun appendDouble(d: Double) {
        if (len == (data as DoubleArray).size) {
            val nD = try {
                DoubleArray(len * 2 + 5)
            } catch (e: OutOfMemoryError) {
                System.gc()
                DoubleArray(len * 3 / 2)
            }

            System.arraycopy(data as DoubleArray, 0, nD, 0, this.len)
            data = nD
        }
        (data as DoubleArray)[len++] = d
    }

    /**
     * Replaces whatever entry the serializer held under `key`, and the new entry always starts at
     * revision 0.
     */
    fun putFloatEntry(key: Int, value: Float?): FloatEntry {
        val d = FloatEntry(value, ThemeOverridesCompanion.DEFAULT)
        d.revision = 0
        (data as ThemeOverridesSerializer).put(key, d)
        return d
    }

    /**
     * Offsets -1, 0 and 1 read the character before the current span, its start, and the character
     * at its end. Other positive offsets read the start of span `i`. Other negative offsets read
     * the character just before span `i+1`, so -2 reads the character before the previous span's
     * start.
     */
    fun charAt(i: Int): Char {
        return when (i) {
            -1 -> (data as TokenBuffer).charAt(getSpan(0).start - 1)
            0 -> (data as TokenBuffer).charAt(getSpan(0).start)
            1 -> (data as TokenBuffer).charAt(getSpan(0).end)
            else -> (data as TokenBuffer).charAt(if (i > 0) getSpan(i).start else getSpan(i + 1).start - 1)
        }
    }

    /**
     * `len` indexes the filtered list, whose entries point into the full token list, and `offset`
     * moves along the full list from there. Out-of-range results become empty spans at the range's
     * first index or just past its last.
     */
    fun getSpan(offset: Int): TokenSpan {
        val s = data as TokenBuffer
        val index = this.len
        if (index < 0) {
            val first = (s.range as IndexRange).first
            return TokenSpan(null, first, first, 0, 0)
        }

        val tree = s.filtered as ArrayList<TokenSpan>
        val list = s.tokens as ArrayList<TokenSpan>
        if (index > tree.size) {
            val last = (s.range as IndexRange).last
            return TokenSpan(null, last + 1, last + 1, 0, 0)
        }

        // An index equal to the filtered size maps to the end of the token list. For example, a
        // filtered entry pointing at token 5 with offset -1 returns token 4.
        val res = offset + if (index < tree.size) tree[index].index else list.size
        if (res < 0) {
            val first = (s.range as IndexRange).first
            return TokenSpan(null, first, first, 0, 0)
        } else if (res >= list.size) {
            val last = (s.range as IndexRange).last
            return TokenSpan(null, last + 1, last + 1, 0, 0)
        } else {
            return list[res]
        }
    }

    /**
     * Uses the iterator position saved by the iterator constructor as the span start and the
     * iterator's current position as its end.
     */
    fun addType(type: TextBlock) {
        val builder = data as PagedKVIterator
        builder.nodes.add(SpanNode(IndexRange(this.len, builder.position, 1), type))
    }

    fun getNextType(): TextBlock? {
        return getSpan(1).type
    }

    fun getType(): TextBlock? {
        return getSpan(0).type
    }

    /**
     * The codec list is built on first use with `len` as the `MediaCodecList` kind, then the array
     * is cached in `data` for later calls.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (data == null) {
            data = MediaCodecList(this.len).codecInfos
        }
        return (data as Array<MediaCodecInfo>)[index]
    }
    
    override fun getCodecCount(): Int {
        if (data == null) {
            data = MediaCodecList(this.len).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }
    
    /**
     * `mimeType` is ignored; only the capabilities object is queried.
     */
    override fun isFeatureSupported(name: String, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(name)
    }
    
    override fun isFeatureRequired(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(name)
    }

    /**
     * Returns a new cursor one filtered token further on over the same buffer; this cursor is not
     * moved.
     */
    fun nextIterator(): Pool {
        return Pool(data as TokenBuffer, this.len + 1, MODE_ITERATOR)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Passes `len` to `B` on the stored behavior and always reports the click as handled.
     */
    override fun onClick(itemView: View): Boolean {
        (data as BottomSheetBehavior<*>).B(len)
        return true
    }

    /**
     * Only iterator mode prints its index and token type; the call to `getType` resolves the
     * current span.
     */
    override fun toString(): String {
        return when (mode) {
            MODE_ITERATOR -> "Iterator: " + this.len + ": " + getType()
            else -> super.toString()
        }
    }

    /**
     * Mode values are distinct; any value not listed falls into the boolean branch of the mode
     * constructor.
     */
    companion object {
        const val MODE_VECTOR = 11
        const val MODE_DOUBLE = 2
        const val MODE_VARLONG = 4
        const val MODE_BOOLEAN = 5
        const val MODE_FLOAT = 7
        const val MODE_ITERATOR = 8
        const val MODE_LIST = 6
    }
}
