/*
 * Picks a place on the map and returns it as a GaoDeAddressBean result. locate sets center and
 * moves the camera, then loadBottom lists nearby places page by page. A search keyword fills a
 * second list through loadSearch, and both lists page with load-more. Tapping either list opens a
 * dialog whose confirm appends the typed detail to the address, sets RESULT_OK and finishes.
 */
package com.alveria.lib_common.location

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import com.alveria.lib_common.R
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.databinding.ActivityGaodeLocationBinding
import com.alveria.lib_common.databinding.DialogCompleteLocationLayoutBinding
import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.alveria.lib_common.utils.KeyboardUtils
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The map picker: locates the user, lists the places around (paged) or those a search finds, and
 * after a place is chosen asks for the detailed address (house number) before returning it.
 */
class GaoDeLocationActivity : BaseBZActivity<ActivityGaodeLocationBinding>() {

    /** Launched with the previous choice (may be null); answers the chosen place, null when left. */
    class GaoDeLocationActivityResultContract : ActivityResultContract<GaoDeAddressBean?, GaoDeAddressBean?>() {
        /**
         * The previous choice travels under the same key that the result comes back in.
         */
        override fun createIntent(context: Context, input: GaoDeAddressBean?): Intent =
            Intent(context, GaoDeLocationActivity::class.java).putExtra(EXTRA_ADDRESS, input)

        /**
         * Any result other than RESULT_OK, such as a back press, yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): GaoDeAddressBean? =
            if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(EXTRA_ADDRESS) else null
    }

    /**
     * center is null until the first location fix, and both loaders return without requesting
     * anything until then.
     */
    private var center: LatLng? = null
    /**
     * bottomPage and searchPage hold the last page actually received. Load-more asks for that page
     * plus 1, and the counters change only when results arrive.
     */
    private var bottomPage = 1
    private var searchPage = 1
    /**
     * The two adapters share one class and are told apart only by their layout id.
     */
    private val bottomAdapter = PoiAdapter(R.layout.item_gaode_bottomsearch)
    private val searchAdapter = PoiAdapter(R.layout.item_gaode_poisearch)

    private inner class PoiAdapter(private val layoutId: Int) :
        BaseQuickAdapter<GaoDeAddressBean, BaseViewHolder>(layoutId, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: GaoDeAddressBean) {
            // The two item layouts name their title view with differently spelled ids, so the id
            // is picked per layout.
            holder.setText(if (layoutId == R.layout.item_gaode_poisearch) R.id.tvAdressName else R.id.tvAddressName, item.title)
            holder.setText(R.id.tvAdressDetail, item.addressDescription)
            if (layoutId == R.layout.item_gaode_poisearch) {
                val here = center
                // The distance is a straight line from the current centre in metres, or blank when
                // either point is unknown.
                val meters = if (here == null || item.latLon == null) null else AMapUtils.calculateLineDistance(here, item.latLon).toInt()
                // For example, 850 shows "850m" and 2340 shows "2.3km", formatted to one decimal.
                holder.setText(R.id.tvAdressDistance, if (meters == null) "" else if (meters < 1000) "${meters}m" else "%.1fkm".format(meters / 1000f))
            }
        }
    }

