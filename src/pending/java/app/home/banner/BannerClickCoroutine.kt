package app.home.banner

import app.util.Router
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.view.HomeBannerView
import com.prilanor.android.ibase.Foreground
import kotlinx.coroutines.delay

/**
 * Обработка клика по баннеру [HomeBannerView]: открывает ссылку баннера
 * либо, в зависимости от типа, передаёт content и message в [HomeBannerView].
 */
suspend fun bannerItemClick(bannerView: HomeBannerView, data: BannerInfo) {

        // Если в баннере есть и content, и message — сначала небольшая задержка
        if (data.content.isNotEmpty() && data.message.isNotEmpty()) {
            // Задержка 500 мс
            delay(500) // 0x1F4
        }

        // When there is no link, only types 2 to 5 are handled. Any other type does nothing.
        if (data.link.isEmpty()) {
            // Нет ссылки → по типу баннера
            when (data.type) {

                // type 2 или 4 — открыть ссылку
                2, 4 -> {
                    val hasLink = data.link.isNotEmpty()
                    hasLink.also { it }
                    Router.navigateUrl(Foreground.get().curActivity, data.link)
                }

                // type 3 или 5 — передать content и message в HomeBannerView
                3, 5 -> {
                    // Types 3 and 5 pass both strings to the view. The half-second delay above
                    // runs only when both are non-empty.
                    bannerView.getPrivatephoto(data.content, data.message)
                }
            }
        } else {
            // Есть ссылка → открыть её напрямую
            Router.navigateUrl(Foreground.get().curActivity, data.link)
        }

}
