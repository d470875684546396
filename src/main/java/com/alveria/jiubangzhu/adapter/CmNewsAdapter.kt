/*
 * Binds news entries with two layouts picked by each bean's item type. Normal entries show every
 * image in a nested three-column grid, and hot entries show only the first image, or no image view
 * at all. Title, view count and time are filled for both types before the per-type branch. The
 * nested NewsImageAdapter loads each image URL string into a view with 5f rounded corners through
 * GlideUtils.
 */
package com.alveria.jiubangzhu.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.news.NewsListBean
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.widgets.decoration.GridDecoration

class CmNewsAdapter(dataList: MutableList<NewsListBean>) :
    BaseMultiItemQuickAdapter<NewsListBean, BaseViewHolder>(dataList) {

    /**
     * Gets a fresh mutable copy of the image list through toMutableList, so changes made through
     * this adapter do not reach the bean's list.
     */
    class NewsImageAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_normal_news_image, data.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: String) {
            GlideUtils.loadRoundCorners(context, item, 5f, holder.getView<ImageView>(R.id.ivImage))
        }
    }

    /**
     * Only these two item types have layouts, so each bean's item type must be normalNews or
     * hotNews.
     */
    init {
        addItemType(normalNews, R.layout.item_normal_news)
        addItemType(hotNews, R.layout.item_hot_news)
    }

    override fun convert(holder: BaseViewHolder, item: NewsListBean) {
        holder.setText(R.id.tvTitle, item.name)
        // The seeNum string resource is formatted with viewNum as its argument.
        holder.setText(R.id.tvSeeNumber, context.getString(R.string.seeNum, item.viewNum))
        holder.setText(R.id.tvTime, item.timeText)
        when (holder.itemViewType) {
            normalNews -> {
                val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
                // A new layout manager and a new NewsImageAdapter are attached on every bind,
                // replacing whatever the recycled nested list showed for an earlier entry.
                rvImages.layoutManager = GridLayoutManager(context, 3)
                // A recycled nested list already has its decoration. Without this check, each
                // rebind would add another 10dp spacing decoration and the gaps would grow.
                if (rvImages.itemDecorationCount == 0) {
                    rvImages.addItemDecoration(GridDecoration(DensityUtils.dip2px(context, 10f)))
                }
                rvImages.adapter = NewsImageAdapter(item.imgs)
            }

            hotNews -> {
                // An empty imgs list hides the image view. When imgs has items it is shown again
                // explicitly, because the recycled holder may still be gone from an earlier entry
                // with no images.
                if (item.imgs.size > 0) {
                    holder.setVisible(R.id.ivImage, true)
                    GlideUtils.loadRoundCorners(
                        context,
                        item.imgs[0],
                        5f,
                        holder.getView<ImageView>(R.id.ivImage)
                    )
                } else {
                    holder.setGone(R.id.ivImage, true)
                }
            }
        }
    }

    companion object {
        const val normalNews = 0
        const val hotNews = 1
    }
}