    /**
     * savedState is needed because super.onCreate already runs initView, where MapView.onCreate
     * needs the bundle. It is stored before that call.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.bzTitleBar.setTitle(this, "选择位置")
        // MapView must get every lifecycle call forwarded. This onCreate precedes onResume,
        // onPause, onSaveInstanceState and the onDestroy in beforeDestroy.
        binding.mMapView.onCreate(savedState)
        binding.recyclerViewBottomPoi.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewBottomPoi.adapter = bottomAdapter
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSearch.adapter = searchAdapter
        bottomAdapter.setOnItemClickListener { _, _, position -> showComplete(bottomAdapter.data[position]) }
        searchAdapter.setOnItemClickListener { _, _, position -> showComplete(searchAdapter.data[position]) }
        // Pull-to-refresh is disabled, so both lists only page downward.
        binding.mRefreshLayoutBottomPoi.setEnableRefresh(false)
        binding.mRefreshLayoutBottomPoi.setOnLoadMoreListener { loadBottom(bottomPage + 1) }
        binding.mRefreshLayoutSearch.setEnableRefresh(false)
        binding.mRefreshLayoutSearch.setOnLoadMoreListener { loadSearch(searchPage + 1) }
        binding.llRefreshLocation.setOnClickListener { locate() }
        // The listener returns true for every action, so the editor never handles any action
        // itself.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                binding.flSearchContent.visibility = View.VISIBLE
                binding.tvCancelSearch.visibility = View.VISIBLE
                // Each new search restarts at page 1, which replaces the previous results.
                loadSearch(1)
            }
            true
        }
        binding.tvCancelSearch.setOnClickListener {
            // Cancelling clears the text and hides the overlay, but the old results stay in the
            // adapter until the next search.
            binding.etSearch.setText("")
            binding.flSearchContent.visibility = View.GONE
            binding.tvCancelSearch.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The previous choice only seeds the city label; it does not move the map.
        val previous = intent.getParcelableExtra<GaoDeAddressBean>(EXTRA_ADDRESS)
        binding.tvCity.text = previous?.city.orEmpty()
        locate()
    }

    /** Asks the location service where the user is, centres the map there and lists the places around. */
    private fun locate() {
        // The nearby loading view is hidden again only in loadBottom's result callback.
        binding.loadingViewBottomPoi.visibility = View.VISIBLE
        GaoDeServices.locate { here ->
            center = here
            // The camera jumps to the fix at zoom 16 before the nearby list is requested.
            binding.mMapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 16f))
            loadBottom(1)
        }
    }

    private fun loadBottom(page: Int) {
        val here = center ?: return
        // A null keyword asks for places around center instead of a text search.
        GaoDeServices.searchPoi(null, here, page, PAGE_SIZE) { list ->
            binding.loadingViewBottomPoi.visibility = View.GONE
            if (page == 1) bottomAdapter.setList(list) else bottomAdapter.addData(list)
            // The city is taken from the first nearby result only when nothing filled the label
            // before.
            if (page == 1 && binding.tvCity.text.isEmpty()) binding.tvCity.text = list.firstOrNull()?.city.orEmpty()
            bottomPage = page
            binding.mRefreshLayoutBottomPoi.finishLoadMore()
            // Load-more stays on only after a full page. For example, 20 results keep it on and 13
            // turn it off.
            binding.mRefreshLayoutBottomPoi.setEnableLoadMore(list.size == PAGE_SIZE)
        }
    }

    private fun loadSearch(page: Int) {
        val here = center ?: return
        binding.loadingViewSearch.visibility = View.VISIBLE
        // The keyword is trimmed, and results are still ordered around center.
        GaoDeServices.searchPoi(binding.etSearch.text.toString().trim(), here, page, PAGE_SIZE) { list ->
            binding.loadingViewSearch.visibility = View.GONE
            if (page == 1) searchAdapter.setList(list) else searchAdapter.addData(list)
            searchPage = page
            binding.mRefreshLayoutSearch.finishLoadMore()
            binding.mRefreshLayoutSearch.setEnableLoadMore(list.size == PAGE_SIZE)
        }
    }

    /** The place's address with what the user adds (building, house number) is what comes back. */
    private fun showComplete(place: GaoDeAddressBean) {
        val dialogBinding = DialogCompleteLocationLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvAdressDetail.text = place.addressDescription
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvConfirm.setOnClickListener {
            val detail = dialogBinding.etCompleteInfo.text.toString().trim()
            // The detail is appended directly after the description, and a null description counts
            // as empty. All other fields are copied unchanged.
            val chosen = place.copy(addressDescription = place.addressDescription.orEmpty() + detail)
            dialog.dismiss()
            // The result uses EXTRA_ADDRESS, which the contract's parseResult reads.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS, chosen))
            finish()
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * The map is destroyed here, before the base activity finishes tearing down.
     */
    override fun beforeDestroy() {
        binding.mMapView.onDestroy()
    }

    companion object {
        const val EXTRA_ADDRESS = "gaode_address"
        /**
         * PAGE_SIZE is both the requested page size and the full-page test that keeps load-more
         * on.
         */
        private const val PAGE_SIZE = 20
    }
}
