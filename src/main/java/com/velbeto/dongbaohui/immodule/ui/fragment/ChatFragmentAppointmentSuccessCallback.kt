/*
 * Handles a successful appointment in chat. It refreshes the peer's user info, logs a click event
 * with the fragment's refer page, and posts HomeAppointmentSuccessEvent(true) app-wide with zero
 * delay through the application-scoped EventBusCore.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.immodule.tools.customtenxun.OrderTIMUIController
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeAppointmentSuccessEvent
import com.velbeto.dongbaohui.trackmodule.TrackEvent

import kotlinx.coroutines.delay

/**
 * @description : 聊天
 */
class ChatFragmentAppointmentSuccessCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getUserInfoByImId()
        // This runs after a one-second pause, while the fragment is at least created. Message type
        // 18 is sent only if the controller still reports no appointment at that point.
        fragment.lifecycleScope.launchWhenCreated {
            delay(1000)
            if (!OrderTIMUIController.hasAppointment) {//没有预约信息
                fragment.viewModel.sendIMMsg(18)
                OrderTIMUIController.hasAppointment = false
            }
        }
        TrackEvent.postCommClick(fragment.context, "im", "chat", "appointmentSuccess", "im-chat-appointmentSuccess-click", null, fragment.referPageName)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(HomeAppointmentSuccessEvent::class.java.name, HomeAppointmentSuccessEvent(true), 0L)
    }

}
