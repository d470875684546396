/*
 * Offers camera, album or cancel from a bottom popup and reports the choice to the listener as a
 * number.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description: 相机、相册选择弹框
 */
class ImageChooseTypeDialog(context: Context, private val listener: ImageChooseTypeListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_image_choose_type

    override fun onCreate() {
        super.onCreate()
        val tvCamera = findViewById<TextView>(R.id.tvCamera)
        val tvAlbum = findViewById<TextView>(R.id.tvAlbum)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)

        tvCamera.setOnClickListener {
            // The listener runs only after the dismiss finishes and gets 1 for the camera. The
            // album button passes 2, and cancel closes without any callback.
            dismissWith {
                listener.chooseType(1)
            }
        }
        tvAlbum.setOnClickListener {
            dismissWith {
                listener.chooseType(2)
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

    }


    fun interface ImageChooseTypeListener {
        fun chooseType(type: Int) // 1相机，2相册
    }
}
