/*
 * View model exposing one observable slot for an APK download bean; nothing in this class fills
 * it.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;

public final class AboutAppVM extends JetPackBaseViewModel {
    public final MutableLiveData<ApkDownloadBean> apkDownload = new MutableLiveData<>();
}
