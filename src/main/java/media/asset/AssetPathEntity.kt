/*
 * Holds one album as returned to callers: its id, name and asset count, a type value, an
 * all-assets flag and an optional modification time. Only the modification time can be changed
 * after construction, through setModifiedDate. Equality and hashing cover all six fields,
 * including typeInt, which has no getter.
 */
package media.asset

/**
 * represent a photo album
 * 资源目录实体
 */
internal class AssetPathEntity(
    private val id: String,
    private val name: String,
    private var assetCount: Int,
    private val typeInt: Int,
    private var isAll: Boolean = false,
    private var modifiedDate: Long? = null
) {

    fun getId(): String = id

    fun getName(): String = name

    fun getAssetCount(): Int = assetCount

    fun isAll() = isAll

    fun getModifiedDate() = modifiedDate

    /**
     * modifiedDate takes part in equals and hashCode, so changing it while the object is held in a
     * hash-based set or map leaves it filed under its old hash.
     */
    fun setModifiedDate(value: Long?) {
        modifiedDate = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetPathEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (assetCount != other.assetCount) return false
        if (typeInt != other.typeInt) return false
        if (isAll != other.isAll) return false
        if (modifiedDate != other.modifiedDate) return false

        return true
    }

    /**
     * isAll adds 1 or 0, and a null modifiedDate adds 0, keeping the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + assetCount
        result = 31 * result + typeInt
        result = 31 * result + (if (isAll) 1 else 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssetPathEntity(id=$id, name=$name, assetCount=$assetCount, typeInt=$typeInt, isAll=$isAll, modifiedDate=$modifiedDate)"
    }


}
