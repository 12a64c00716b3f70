/*
 * Opens the customer service mini page when the view this listener is attached to is clicked.
 */
package app.mine.account

import android.view.View
import app.util.Router

object CustomerServiceClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.openMiniPage("pages/customerService/customerService")
    }
}
