package app.permission

import d.a.a.a.net.ApiConfig
import d.a.a.a.net.NetworkManager
import app.util.MmkvStore
import com.prilanor.android.CustomApplication
import com.prilanor.android.common.bean.InitBean
import com.prilanor.android.common.bean.UrlList
import com.prilanor.android.ui.splash.SplashViewModel

/**
 * Загрузка конфигурации приложения при запуске.
 *
 * Запрашивает конфиг через [InitConfigService], сохраняет его в [CustomApplication],
 * формирует список URL (privacy, terms, help) и сохраняет его в [MmkvStore].
 *
 * @param viewModel SplashViewModel, через который выполняется запрос
 */
suspend fun appInitCoroutine(viewModel: SplashViewModel) {

    // Создаём сервис и получаем вызов эндпоинта конфигурации
    val service = NetworkManager.getInstance().createService(InitConfigService::class.java)
    val call = service.fetchInitConfig()

    // Выполняем запрос через ViewModel
    val bean: InitBean? = viewModel.executeWithCallbacks(call)

    // Сохраняем полученный конфиг в Application
    CustomApplication.instance2!!.initBean = bean

    // Берём urlList из ответа сервера...
    var urlList = bean?.urlList

    // ...если сервер не прислал urlList, строим дефолтный из baseH5Url
    if (urlList == null) {
        // If baseH5Url is null or empty, it is read from MmkvStore under "baseH5Url", with the
        // example host as the default.
        if (ApiConfig.baseH5Url.isNullOrEmpty()) {
            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/")
        }
        val privateUrl = ApiConfig.baseH5Url + "lorlavel/privacy-agreement"
        if (ApiConfig.baseH5Url.isNullOrEmpty()) {
            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/")
        }
        val termsUrl = ApiConfig.baseH5Url + "lorlavel/user-agreement"
        if (ApiConfig.baseH5Url.isNullOrEmpty()) {
            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/")
        }
        // Help-center uses the same base. Either this list or the server's list is written under
        // "init_url".
        urlList = UrlList(
            privateUrl,
            termsUrl,
            ApiConfig.baseH5Url + "lorlavel/help-center"
        )
    }

    // Сохраняем UrlList в MmkvStore
    MmkvStore.putObject("init_url", urlList)

    // Оповещаем ViewModel о завершении инициализации
    viewModel.postViewModelEvent("after_init")
}
