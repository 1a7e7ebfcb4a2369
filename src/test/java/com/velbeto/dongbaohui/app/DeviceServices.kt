package com.velbeto.dongbaohui.app

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The device's media store, which Robolectric's own does not stand in for here (it refuses the "image/<any>" type that
 * utilcode saves with): each inserted image is a file whose path it answers as _data. BackendStandIn registers it.
 */
class AlbumProvider : ContentProvider() {
    private val files = ArrayList<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        files.add(file)
        return ContentUris.withAppendedId(uri, files.size.toLong()).also {
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { if (ContentUris.parseId(uri) > 0) addRow(arrayOf(file(uri).path)) }

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 1
    override fun getType(uri: Uri) = null
}

/**
 * The device's geocoder (robolectric.properties names this shadow; Robolectric's own finds no place by name): a few
 * places, found when the name asked for is part of a place's address or of its city and name ("Shenzhen" + "Shenzhen Bay").
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        private fun place(name: String, street: String, district: String, city: String, province: String, lat: Double, lng: Double) =
            Address(Locale.getDefault()).apply {
                featureName = name; subLocality = district; locality = city; adminArea = province; latitude = lat; longitude = lng
                setAddressLine(0, "$name, $street, $district, $city, $province")
            }

        private val places = listOf(
            place("Shenzhen Bay Park", "Binhai Avenue", "Nanshan", "Shenzhen", "Guangdong", 22.5176, 113.9474),
            place("Ping An Finance Centre", "Yitian Road", "Futian", "Shenzhen", "Guangdong", 22.5333, 114.0554),
            place("Canton Tower", "Yuejiang West Road", "Haizhu", "Guangzhou", "Guangdong", 23.1059, 113.3245),
            place("West Lake", "Longjing Road", "Xihu", "Hangzhou", "Zhejiang", 30.2431, 120.1489)
        )

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> =
        places.filter { name in it.getAddressLine(0) || name in it.locality + it.featureName }.take(max)
}
