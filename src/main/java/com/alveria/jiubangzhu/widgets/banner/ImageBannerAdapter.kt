/*
 * Each page of this banner adapter holds an image view from banner_image, filled by Glide with the
 * bean's image.
 */
package com.alveria.jiubangzhu.widgets.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.databinding.BannerImageBinding
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The home banners: each page shows a BannerBean's image, centre-cropped, loaded with Glide.
 */
class ImageBannerAdapter(bannerList: List<BannerBean>) : BannerAdapter<BannerBean, BannerImageHolder>(bannerList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val binding = BannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The scale type is set once per holder, because holders are reused across pages.
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(binding.root)
    }

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any earlier
        // request on a recycled holder.
        Glide.with(holder.imageView).load(data.image).into(holder.imageView)
    }
}
