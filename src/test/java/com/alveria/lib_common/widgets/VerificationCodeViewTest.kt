/*
 * Types into the four EditText children of VerificationCodeView one at a time and checks its
 * OnCodeFinishListener. Each change reports the code typed so far, and onComplete fires only once
 * the last box is filled. The view is built in code with no attributes, so four boxes is its
 * default.
 */
package com.alveria.lib_common.widgets

import android.view.View
import android.widget.EditText
import com.alveria.lib_common.widgets.vcview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Typing the code box by box reports each change, and the last digit completes the code. */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeViewTest {

    @Test
    fun theLastDigitCompletesTheCode() {
        val view = VerificationCodeView(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<String>()
        val completed = mutableListOf<String>()
        view.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View, content: String) {
                changes.add(content)
            }

            override fun onComplete(view: View, content: String) {
                completed.add(content)
            }
        })
        // The boxes are the view's direct children in order, so index i holds digit i.
        val boxes = (0 until view.childCount).map { view.getChildAt(it) as EditText }
        assertEquals(4, boxes.size)

        "123".forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        assertEquals(listOf("1", "12", "123"), changes)
        // With three of the four boxes filled, onComplete has not fired.
        assertEquals(emptyList<String>(), completed)

        boxes[3].setText("4")
        // Only the full code 1234 reaches onComplete.
        assertEquals(listOf("1234"), completed)
    }
}
