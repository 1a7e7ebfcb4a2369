// Stand-in for FlowEventBus (com.biubiu.eventbus), not served here: keeps the Application that the
// application-scoped bus view model is made with.
package com.biubiu.eventbus

import android.app.Application

object EventBusInitializer {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
