package com.alveria.lib_common.widgets.imagerv

import androidx.annotation.DrawableRes
import com.alveria.lib_common.R

/**
 * How an ImageRecyclerView shows its images: columns, editable (an add cell and delete buttons) or not,
 * corner radius in dp, the add cell's image and the images to start with. Setters chain.
 */
class ImageRecyclerViewParams {

    internal var rows = 4
    internal var addModel = false
    internal var cornerDp = 0f
    internal var placeholder = R.drawable.add_image
    internal var images = arrayListOf<ImageModelBean>()

    /** Images per row. */
    fun setRowNumber(rowNumber: Int): ImageRecyclerViewParams = apply { rows = rowNumber }

    fun setIsAddModel(isAddModel: Boolean): ImageRecyclerViewParams = apply { addModel = isAddModel }

    fun setImageCorner(corner: Float): ImageRecyclerViewParams = apply { cornerDp = corner }

    /** The add cell's image. */
    fun setPlaceholderImage(@DrawableRes image: Int): ImageRecyclerViewParams = apply { placeholder = image }

    fun setDataList(dataList: ArrayList<ImageModelBean>): ImageRecyclerViewParams = apply { images = dataList }
}
