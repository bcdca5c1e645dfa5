/*
 * Represents one logical byte string spread over several byte arrays without joining them.
 * `directory` holds two runs of `segments.size` ints each: first the cumulative end offset of each
 * segment, then each segment's start position inside its array. For example, arrays used from
 * position 2 for 3 bytes and from 0 for 3 bytes give directory [3, 6, 2, 0]. Indexed reads,
 * comparisons and `write` walk this table segment by segment. Text, base64 and lowercase
 * conversions first flatten everything into a plain `ByteString`.
 */
package bytes

import java.security.MessageDigest
import byteindex.SegmentIndex

/**
 * 分段ByteString
 */
class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    override fun getSize() : Int {
        // The last cumulative end offset is the total length, e.g. 6 for directory [3, 6, 2, 0].
        return directory[segments.size-1]
    }

    override fun utf8(): String = toByteString().utf8()

    override fun base64(): String = toByteString().base64()

    override fun internalArray(): ByteArray {
        // Returns a fresh flattened copy, because the base class holds only empty data.
        return toByteArray()
    }

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun hash(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm);
        var segmentOffset = 0
        // `withIndex` destructures into the segment number `s` and that segment's byte array, here
        // named `directoryIndex`.
        for ((s, directoryIndex) in segments.withIndex()) {
            val segmentPos = directory[s + segments.size]
            val segmentSize = directory[s] - segmentOffset
            // Feeds only the used slice of each array, so the digest matches that of the flattened
            // bytes.
            digest.update(directoryIndex, segmentPos, segmentSize);
            segmentOffset = directory[s]
        }
        return ByteString(digest.digest())

    }

    override fun hashCode(): Int {
        val result = cachedHash
        // Zero means "not computed yet", so a string whose hash really is 0 is recomputed on every
        // call.
        if (result != 0) return result
        var h = 1
        var segmentOffset = 0
        for ((s, directoryIndex) in segments.withIndex()) {
            val segmentPos = directory[s + segments.size]
            val segmentSize = directory[s] - segmentOffset

            var i = segmentPos;
            val limit = segmentPos + segmentSize
            while (i < limit) {
                // Uses the same multiply-by-31 fold over signed bytes in logical order, so equal
                // contents give equal hashes however they are split.
                h = h * 31 + directoryIndex[i]
                i++
            }

            segmentOffset = directory[s]
        }
        h.let { cachedHash = it }
        return h
    }

    override fun getByte(i: Int): Byte {
        SegmentUtils.checkOffsetAndCount(directory[segments.size - 1].toLong(), i.toLong(), 1)
        val segment: Int = SegmentIndex.segmentOf(this,i)
        // Logical start of the segment; for example, byte 4 in [3, 6, 2, 0] is in segment 1, which
        // starts at 3.
        val segmentOffset: Int = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos: Int = directory[segments.size + segment].toInt()
        // Index 4 − 3 + start position 0 reads byte 1 of the second array.
        return segments[segment][i - segmentOffset + segmentPos]
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteString,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        // Rejects negative offsets and ranges that run past the end of this string.
        if (offset < 0 || offset > size - byteCount) return false
        var offset = offset
        var otherOffset = otherOffset
        var s = SegmentIndex.segmentOf(this,offset);
        var segmentOffset = if (s == 0) 0 else directory[s - 1]
        val limit = offset + byteCount
        while (offset < limit) {
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[s + segments.size] + (offset - segmentOffset)
            // Compares up to the end of the current segment or up to `limit`, whichever comes
            // first; e.g. offset 2, count 3 over [3, 6, …] first steps 1 byte, then 2.
            val stepSize = Math.min(limit, segmentSize + segmentOffset) - offset

            // Delegates each piece to the other string's byte-array overload, shifting its offset
            // by the same amount.
            if (!other.rangeEquals(otherOffset, segments[s], segmentPos, stepSize)) {
                return false;
            }

            offset += stepSize;
            otherOffset += stepSize;
            segmentOffset = segmentSize + segmentOffset
            s++;
        }

        return true;
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        // Unlike the `ByteString` overload, this one also checks that the range fits in `other`.
        if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false;
        }
        var offset = offset
        var otherOffset = otherOffset
        var s = SegmentIndex.segmentOf(this,offset)
        var segmentOffset = if (s == 0) 0 else directory[s - 1]
        val limit = offset + byteCount
        while (offset < limit) {
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[s + segments.size] + (offset - segmentOffset)
            val stepSize = Math.min(limit, segmentSize + segmentOffset) - offset
            if (!SegmentUtils.arrayRangeEquals(segments[s], segmentPos, other, otherOffset, stepSize)) {
                return false
            }
            offset += stepSize
            otherOffset += stepSize
            segmentOffset = segmentSize + segmentOffset
            s++
        }

        return true
    }

    /**
     * 把所有分段的数据复制到一个ByteArray
     */
    override fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var segmentOffset = 0
        var dataOffset = 0
        // `segmentOffset` is the write position in `result`; `dataOffset` is the cumulative end of
        // the previous segment.
        for((s,directoryIndex) in segments.withIndex()){
            val segmentPos = directory[s + segments.size]
            val segmentSize = directory[s] - dataOffset
            directoryIndex.copyInto(result, segmentOffset, segmentPos, segmentPos + segmentSize)
            segmentOffset += segmentSize;
            dataOffset = directory[s]
        }

        return result

    }

    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val limit = offset + byteCount;
        // Starts from the segment that contains `offset`.
        var s = SegmentIndex.segmentOf(this,offset)
        // 数据的起始位置
        var dataOffset = offset
        while (dataOffset < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[s + segments.size] + (dataOffset - segmentOffset)
            //当前Segment拷贝的数据大小
            val copySize = Math.min(limit, segmentSize + segmentOffset) - dataOffset;
            // Wraps the existing array as a shared segment that does not own it, so the bytes are
            // not copied.
            val segment = Segment(
                segments[s],
                segmentPos,
                segmentPos + copySize,
                shared = true,
                owner = false
            )
            // An empty buffer gets a one-node circular list pointing to itself.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                // `head.prev` is the tail, so pushing after it appends to the end of the circular
                // list.
                buffer.head!!.prev!!.push(segment)
            }
            dataOffset += copySize;
            s++;
        }

        // Size grows by `byteCount` exactly, matching the bytes added across all pushed segments.
        buffer.setSize(buffer.size() + byteCount)

    }

    fun toByteString (): ByteString {
        return ByteString(toByteArray())
    }
    override fun toString(): String {
        return toByteString().toString()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            // Equal when the other value is a `ByteString` of the same size with the same bytes,
            // whether it is segmented or flat.
            other is ByteString && other.size == size && rangeEquals(0, other, 0, size) -> true
            else -> false
        }
    }


}
