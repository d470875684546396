package com.alveria.lib_common.picture

/** What the picker offers: how many pictures at most, and whether it only opens the camera. */
class PictureSelectParams {
    var maxNumber = 9
        private set
    var isOnlyOpenCamera = false
        private set

    fun setMaxNumber(maxNumber: Int): PictureSelectParams {
        this.maxNumber = maxNumber
        return this
    }

    fun setIsOnlyOpenCamera(onlyCamera: Boolean): PictureSelectParams {
        isOnlyOpenCamera = onlyCamera
        return this
    }
}
