package com.prilanor.android.base.ext

import android.view.View
import app.ext.FileUtil
import app.util.ScreenHelper

/** dp to px. */
fun dpToPx(dp: Int): Int = ScreenHelper.dpToPx(dp.toFloat())

/** A throttled click handing the view to the action. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = FileUtil.setOnClick(this, action)
