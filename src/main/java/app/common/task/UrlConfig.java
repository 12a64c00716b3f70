/*
 * Provides the privacy, user-agreement and help-center page addresses, computed once and then
 * served from a static cache. A list stored under "init_url" takes priority; otherwise each
 * address is the H5 base URL plus a fixed path.
 */
package app.common.task;

import com.prilanor.android.common.bean.UrlList;

import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;

public final class UrlConfig {
    /**
     * Filled on the first call and never cleared here, so later changes to storage or to the base
     * URL do not show up while it is set.
     */
    public static UrlList cachedUrlList;

    public static final UrlList getUrlList() {
        if (cachedUrlList == null) {
            UrlList urlList = (UrlList) MmkvStore.getObject("init_url", UrlList.class);
            if (urlList == null) {
                StringBuilder privacyBuilder = new StringBuilder();
                CharSequence baseUrl = ApiConfig.baseH5Url;
                boolean baseUrlEmpty = baseUrl == null || baseUrl.length() == 0;
                // An empty base is refilled from the stored "baseH5Url", or a built-in default,
                // and written back to ApiConfig so other readers see it too.
                if (baseUrlEmpty) {
                    ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/");
                }
                // The path is appended with no separator, so the base must end with a slash.
                String privacyUrl = privacyBuilder.append(ApiConfig.baseH5Url).append("site/privacy-agreement").toString();

                StringBuilder userBuilder = new StringBuilder();
                baseUrl = ApiConfig.baseH5Url;
                baseUrlEmpty = baseUrl == null || baseUrl.length() == 0;
                if (baseUrlEmpty) {
                    ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/");
                }
                String userUrl = userBuilder.append(ApiConfig.baseH5Url).append("site/user-agreement").toString();

                StringBuilder helpBuilder = new StringBuilder();
                baseUrl = ApiConfig.baseH5Url;
                baseUrlEmpty = baseUrl == null || baseUrl.length() == 0;
                if (baseUrlEmpty) {
                    ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/");
                }
                String helpUrl = helpBuilder.append(ApiConfig.baseH5Url).append("site/help-center").toString();
                urlList = new UrlList(privacyUrl, userUrl, helpUrl);
            }
            cachedUrlList = urlList;
        }

        UrlList result = cachedUrlList;
        return result;
    }
}
