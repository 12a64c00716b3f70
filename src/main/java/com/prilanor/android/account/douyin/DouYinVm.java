/*
 * View model whose showPopup builds a two-button dialog from a DouYinShouQuanBean popup and shows
 * it on whatever activity is in front. The cancel button opens the suggestion web page through
 * SuggestionClickListener, and dismissing the dialog closes a front DouYinActivity through
 * DismissListener.
 */
package com.prilanor.android.account.douyin;

import android.app.Activity;
import android.util.Log;

import com.prilanor.android.account.bean.DouYinShouQuanBean;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.account.login.LoginViewModel;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.databinding3.ImageLoader;
import app.dialog.CommonDialogFragment;
import app.util.Foreground;

import androidx.appcompat.app.AppCompatActivity;

public final class DouYinVm extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    public final void showPopup(DouYinShouQuanBean data) {
        // The dialog is shown on the foreground activity, which need not be the one that owns this
        // view model.
        Activity activity = Foreground.getInstance().getTopActivity();
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.layoutType = 3;
        String content = "";
        DouYinShouQuanBean.Popup popup;
        String title;
        // A null at any step along data, popup or title gives an empty title, and the content
        // below falls back the same way, so a null bean still builds a blank dialog.
        if (data == null || (popup = data.getPopup()) == null || (title = popup.getTitle()) == null) {
            title = "";
        }
        dialog.title = title;
        if (data != null) {
            DouYinShouQuanBean.Popup contentPopup = data.getPopup();
            if (contentPopup != null) {
                String popupContent = contentPopup.getContent();
                if (popupContent != null) {
                    content = popupContent;
                }
            }
        }
        dialog.content = content;
        dialog.gravity = 17;
        dialog.cancelText = "联系客服";
        dialog.cancelClickListener = SuggestionClickListener.instance;
        dialog.dismissListener = DismissListener.instance;
        dialog.okText = "关闭";
        dialog.okClickListener = null;
        String message;
        // The dialog can only be shown through a support fragment manager. A missing or
        // non-AppCompat activity is logged as an error with its own message, and nothing appears.
        if (ImageLoader.isNullValue((Object) activity)) {
            message = "activity为空";
        } else {
            Log.i("Builder", dialog.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
                return;
            }
            message = "activity格式不正确";
        }
        Log.e("CommonDialogFragment", message);
    }

    @Override
    public RequestExecutor createModel() {
        return new LoginViewModel();
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

}
