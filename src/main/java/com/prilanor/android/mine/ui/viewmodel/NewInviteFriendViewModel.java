/*
 * View model with a single observable slot for invite-friend data; nothing in this class loads or
 * sets it.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean;

public final class NewInviteFriendViewModel extends JetPackBaseViewModel {
    public final MutableLiveData<InviteFriendBean> inviteFriend = new MutableLiveData<>();
}
