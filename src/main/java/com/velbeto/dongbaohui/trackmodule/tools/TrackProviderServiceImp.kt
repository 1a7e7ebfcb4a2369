/*
 * Exposes the track module's event reporting through the TrackProvider interface. ARouter finds
 * the class by its route path. Each override forwards its arguments unchanged to the matching
 * TrackEvent function and adds no state or checks of its own.
 */
package com.velbeto.dongbaohui.trackmodule.tools

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider
import com.velbeto.dongbaohui.trackmodule.TrackEvent

/**
 * Lookups must use this exact path string, so changing it breaks any lookup that still uses the
 * old one.
 */
@Route(path = "/trackmodule/TrackProviderServiceImp")
class TrackProviderServiceImp: TrackProvider {
    /**
     * Nothing is set up here, so the forwarding methods work as soon as the object exists.
     */
    override fun init(context: Context?) {
    }

    override fun postShareClick(context: Context, type: Int, resourceId: String) {
        TrackEvent.postShareClick(context, type, resourceId)
    }


    override fun postArticleResourceClick(context: Context, resourceId: String, type: Int) {
        // The provider method and the TrackEvent function have different names, but both take
        // resourceId and type in the same order.
        TrackEvent.postArticleShareClick(context, resourceId, type)
    }

    override fun postCommClick(
        context: Context,
        productId: String,
        pageId: String,
        areaId: String,
        eventId: String,
        customArgs: String
    ) {
        TrackEvent.postCommClick(context, productId, pageId, areaId, eventId, customArgs)
    }

    override fun postRecommendCardClick(context: Context, customArgs: String) {
        TrackEvent.postRecommendCardClick(context, customArgs)
    }

    override fun postSearchCardClick(context: Context, customArgs: String) {
        TrackEvent.postSearchCardClick(context, customArgs)
    }

    override fun postHomeFindCounselorClick(context: Context, type: Int) {
        TrackEvent.postHomeFindCounselorClick(context, type)
    }

    override fun postHomeProductResourceClick(context: Context, resourceId: String, type: Int) {
        TrackEvent.postHomeProductResourceClick(context, resourceId, type)
    }

    override fun postHomeArticleResourceClick(context: Context, resourceId: String, type: Int) {
        TrackEvent.postHomeArticleResourceClick(context, resourceId, type)
    }

    override fun postTopButtonClick(context: Context, resourceId: Int) {
        TrackEvent.postTopButtonClick(context, resourceId)
    }

    override fun postPosterResourceClick(context: Context, resourceId: String, type: Int) {
        // Poster resource clicks are forwarded to postPosterShareClick.
        TrackEvent.postPosterShareClick(context, resourceId, type)
    }


}
