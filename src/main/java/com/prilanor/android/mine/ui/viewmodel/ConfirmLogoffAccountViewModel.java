/*
 * View model with two observable slots, one signalling a successful account logoff and one a
 * failed one, both holding plain Objects.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;

public final class ConfirmLogoffAccountViewModel extends JetPackBaseViewModel {
  public final MutableLiveData<Object> logoffSuccess = new MutableLiveData<>();
  public final MutableLiveData<Object> logoffFailure = new MutableLiveData<>();
}
