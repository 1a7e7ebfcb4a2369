package com.velbeto.dongbaohui.homesmodule

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The device's media store, which Robolectric's own does not stand in for here (it refuses the "image/<any>" type that
 * utilcode saves with): each inserted image is a file whose path it answers as _data.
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

/** The agent's tools on the agent home: consult QR code (J14), live sessions (J21). */
@RunWith(RobolectricTestRunner::class)
class AgentToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agentLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10001", "agency") }

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J14 the consult QR code is saved to the album on a long press`() {
        val album = Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val consult = HomeHost.route("/home/HomeConsultActivity")
        AppHost.tap(consult.findViewById<View>(R.id.consult_right_now_sv)!!)
        AppHost.settle(300)
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.qr_code_iv)!!, long = true)
        AppHost.settle()
        assertEquals(app.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture), HomeHost.toast())
        val saved = File(album.query(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), null, null, null, null).use { it.moveToFirst(); it.getString(0) })
        assertNotNull(BitmapFactory.decodeFile(saved.path))
    }

    @Test
    fun `J21 the live page leads to the agent's live sessions from the backend`() {
        val live = HomeHost.route("/home/HomeLiveActivity")
        HomeHost.click(live, "进入我的直播")
        val list = HomeHost.show(HomeHost.started().last())
        assertTrue(AppHost.texts(list.window.decorView).contains("Live: choosing medical cover"))
    }
}
