/*
 * Opens the login screen through Router when the confirm button of the login prompt is tapped.
 */
package com.prilanor.android.editor.ui.activity

import android.view.View
import app.util.Router

internal object LoginClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        Router.navigate("/login/loginActivity")
    }
}
