package com.alveria.lib_common.picture

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens PictureSelector (the gallery, or only the camera) and hands the picked pictures to the
 * result. The picker answers through the activity's result registry, as an activity result
 * carrying PictureSelector's list (PictureSelector.putIntentResult).
 */
object PictureSelectUtils {

    private val nextKey = AtomicInteger()

    @JvmStatic
    fun selectImages(activity: FragmentActivity, params: PictureSelectParams, result: ISelectImageResult) {
        lateinit var launcher: ActivityResultLauncher<android.content.Intent>
        launcher = activity.activityResultRegistry.register(
            "picture_select_" + nextKey.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            launcher.unregister()
            if (it.resultCode == Activity.RESULT_OK) {
                val list = PictureSelector.obtainSelectorList(it.data)
                if (list.isNotEmpty()) result.onResult(list)
            }
        }
        val selector = PictureSelector.create(activity)
        if (params.isOnlyOpenCamera) {
            selector.openCamera(SelectMimeType.ofImage()).forResultActivity(launcher)
        } else {
            selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .setMaxSelectNum(params.maxNumber)
                .setSelectionMode(if (params.maxNumber > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                .forResult(launcher)
        }
    }

    /** A file path for the picture: the compressed copy if there is one, else the file itself. */
    @JvmStatic
    fun getPicturePath(media: LocalMedia): String {
        return when {
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
    }
}
