/*
 * Keeps its own list of ImageModelBean and draws it through an inner adapter, where a trailing add
 * cell may follow the images. init copies the params' images into that list, sets a grid with
 * params.rows columns and an 8 dp GridDecoration, and attaches the adapter. Before init there is
 * no layout manager or adapter, and the default params apply. Gallery picks append TYPE_LOCAL
 * beans whose localPath and url both hold the file path. Delete buttons remove from the same list,
 * and each change redraws the whole grid.
 */
package com.alveria.lib_common.widgets.imagerv

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveria.lib_common.R
import com.alveria.lib_common.picture.GlideEngine
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * A grid of images. In add mode it ends with an add cell that opens the gallery (up to 9 images in all)
 * and each image has a delete button; newly picked images carry their local path for upload.
 * Call init(params) once before use.
 */
class ImageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView
    /**
     * init replaces this whole object; rows, addModel, cornerDp and placeholder are read again on
     * every bind and cell creation.
     */
    private var params = ImageRecyclerViewParams()
    private val images = arrayListOf<ImageModelBean>()
    private val adapter = ImageAdapter()

    /** The images shown, without the add cell. */
    @get:JvmName("dataList")
    val dataList: List<ImageModelBean>
        get() = images

    /**
     * Hands out the live backing list, so later picks and deletes show through it.
     */
    fun getDataList(): List<ImageModelBean> = images

    init {
        inflate(context, R.layout.widget_image_recyclerview, this)
        recyclerView = findViewById(R.id.recyclerView)
    }

    fun init(params: ImageRecyclerViewParams) {
        this.params = params
        images.clear()
        // The elements are copied into this view's own list, so picks and deletes leave the list
        // held by params unchanged.
        images.addAll(params.images)
        recyclerView.layoutManager = GridLayoutManager(context, params.rows)
        // Calling init again would otherwise stack another decoration and widen every gap.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridDecoration(DensityUtils.dip2px(context, 8f)))
        }
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * With 9 images, for example 7 shown plus 2 picked, the add cell disappears and the item count
     * equals images.size.
     */
    private fun showsAddCell() = params.addModel && images.size < MAX_IMAGES

    private fun pickImages() {
        // Returns silently when no FragmentActivity can be found, as with an application context.
        val activity = findActivity(context) ?: return
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(MAX_IMAGES - images.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach {
                        // Falls back to path when availablePath is null.
                        val path = it.availablePath ?: it.path
                        images.add(ImageModelBean(ImageModelBean.TYPE_LOCAL, path, path))
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper, until it reaches a FragmentActivity
     * or runs out of base contexts.
     */
    private fun findActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val ivImage: ImageView = view.findViewById(R.id.ivImage)
            val llDelete: View = view.findViewById(R.id.llDelete)
        }

        /**
         * In add mode with 3 images this gives 4 items, and position 3 is the add cell.
         */
        override fun getItemCount(): Int = images.size + if (showsAddCell()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_image_recyclerview, parent, false)
            // square cells: the row's width shared by the columns, less the gaps between them
            val gap = DensityUtils.dip2px(parent.context, 8f)
            // (the layout manager knows the width already while the RecyclerView is first measured)
            val manager = recyclerView.layoutManager!!
            val width = manager.width - manager.paddingLeft - manager.paddingRight
            // For example, a 1000 px row with 24 px gaps and 4 columns gives (1000 - 72) / 4 = 232
            // px. The floor of 0 covers a width not yet measured.
            view.layoutParams.height = ((width - gap * (params.rows - 1)) / params.rows).coerceAtLeast(0)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // This position is only reached when the add cell is counted; otherwise positions stop
            // at images.size - 1.
            if (position == images.size) {
                holder.ivImage.setImageResource(params.placeholder)
                holder.llDelete.visibility = View.GONE
                holder.itemView.setOnClickListener { pickImages() }
                return
            }
            val image = images[position]
            // A picked image loads from its local file; beans with a null localPath load from url.
            GlideUtils.loadRoundCorners(holder.itemView.context, image.localPath ?: image.url, params.cornerDp, holder.ivImage)
            // Holders are recycled between the add cell and image cells, so the add cell's click
            // listener must be cleared.
            holder.itemView.setOnClickListener(null)
            holder.llDelete.visibility = if (params.addModel) View.VISIBLE else View.GONE
            holder.llDelete.setOnClickListener {
                // The position is read at click time because earlier deletes shift indices. The
                // range check drops NO_POSITION (-1).
                val index = holder.bindingAdapterPosition
                if (index in images.indices) {
                    images.removeAt(index)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private companion object {
        const val MAX_IMAGES = 9
    }
}
