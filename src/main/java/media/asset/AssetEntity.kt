/*
 * Holds the column values of one media row from the system MediaStore and derives two values from
 * them: a parent folder and a content Uri. Every field is fixed at construction and read through
 * plain getters. getParentPath picks its source according to MediaStoreUtils.isAndroidQ(), and
 * getUri hands the id and converted type to MediaUriUtils. equals and hashCode use the same
 * fourteen fields, so two entities are equal only when every column matches.
 */
package media.asset

import android.net.Uri
import mediastore.MediaStoreUtils
import mediastore.MediaUriUtils
import java.io.File

/**
 * present a media file in system MediaStore database.
 * 资源实体，
 *
 * */
internal class AssetEntity(
    private val id: Long,
    private var path: String,
    private val duration: Long,
    private val createDt: Long,
    private val width: Int,
    private val height: Int,
    private val type: Int,
    private val displayName: String,
    private val modifiedDate: Long,
    private val orientation: Int,
    private var lat: Double? = null,
    private var lng: Double? = null,
    private val relativePath: String? = null,
    private val mimeType: String? = null,
) {

    fun getId(): Long = id

    fun getPath(): String = path

    fun getDuration(): Long = duration

    fun getCreateDt(): Long = createDt

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    fun getType(): Int = type

    fun getDisplayName(): String = displayName


    fun getModifiedDate(): Long = modifiedDate

    fun getOrientation(): Int = orientation

    fun getLat(): Double? = lat
    fun getLng(): Double? = lng

    /**
     * When isAndroidQ() is true this returns the stored relativePath, which may be null. Otherwise
     * it returns the parent directory of the absolute path, for example "/sdcard/DCIM/a.jpg" gives
     * "/sdcard/DCIM". A path with no separator gives null.
     */
    fun getParentPath(): String? {
        return if (MediaStoreUtils.isAndroidQ()) {
            relativePath
        } else File(path).parent
    }

    /**
     * The stored type is first converted to a media type, so the Uri's collection depends on both
     * id and type.
     */
    fun getUri(): Uri = MediaUriUtils.getUri(id, MediaUriUtils.convertTypeToMediaType(type))

    fun getMimeType(): String? = mimeType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetEntity) return false

        if (id != other.id) return false
        if (path != other.path) return false
        if (duration != other.duration) return false
        if (createDt != other.createDt) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (type != other.type) return false
        if (displayName != other.displayName) return false
        if (modifiedDate != other.modifiedDate) return false
        if (orientation != other.orientation) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (relativePath != other.relativePath) return false
        if (mimeType != other.mimeType) return false
        return true
    }

    /**
     * Uses the same fields as equals so equal entities hash alike. Null latitude, longitude,
     * relativePath or mimeType each add 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + createDt.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + type
        result = 31 * result + displayName.hashCode()
        result = 31 * result + modifiedDate.hashCode()
        result = 31 * result + orientation
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (relativePath?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        return result
    }

    /**
     * relativePath is printed under the label androidQRelativePath, so logs show that name rather
     * than the field name.
     */
    override fun toString(): String {
        return "AssetEntity(id=$id, path=$path, duration=$duration, createDt=$createDt, width=$width, height=$height, type=$type, displayName=$displayName, modifiedDate=$modifiedDate, orientation=$orientation, lat=$lat, lng=$lng, androidQRelativePath=$relativePath, mimeType=$mimeType)"
    }


}
