/*
 * Error callback for login requests that drops both the code and the message.
 */
package app.account.login

object LoginErrorIgnorer :Function2<Int,String,Unit> {

    override fun invoke(code: Int, message: String) {}

}
