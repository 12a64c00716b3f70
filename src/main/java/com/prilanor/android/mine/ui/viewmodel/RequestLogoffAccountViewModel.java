package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.mine.ui.bean.LogoffInfoBean;

public final class RequestLogoffAccountViewModel extends JetPackBaseViewModel {
  public final MutableLiveData<LogoffInfoBean> logoffInfo = new MutableLiveData<>();


}
