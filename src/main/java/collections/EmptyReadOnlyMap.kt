/*
 * A stateless, serializable empty map singleton: size is zero, every lookup answers false or null,
 * and the key, value and entry views are empty collections.
 */
package collections

import java.io.Serializable

internal object EmptyReadOnlyMap : Map<Any?, Nothing>, Serializable {
    override val size: Int
        get() = 0

    override val keys: Set<Any?>
        get() = emptySet()

    override val values: Collection<Nothing>
        get() = emptyList()

    override val entries: Set<Map.Entry<Any?, Nothing>>
        get() = emptySet()

    override fun containsValue(value: Nothing): Boolean = false

    override fun containsKey(key: Any?): Boolean = false

    override fun get(key: Any?): Nothing? = null

    override fun isEmpty(): Boolean = true

    /**
     * Equal to any empty map whatever its class, and the hash is 0 because a map's hash is the sum
     * of its entry hashes.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"
}
