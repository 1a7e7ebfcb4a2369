/*
 * Shows one step of a guide: the page number given at construction selects a text resource and an
 * image resource, which initData puts into the fragment's text and image views. The other
 * lifecycle hooks from BaseFragment do nothing here.
 */
package com.velbeto.dongbaohui.main.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.FragmentGuideContentBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment

class GuideContentFragment(private val page: Int) : BaseFragment(R.layout.fragment_guide_content) {

    /**
     * The no-argument constructor falls back to page 0, the first guide image and text.
     */
    constructor():this(0)

    private val dataBinding by binding<FragmentGuideContentBinding>()

    /**
     * Indexed by page, so page must be 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException in initData.
     */
    private val imgArray= arrayOf(
        R.drawable.ic_guide_1,
        R.drawable.ic_guide_2,
        R.drawable.ic_guide_3,
        R.drawable.ic_guide_4
    )


    /**
     * Kept in the same order as imgArray, so one page index picks a matching text and image.
     */
    private val txtArray= intArrayOf(
        R.string.string_app_guide1,
        R.string.string_app_guide2,
        R.string.string_app_guide3,
        R.string.string_app_guide4
    )


    override fun initData() {
        // Both lookups use the same page, so a page of 2 shows ic_guide_3 together with
        // string_app_guide3.
        dataBinding.tvGuide.text = getString(txtArray[page])
        dataBinding.ivGuide.setImageResource( imgArray[page])
    }

    override fun initBindObserver() {

    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
