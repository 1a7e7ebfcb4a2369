/*
 * Subclass of the HeyTap CompatibleDataMessageCallbackService whose processMessage only delegates
 * to the base class and adds no handling of its own.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class OppoCompatibleDataMessageCallbackService : CompatibleDataMessageCallbackService() {

    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
    }
}
