/*
 * Keeps teleprompter text in two places. pushText uploads non-empty text for a logged-in user.
 * addHistory keeps a local, newest-first list of up to five entries in MMKV under prompter_history
 * and mirrors each change into the history LiveData. addHistory reads through readHistory, so
 * history only reflects storage after addHistory has run.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.ibase.user.UserSession
import app.net.interceptor.ApiClient
import app.util.MmkvStore
import app.home.api.TeleprompterCopyApi
import com.prilanor.android.homemodule.ui.bean.PrompterHistoryListWrap
import com.prilanor.android.homemodule.ui.bean.TeleprompterIndexBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class PrompterVM : JetPackBaseViewModel() {

    @JvmField val history = MutableLiveData<List<String>>()

    @JvmField val teleprompterIndex = MutableLiveData<TeleprompterIndexBean>()

    fun pushText(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // A lost session user id is restored from the stored login id before the upload check;
        // with no id the text is dropped without a request.
        if (UserSession.userId.isNullOrEmpty()) {
            UserSession.userId = MmkvStore.getString("login_userId", "")
        }
        if (UserSession.userId.isNotEmpty()) {
            request({
                val api = ApiClient.ApiFactory.getInstance().create(TeleprompterCopyApi::class.java)
                api.saveCopywriting(mapOf("content" to text))
            }, null)
        }
    }

    fun addHistory(item: String) {
        // A missing store, or a stored list that is not an ArrayList, gives null and starts a
        // fresh one-item list.
        var list = this.readHistory() as? ArrayList<String>
        if (list == null) {
            list = ArrayList()
            list.add(item)
            history.value = list
            PrompterHistoryListWrap().apply {
                history = list
                MmkvStore.putObject("prompter_history", this)
            }
        } else {
            // A duplicate is ignored outright; it is not moved to the front.
            if (list.indexOf(item) >= 0) {
                return
            }
            // Caps the list at five: with stored [a,b,c,d,e], adding f keeps [a,b,c,d] and
            // prepends to give [f,a,b,c,d].
            if (list.size > 4) {
                list = list.take(4) as ArrayList<String>
                list.add(0, item)
                history.value = list
                PrompterHistoryListWrap().apply {
                    history = list
                    MmkvStore.putObject("prompter_history", this)
                }
            } else {
                list.add(0, item)
                history.value = list
                PrompterHistoryListWrap().apply {
                    history = list
                    MmkvStore.putObject("prompter_history", this)
                }
            }
        }

    }

    fun readHistory(): List<String>? {
        val listWrap: PrompterHistoryListWrap? = MmkvStore.getObject("prompter_history", PrompterHistoryListWrap::class.java)
        return listWrap?.history
    }


}
