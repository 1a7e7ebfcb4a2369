/*
 * Binds one clue-note row. init reads every value from a MineIClueNoteListener, fills the clue
 * card layout and the note text, and uses the showNote() flag to choose between the editable note
 * field and the read-only note views. Both note views report clicks back through that listener.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.MineIClueNoteBinding
import com.velbeto.dongbaohui.minemodule.ui.view.ClueInfoLayout
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show

class MineIClueNoteHolder : BaseHolder<MineIClueNoteBinding> {

    constructor(v: View) : super(v)

    fun init(listener: MineIClueNoteListener) {
        bind.tvNote.text = listener.note()
        // The clue card comes from listener.data() on every bind, so a recycled holder never keeps
        // an earlier row's card.
        bind.clueLayout.setDataArray(listener.data(), true)
        bind.tvNote.text = listener.note()
        // llNote and tvNote get the negation of showNote() and edNote gets the flag itself, so
        // only one side is shown for a given flag.
        bind.llNote.show(!listener.showNote())
        bind.tvNote.show(!listener.showNote())
        bind.edNote.show(listener.showNote())
        // Each click handler passes its own view to clickItem, which lets the listener tell an
        // edit-field tap from a text tap.
        bind.edNote.setOnCheckClickListener {
            listener.clickItem(bind.edNote)
        }
        bind.tvNote.setOnCheckClickListener {
            listener.clickItem(bind.tvNote)
        }
    }

    override fun createBind(v: View): MineIClueNoteBinding {
        return MineIClueNoteBinding.bind(v)
    }
}
