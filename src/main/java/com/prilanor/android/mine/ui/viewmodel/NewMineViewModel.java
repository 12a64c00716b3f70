/*
 * View model exposing one observable slot for the profile page info bean, which this class never
 * fills itself.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.mine.ui.bean.MineInfoBean;

public final class NewMineViewModel extends JetPackBaseViewModel {
    public final MutableLiveData<MineInfoBean> mineInfo = new MutableLiveData<>();
}
