/*
 * Subclass of the HeyTap DataMessageCallbackService whose processMessage only delegates to the
 * base class and adds no handling of its own.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoDataMessageCallbackService : DataMessageCallbackService() {

    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
    }
}
