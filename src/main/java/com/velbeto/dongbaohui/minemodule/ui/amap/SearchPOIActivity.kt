/*
 * Looks up places by name within a region and returns the one tapped. Typing or a region change
 * calls search, which cancels any lookup still running and starts a new one on lifecycleScope. The
 * Geocoder call runs on the IO dispatcher, and its results replace both addresses and the adapter
 * rows, which share positions. A tap reads the same position from both lists to build the result
 * intent.
 */
package com.velbeto.dongbaohui.minemodule.ui.amap

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAFindPoiBinding
import com.velbeto.dongbaohui.minemodule.ui.fragment.ChooseProvinceFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * Finds an address by name within a region (the located city, or one picked from the region
 * list) and returns the picked place: its text as "AMAP" and its coordinates and region as
 * "ADDRESS_COMPONENT".
 */
class SearchPOIActivity : BaseActivity(R.layout.mine_a_find_poi) {

    /**
     * Coordinates and region of the picked place.
     */
    data class AddressComponents(
        val latitude: Double,
        val longitude: Double,
        val province: String?,
        val city: String?,
        val district: String?
    ) : Serializable

    /**
     * The lazy binding also sets itself as the content view on first access, so that first use
     * decides the layout shown.
     */
    private val binding by lazy {
        MineAFindPoiBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    private val adapter by lazy { AMapSearchAdapter() }
    /**
     * Geocoder results, kept in the same order as the adapter rows so a tapped position indexes
     * both.
     */
    private val addresses = mutableListOf<Address>()
    /**
     * The running lookup; each new search cancels it so a slow earlier lookup cannot overwrite
     * newer rows.
     */
    private var searchJob: Job? = null

    override fun initData() {
        binding.tbBar.initListener { false }
        binding.layoutRecycleContainer.layoutManager = LinearLayoutManager(this)
        binding.layoutRecycleContainer.adapter = adapter
        binding.fragmentChooseProvince.visibility = View.GONE
        // The located city only fills an empty region field, so a region picked before the
        // location arrives is kept.
        LocationUtils.getLocation { _, _, location ->
            if (binding.tvProvice.text.isNullOrEmpty()) binding.tvProvice.text = location?.city
        }
    }

    override fun initListener() {
        // One picker instance is reused; it is added only when the container holds no fragment,
        // and after that it is just shown and hidden.
        val chooseFragment = ChooseProvinceFragment()
        chooseFragment.setCallback {
            binding.tvProvice.text = it
            binding.fragmentChooseProvince.visibility = View.GONE
            search(binding.acetSearch.text?.toString().orEmpty())
        }
        chooseFragment.setCloseCallback { binding.fragmentChooseProvince.visibility = View.GONE }
        binding.llcProvince.setOnClickListener {
            if (supportFragmentManager.findFragmentById(R.id.fragment_choose_province) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_choose_province, chooseFragment).commit()
            }
            binding.fragmentChooseProvince.visibility = View.VISIBLE
        }
        binding.acetSearch.doAfterTextChanged { search(it?.toString().orEmpty()) }
        adapter.setOnItemClickListener { _, _, position ->
            val address = addresses[position]
            val intent = Intent()
            // The text goes back as "AMAP", and the coordinates with admin area, locality and
            // sub-locality go back as "ADDRESS_COMPONENT", under result code 10001 for the caller
            // to check.
            intent.putExtra("AMAP", adapter.data[position].address)
            intent.putExtra(
                "ADDRESS_COMPONENT", AddressComponents(
                    address.latitude, address.longitude, address.adminArea,
                    address.locality, address.subLocality
                )
            )
            setResult(10001, intent)
            finish()
        }
    }

    /**
     * Looks the name up in the chosen region off the main thread; an empty name clears the list.
     */
    private fun search(keyword: String) {
        val region = binding.tvProvice.text?.toString().orEmpty()
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Blank text, or a device without a Geocoder, gives an empty list and so clears the
            // rows. Region and name are joined with no separator, so region "X" and text "Y road"
            // query "XY road", for at most 20 hits; a failed lookup also gives an empty list.
            val found = if (keyword.isBlank() || !Geocoder.isPresent()) emptyList() else withContext(Dispatchers.IO) {
                runCatching { Geocoder(this@SearchPOIActivity).getFromLocationName(region + keyword, 20) }
                    .getOrNull().orEmpty()
            }
            addresses.clear()
            addresses.addAll(found)
            adapter.setNewInstance(found.map {
                AMapSearchBean(
                    SOURCE_SEARCH, null, it.featureName, it.getAddressLine(0),
                    LatLng(it.latitude, it.longitude)
                )
            }.toMutableList())
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
