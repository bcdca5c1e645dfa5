/*
 * Recycles byte arrays up to a total byte budget: returned arrays go into an age-ordered list and
 * a length-sorted list, and requests take the smallest array that fits. Both lists hold the same
 * arrays and totalSize is the sum of their lengths, so every add or removal updates all three.
 */
package auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    public List<byte[]> lruList;
    public List<byte[]> sortedBuffers;
    public int totalSize = 0;
    public final int maxSize;

    public ByteArrayPool(int maxSize) {
        this.lruList = new LinkedList();
        this.sortedBuffers = new ArrayList(64);
        this.maxSize = maxSize;
    }

    // Drops the oldest returned buffers until the pool fits its size limit.
    public final synchronized void trim() {
        while (this.totalSize > this.maxSize) {
            byte[] oldest = this.lruList.remove(0);
            this.sortedBuffers.remove(oldest);
            this.totalSize -= oldest.length;
        }
    }

    public static final Comparator sizeComparator = new Comparator() {
        @Override
        public int compare(Object obj, Object other) {
            // Lengths are never negative, so this subtraction cannot overflow.
            return ((byte[]) obj).length - ((byte[]) other).length;
        }
    };

    public synchronized void returnBuffer(byte[] buffer) {
        int insertIndex;
        if (buffer != null) {
            if (buffer.length <= this.maxSize) {
                this.lruList.add(buffer);
                // A miss gives minus the insertion point minus one; with lengths 16 and 64 stored,
                // a 32-byte array yields -2, so it goes at index 1 and the order stays ascending.
                int searchResult = Collections.binarySearch(this.sortedBuffers, buffer, sizeComparator);
                if (searchResult < 0) {
                    insertIndex = (-searchResult) - 1;
                } else {
                    insertIndex = searchResult;
                }
                this.sortedBuffers.add(insertIndex, buffer);
                this.totalSize += buffer.length;
                trim();
            }
        }
    }

    public synchronized byte[] getBuffer(int size) {
        // The list is ascending, so the first match is the smallest array at least size long; it
        // may be longer than asked.
        for (int index = 0; index < this.sortedBuffers.size(); index++) {
            byte[] buffer = this.sortedBuffers.get(index);
            if (buffer.length >= size) {
                this.totalSize -= buffer.length;
                this.sortedBuffers.remove(index);
                this.lruList.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }
}
