/*
 * Shows a news screen made of a rounded image carousel, a pinned top story and a paged list of
 * news items, and each of these opens a detail web page when tapped. Two view models are created
 * directly. The first carousel and news requests go out on lazy init, and initData observes their
 * live data and fills the shared lists that the adapters read. Pull-to-refresh goes back to page 1
 * and also fetches user info again, while load-more moves the page counter forward and a failed
 * request moves it back.
 */
package com.alveria.jiubangzhu.ui.customer.first

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.CmNewsAdapter
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.bean.news.NewsListBean
import com.alveria.jiubangzhu.bean.news.TopNewsBean
import com.alveria.jiubangzhu.databinding.FragmentCmNewsBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.NewsViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.widgets.banner.ImageBannerAdapter
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.CircleIndicator

class CmNewsFragment : BaseBZFragment<FragmentCmNewsBinding>() {

    /**
     * Set in initRecyclerView and used by the news observer, so initView must run before any news
     * result arrives.
     */
    lateinit var newsAdapter: CmNewsAdapter

    private val viewModel = ViewModelProvider.NewInstanceFactory().create(NewsViewModel::class.java)
    private val userViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    private val bannerList = mutableListOf<BannerBean>()
    /**
     * Page number starting at 1. Refresh sets it to 1, load-more adds one, and a failure takes one
     * away when it is above 1.
     */
    var newPageNum = 1
    /**
     * This is the list instance handed to CmNewsAdapter, so it is changed in place and never
     * replaced.
     */
    val newsList = mutableListOf<NewsListBean>()

    companion object {
        const val main_refresh_user = 30
        fun newInstance(): CmNewsFragment {
            return CmNewsFragment()
        }
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        viewModel.getMainCarouselList(3)
        // Asks for page size 10, the same value the observer uses to spot the last page.
        viewModel.getNewsList(newPageNum, 10)
    }

    override fun initData() {
        viewModel.bannerLiveData.observe(this) {
            handleDataSuccess(it) {
                initBanner(it.result!!)
            }
        }

        viewModel.newsLiveData.observe(this) {
            // Both calls run on every response, so the spinner stops whether a refresh or a
            // load-more made the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // Page 1 replaces the list and turns load-more back on, since a short earlier
                    // page may have turned it off.
                    if (newPageNum == 1) {
                        newsList.clear()
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    // A page with fewer than 10 items counts as the last one. For example, 7 items
                    // on page 3 turns off load-more.
                    if (it.result!!.newsList.size < 10) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    newsList.addAll(it.result!!.newsList)
                    newsAdapter.notifyDataSetChanged()
                    // The top story is bound again on every page, load-more pages included.
                    initTopNews(it.result!!.top)
                }

                override fun error() {
                    // Reverses the increment from the load-more listener so the next attempt asks
                    // for the same page.
                    if (newPageNum > 1) {
                        newPageNum--
                    }
                }
            })
        }

        userViewModel.userInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                // Fetched info is saved only while the user is not a VIP. If that save makes the
                // user a VIP, the main page is told to refresh, and after that later results are
                // not saved.
                if (!UserProfileManager.getInstance().checkIsVip()) {
                    UserProfileManager.getInstance()
                        .saveUserInfo(it.result!!)
                    if (UserProfileManager.getInstance()
                            .checkIsVip()
                    ) {
                        // 通知主页刷新界面
                        LiveEventBus
                            .get<MainRefreshEvent>("main_refresh")
                            .post(
                                MainRefreshEvent(
                                    main_refresh_user,
                                    1
                                )
                            )
                    }

                }
            }
        }
    }

    private fun initBanner(list: List<BannerBean>) {
        // The click listener indexes bannerList, which holds the same data the adapter shows.
        bannerList.clear()
        bannerList.addAll(list)
        binding.banner
            .setAdapter(ImageBannerAdapter(bannerList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(_mActivity))
            .setBannerRound(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setBannerRound2(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setOnBannerListener { _, position ->
                if (bannerList[position].jumpType == 2) {
                    // Only jumpType 2 opens a page. Taps on other banners do nothing.
                    WebViewActivity.start(
                        _mActivity,
                        bannerList[position].jumpUrl,
                        getString(R.string.detail)
                    )
                }
            }
    }

    internal fun initTopNews(bean: TopNewsBean) {
        val topNewsView: View = binding.mvTopNews
        // Each call sets a new listener, so it always holds the latest bean.
        topNewsView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1500 ms; checkable views always pass
            if (currentTimeMillis - getLastClickTime(topNewsView) > 1500L || topNewsView is Checkable) {
                // The time is stored only when a click is accepted, so the 1500 ms window counts
                // from the last opening.
                setLastClickTime(topNewsView, currentTimeMillis)
                WebViewActivity.start(
                    _mActivity,
                    bean.url,
                    getString(R.string.detail)
                )
            }
        }
        binding.tvTopNewsTitle.text = bean.name
        binding.tvTopNewsContent.text = bean.title2
    }

    private fun initRecyclerView() {
        binding.refreshLayout.setOnRefreshListener {
            // Refresh also requests user info, which feeds the VIP check in the user observer.
            newPageNum = 1
            viewModel.getNewsList(newPageNum, 10)
            userViewModel.getUserInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The counter goes up before the request. If the request fails, the error callback
            // takes it back down.
            newPageNum++
            viewModel.getNewsList(newPageNum, 10)
        }

        binding.rvNews.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            newsAdapter = CmNewsAdapter(newsList)
            // The position indexes newsList directly, which works because the adapter shows that
            // same list.
            newsAdapter.setOnItemClickListener { _, _, position ->
                WebViewActivity.start(
                    _mActivity,
                    newsList[position].url,
                    getString(R.string.detail)
                )
            }
            adapter = newsAdapter
        }
    }
}
