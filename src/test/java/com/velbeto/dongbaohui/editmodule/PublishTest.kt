/*
 * Checks each publish flow from the screen where it starts to the record saved in BackendServer's
 * store: short post, article, video, question and answer. Each test starts a fresh process and
 * logs in a user or an agent. It reaches the publish entry through a popup menu or a dialog, fills
 * the edit form and taps its action. It then lets queued work run with AppHost.settle before it
 * reads the store. Gallery and crop screens are never driven: their results go straight to the
 * app, through Robolectric's receiveResult or PictureSelector's result listener.
 */
package com.velbeto.dongbaohui.editmodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velbeto.dongbaohui.editmodule.ui.activity.PublishArticleEditActivity
import com.velbeto.dongbaohui.editmodule.ui.activity.PublishCoverEditActivity
import com.velbeto.dongbaohui.editmodule.ui.activity.PublishVideoEditActivity
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.luck.picture.lib.config.SelectorProviders
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import com.velbeto.dongbaohui.mvp.ui.activity.PublishArticleActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityDetailActivity
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityTopicDetailActivity
import com.velbeto.dongbaohui.editmodule.ui.activity.PublishAnswerEditActivity
import com.velbeto.dongbaohui.editmodule.ui.activity.QuestionAnswerListActivity
import com.velbeto.dongbaohui.mvp.ui.activity.PublishImageAndShortTextActivity
import com.velbeto.dongbaohui.mvp.ui.activity.PublishQuestionActivity
import com.velbeto.search.JobSteps
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37 short post, J38 article, J39 video, J40 question, J41 answer. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {

    @After
    fun end() = AppHost.endProcess()

    private fun stored(kind: String, field: String, value: String): List<JsonObject> =
        BackendServer.store().where(kind) { it[field]?.takeIf { f -> !f.isJsonNull }?.asString == value }

    /** The publish menu that [button] of [page] opens, and its entry [label] tapped. */
    private fun publishMenu(page: Activity, button: View, label: Int) {
        // The button is tapped and settled first, so the popup is showing before its content is
        // searched.
        AppHost.tap(button)
        AppHost.settle()
        // latestPopupWindow is the last popup Robolectric saw shown; a tap that showed none fails
        // here. label is resolved through page, so the tapped text is the string the menu itself
        // displays.
        JobSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, page.getString(label))
    }

    @Test
    fun `J37 a short post published under a topic is stored with its topic and shown in the community list`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(1)
        // The post is published from this topic's page, and this topic's id is the one checked
        // below.
        val topic = JobSteps.subject(main, R.id.hot_talk_rv, "My first claim", CommunityTopicDetailActivity::class.java)
        publishMenu(topic, topic.findViewById(R.id.add_new_click)!!, R.string.edit_send_ideas)
        val post = JobSteps.started(PublishImageAndShortTextActivity::class.java)
        val content = post.findViewById<View>(R.id.etContent) as EditText
        // Under five characters is refused
        content.setText("Paid")
        AppHost.tap(post.findViewById<View>(R.id.tvAction)!!)
        AppHost.settle()
        // A refused post must store nothing with this content.
        assertTrue(stored("resources", "content", "Paid").isEmpty())

        content.setText("My claim was paid in ten days")
        AppHost.tap(post.findViewById<View>(R.id.tvAction)!!)
        AppHost.settle(1500)
        // single() also fails if the post was stored twice.
        val saved = stored("resources", "content", "My claim was paid in ten days").single()
        assertEquals("chat", saved["type"].asString)
        // The first topic id saved with the post is 202, the topic the post was written from.
        assertEquals("202", saved["topicIds"].asJsonArray[0].asString)

        // A successful post goes back to the main screen
        assertEquals("com.velbeto.dongbaohui.mvp.ui.activity.MainActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.component!!.className)
        // where the community tab's list, 1.5 s later, shows it
        AppHost.settle(2000)
        assertTrue(AppHost.texts(main.window.decorView).contains("My claim was paid in ten days"))
    }

    @Test
    fun `J38 an article written in the editor reaches the publish form and its cover from the gallery is uploaded`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(0)
        publishMenu(main, main.findViewById(R.id.tab_publish)!!, R.string.edit_write_a_post)
        val editor = JobSteps.started(PublishArticleEditActivity::class.java)
        (editor.findViewById<View>(R.id.title_et) as EditText).setText("How I sized my cover")
        (editor.findViewById<View>(R.id.content_et) as EditText).setText("Ten times the yearly income is a start.")
        // The editor's action must start the article publish form, whose tvAction publishes later.
        AppHost.tap(editor.findViewById<View>(R.id.action_sv)!!)
        val form = JobSteps.started(PublishArticleActivity::class.java)

        // The cover from the gallery: a picture on the device, handed back as PictureSelector hands it
        val app = RuntimeEnvironment.getApplication()
        // Granted in advance, so permission checks on the way to the gallery pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // A real 8 by 8 PNG file; the upload check below compares its byte length.
        val picture = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        AppHost.tap(form.findViewById<View>(R.id.cover_image)!!)
        AppHost.settle()
        // choose_pic is looked up in the form's window, where tapping the cover shows it.
        AppHost.tap(form.window.decorView.findViewById<View>(R.id.choose_pic)!!)
        AppHost.settle()
        // The gallery intent the app started is taken here and answered next; no gallery screen
        // runs.
        val gallery = shadowOf(app).nextStartedActivity!!
        val media = LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png" }
        // receiveResult delivers RESULT_OK with the one LocalMedia under
        // PictureConfig.EXTRA_RESULT_SELECTION to the form, as the answer to that gallery intent.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))

        AppHost.tap(form.findViewById<View>(R.id.tvAction)!!)
        AppHost.settle(2000)
        // single(): the cover must be the only upload.
        val upload = BackendServer.store().all("uploads").single()
        // The stored size must equal the file's length in bytes, which ties the upload to the
        // picture written above.
        assertTrue(upload.toString(), upload["path"].asString.endsWith("cover.png") && upload["size"].asInt == picture.length().toInt())
        // The store's empty answer to the upload is taken as done: the article is published with that cover
        val article = stored("resources", "title", "How I sized my cover").single()
        assertEquals("article", article["type"].asString)
        assertTrue(article.toString(), article["cover"].asJsonArray[0].asString.endsWith("cover.png"))
        // The success toast is the string the app itself defines.
        assertEquals(form.getString(R.string.base_publish_success), HomeHost.toast())
    }

    @Test
    fun `J39 a video picked from the gallery is published with the frame picked and cropped as cover`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(0)
        publishMenu(main, main.findViewById(R.id.tab_publish)!!, R.string.edit_public_video)
        val edit = JobSteps.started(PublishVideoEditActivity::class.java)

        // A video of one second on the device, picked in the gallery; its first frame is the cover until another is picked
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048)) }
        // Duration in milliseconds: 1000 ms is one second.
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // Frame times are in microseconds: 0 is the start and 1_000_000 is one second in. Their
        // sizes differ (16 by 9 and 40 by 40), so the uploaded cover shows which frame was used.
        ShadowMediaMetadataRetriever.addFrame(clip.path, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        ShadowMediaMetadataRetriever.addFrame(clip.path, 1_000_000, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
        val media = LocalMedia().apply { realPath = clip.path; path = clip.path; mimeType = "video/mp4" }
        // Calls the result listener held by the current PictureSelector config, as if the gallery
        // had returned the clip. The edit page must have set that listener by now.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        AppHost.settle()
        // Two of the hot topics under the title tapped (a tapped one leaves the row): the label names both
        repeat(2) {
            // Position 0 is tapped twice: a tapped topic leaves the row, so the second tap picks
            // the topic that moved up.
            AppHost.tap(edit.findViewById<RecyclerView>(R.id.hot_topic_rv)!!.findViewHolderForAdapterPosition(0)!!.itemView)
            AppHost.settle(300)
        }
        // The label joins the picked topics with "、" in the order they were tapped.
        assertEquals("How much cover is enough、My first claim", edit.findViewById<TextView>(R.id.add_topic_tv)!!.text.toString())
        // 修改封面: the frame at 1 s (shown at half size) picked, 完成 crops it, the crop screen hands it back
        AppHost.tap(edit.findViewById<View>(R.id.cover_modify_sv)!!)
        val cover = JobSteps.started(PublishCoverEditActivity::class.java)
        // Position 1 is the frame at 1 s, the 40 by 40 bitmap.
        AppHost.tap(cover.findViewById<RecyclerView>(R.id.cover_rv)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        AppHost.tap(cover.findViewById<View>(R.id.action_sv)!!)
        val crop = AppHost.next(cover, UCropActivity::class.java)
        // The crop screen's own result code and intent are passed back to the cover page, as if
        // the crop screen had finished.
        shadowOf(cover).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.settle()
        // Taking the crop's result finishes the cover page.
        assertTrue(cover.isFinishing)
        (edit.findViewById<View>(R.id.title_et) as EditText).setText("My claim in one minute")
        AppHost.tap(edit.findViewById<View>(R.id.action_sv)!!)
        // 3000 ms leaves time for two uploads and then the publish.
        AppHost.settle(3000)

        // The video and its cover are uploaded, each answered with the store's empty body, then the video is published
        val video = stored("resources", "title", "My claim in one minute").single()
        assertEquals("video", video["type"].asString)
        assertTrue(video.toString(), video["media"].asString.endsWith("clip.mp4"))
        val uploads = BackendServer.store().all("uploads")
        // Exactly two uploads: the clip and the cover.
        assertEquals(2, uploads.size)
        // The upload whose path does not end in clip.mp4 is the cover. Its base64 data decodes to
        // an image 20 px wide, half of the 40 px frame that was picked.
        val picked = Base64.getDecoder().decode(uploads.single { !it["path"].asString.endsWith("clip.mp4") }["data"].asString)
        assertEquals(20, BitmapFactory.decodeByteArray(picked, 0, picked.size).width)
        assertEquals(edit.getString(R.string.base_publish_success), HomeHost.toast())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun `J40 a question asked from a community is stored, a title under five characters is refused, and the question form is closed to guests`() {
        AppHost.newProcess()
        // No login: the first attempt is made as a guest.
        val main = JobSteps.mainTab(1)
        val community = JobSteps.subject(main, R.id.hot_community_rv, "Medical cover circle", CommunityDetailActivity::class.java)
        publishMenu(community, community.findViewById(R.id.add_new_click)!!, R.string.edit_public_question)
        AppHost.settle(500)
        // A guest choosing the question entry is sent to the login screen.
        assertEquals(LoginActvity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.component!!.className)

        AppHost.loginAs("10004", "")
        // After login, the same menu entry is opened again from the same community page.
        publishMenu(community, community.findViewById(R.id.add_new_click)!!, R.string.edit_public_question)
        val ask = JobSteps.started(PublishQuestionActivity::class.java)
        (ask.findViewById<View>(R.id.etTitle) as EditText).setText("Why?")
        AppHost.tap(ask.findViewById<View>(R.id.tvAction)!!)
        AppHost.settle(1500)
        // "Why?" has four characters. The refusal shows this toast, stores nothing and leaves the
        // form open.
        assertEquals("问题不能少于5个字", HomeHost.toast())
        assertTrue(stored("questions", "title", "Why?").isEmpty())
        assertFalse(ask.isFinishing)
        (ask.findViewById<View>(R.id.etTitle) as EditText).setText("Is dental care covered?")
        AppHost.tap(ask.findViewById<View>(R.id.tvAction)!!)
        AppHost.settle(1500)
        val saved = stored("questions", "title", "Is dental care covered?").single()
        assertEquals("10004", saved["authorUid"].asString)
        // 102 is the id of the community the question was asked from.
        assertEquals("102", saved["communityId"].asString)
    }

    @Test
    fun `J41 an agent answers a question picked from the list and the answer is stored`() {
        AppHost.newProcess()
        // Logged in as agent 10001 with the role "agency".
        AppHost.loginAs("10001", "agency")
        // The agent home's publish button opens the publish dialog, whose Q&A entry lists the questions to answer
        val main = JobSteps.mainTab(0)
        // The agent home's publish button is found by id anywhere in the main activity.
        AppHost.tap(MineHost.find(main) { it.id == R.id.ivPublish }!!)
        AppHost.settle()
        // The Q&A entry is tapped in the latest dialog, using its text as main resolves it.
        JobSteps.tap(AppHost.latestDialog()!!.window!!.decorView, main.getString(R.string.edit_question_answer))
        val list = JobSteps.started(QuestionAnswerListActivity::class.java)
        AppHost.settle(1500)
        // The top row shown in the list of questions to answer.
        val row = (list.findViewById<View>(R.id.rv_question_answer_list) as RecyclerView).getChildAt(0)
        // The row's question title is its first text ending with "?".
        val title = AppHost.texts(row).first { it.endsWith("?") }
        AppHost.tap(row.findViewById<View>(R.id.acb_question)!!)
        val answer = JobSteps.started(PublishAnswerEditActivity::class.java)
        AppHost.settle()
        // The answer editor must show the title of the question it answers.
        assertTrue(AppHost.texts(answer.window.decorView).toString(), title in AppHost.texts(answer.window.decorView))
        (answer.findViewById<View>(R.id.content_et) as EditText).setText("Start with medical cover, then critical illness.")
        AppHost.tap(answer.findViewById<View>(R.id.action_sv)!!)
        AppHost.settle(1500)
        // The question's key, found by title, links the stored answer to that question.
        val key = BackendServer.store().find("questions", "title", title)!!["questionKey"].asString
        val saved = stored("answers", "questionKey", key).single()
        assertEquals("10001", saved["authorUid"].asString)
        // Containment, not equality: the stored content only has to include the typed text.
        assertTrue(saved["content"].asString, "Start with medical cover, then critical illness." in saved["content"].asString)
        assertTrue(answer.isFinishing)
    }
}
