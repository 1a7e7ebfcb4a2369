/*
 * Creates the answer detail binding by reflectively calling its static inflate method with the
 * activity's inflater. It then installs the result as the activity's content view and ties data
 * binding to the activity's lifecycle.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAAnswerDetailBinding
import kotlin.jvm.functions.Function0

private class HomeAnswerBindingInitializer(private val activity: ComponentActivity) :
    Function0<ViewBinding> {
    override fun invoke(): HomeAAnswerDetailBinding {
        val clazz = HomeAAnswerDetailBinding::class.java
        val layoutInflater = activity.layoutInflater
        // The inflate method is static, so invoke is called with a null receiver.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        val res: HomeAAnswerDetailBinding =
            method.invoke(null, layoutInflater) as HomeAAnswerDetailBinding
        // Every invoke replaces the content view, so this should run only once per activity.
        activity.setContentView(res.root)
        (res as? ViewDataBinding)?.lifecycleOwner = activity
        return res


    }
}
