/*
 * Shows regions for picking inside a container on the host's page. The observer stores the full
 * list in allList and shows it, and typing filters allList into model.searchCityList and shows
 * that instead. showList runs each list through sortDataList, then feeds the rows, the header tags
 * and the side-bar letters. Picks and cancels go out through the two callbacks the host sets, and
 * the host hides the container itself.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFChooseProvinceBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.ChooseProvinceAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.AMapViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Region picker: the regions sorted by letter with a side bar, a name search and the located
 * city on top. The host hears the picked name through setCallback and a cancel through
 * setCloseCallback.
 */
class ChooseProvinceFragment : BaseFragment(R.layout.mine_f_choose_province) {

    private val binding: MineFChooseProvinceBinding by binding()
    /**
     * Scoped to this fragment, unlike the shared model in ChooseCompanyFragment, so each new
     * instance of this fragment gets its own model and requests the regions again.
     */
    private val model: AMapViewModel by viewModel()
    private val adapter by lazy { ChooseProvinceAdapter() }
    private lateinit var headerItemDecoration: GroupItemDecoration
    /**
     * Null until the host sets it; because of the safe call, a tap before then does nothing.
     */
    private var callback: ((String?) -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    /**
     * The unfiltered regions that every search filters; the whole list is replaced on each list
     * update.
     */
    private val allList = mutableListOf<CityBean>()

    fun setCallback(callback: (String?) -> Unit) {
        this.callback = callback
    }

    fun setCloseCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        headerItemDecoration = GroupItemDecoration(requireContext()).setGroupHeaderHeight(20)
            .setGroupHeaderLeftPadding(16)
        headerItemDecoration.setTextColor()
        binding.rvList.addItemDecoration(headerItemDecoration)
        // Fills the top city text, which a tap passes on as is; before a location arrives, or with
        // a null location, that text can be empty.
        LocationUtils.getLocation { _, _, location ->
            binding.tvCurrentProvince.text = location?.city
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            callback?.invoke(adapter.data[position].name)
        }
        binding.tvCurrentProvince.setOnClickListener {
            callback?.invoke(binding.tvCurrentProvince.text?.toString())
        }
        binding.actvCancel.setOnClickListener { closeCallback?.invoke() }
        // Shows the regions whose name holds the text; empty text shows all again.
        binding.acetSearch.doAfterTextChanged { text ->
            val key = text?.toString().orEmpty()
            // contains is a case-sensitive substring match: key "ab" keeps "xaby" but not "xAby".
            // Regions with a null name never match, even for empty text.
            model.searchCityList = allList.filter { it.name?.contains(key) == true }.toMutableList()
            showList(model.searchCityList)
        }
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        binding.wsbBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                val position = adapter.getPositionForSection(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })
    }

    override fun initBindObserver() {
        model.cityListLiveData.observe(this, object : IStateObserver<MutableList<CityBean>>() {
            override fun onDataChange(data: MutableList<CityBean>?) {
                super.onDataChange(data)
                allList.clear()
                data?.let { allList.addAll(it) }
                showList(allList)
            }
        })
    }

    private fun showList(list: MutableList<CityBean>) {
        // sortDataList gets a copy, so whatever it does to that list leaves allList and
        // searchCityList as they are.
        model.sortDataList(list.toMutableList()) { data, tags ->
            headerItemDecoration.setTags(tags)
            adapter.setNewInstance(data)
            binding.wsbBar.setLetters(tags.distinct())
        }
    }

    override fun initNetWorkRequest() {
        model.getProvince()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
