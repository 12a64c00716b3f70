package app.databinding.click

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ViewIds as EditorIds

import com.prilanor.android.editor.ui.activity.EditorActivity

/**
 * Moves the bottom box above the soft keyboard by comparing the visible window height
 * with the height recorded on the first layout pass.
 */
class KeyboardLayoutListener(private val activity: EditorActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        // Zero means no baseline yet, so the first layout pass records the full visible height,
        // taken with the keyboard hidden.
        if (activity.initialVisibleHeight == 0) {
            activity.initialVisibleHeight = height
        } else {
            // The cast requires clBottomBox to sit inside a LinearLayout, otherwise it throws
            // ClassCastException.
            val params = activity.findViewById<ConstraintLayout>(EditorIds.clBottomBox).layoutParams as LinearLayout.LayoutParams
            val margin = params.bottomMargin
            val initialHeight = activity.initialVisibleHeight
            if (initialHeight != height) {
                // Example: a 2000px baseline with 1200px visible gives an 800px bottom margin;
                // shrinks of 200px or less reset it to 0.
                val keyboardHeight = initialHeight - height
                // Only a large height change counts as the keyboard being shown
                if (keyboardHeight > 200) {
                    (activity.findViewById<ConstraintLayout>(EditorIds.clBottomBox).layoutParams as LinearLayout.LayoutParams).bottomMargin = keyboardHeight
                } else {
                    params.bottomMargin = 0
                }
            } else {
                params.bottomMargin = 0
            }
            // Reassigning layoutParams makes the view lay out again so the margin takes effect.
            // Only a changed margin lays the box out again; every layout pass comes back here.
            if (params.bottomMargin != margin) activity.findViewById<ConstraintLayout>(EditorIds.clBottomBox).layoutParams = params
        }
    }
}
