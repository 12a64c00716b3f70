/*
 * Click handler that switches the app between two backend environments from a list entry, saves
 * the choice and forces a logout. A click reads the entry text and the dialog view model from the
 * host. A recognized text sets both base urls in ApiConfig and in MmkvStore. The dialog is then
 * dismissed, the stored user id and token are blanked, and two LiveEventBus events are posted.
 */
package app.dialog.env;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.databinding.ItemRealmNameBinding;
import d.a.a.a.net.ApiConfig;
import com.prilanor.android.ibase.user.UserSession;
import app.util.MmkvStore;
import app.util.ToastUtil;

import java.lang.ref.WeakReference;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler for one environment entry in the realm-name list. The host is cast to
 * ItemRealmNameBinding on every click, so any other host throws ClassCastException.
 */
public final class EnvSwitchListener implements View.OnClickListener {

  public final EnvSwitchHost host;

  public final int position;

  @Override
  public void onClick(View it) {
    ItemRealmNameBinding viewHolder = (ItemRealmNameBinding) host;
    String text = viewHolder.text;
    IBaseDialogViewModel viewModel = viewHolder.dialogViewModel;
    if (viewModel != null) {
      // Switch the API and H5 base urls; other entries are ignored
      switch (text) {
        case "测试环境":
          // The new urls go both to memory and to storage; the toast tells the user that the
          // switch takes effect after an app restart.
          ToastUtil.INSTANCE.show("重启app后生效");
          ApiConfig.baseUrl = "https://devapi.example/";
          ApiConfig.baseH5Url = "https://h5dev.example/";
          MmkvStore.putString("baseUrl", "https://devapi.example/");
          MmkvStore.putString("baseH5Url", "https://h5dev.example/");
          break;
        case "正式环境":
          ToastUtil.INSTANCE.show("重启app后生效");
          ApiConfig.baseUrl = "https://api.example/";
          ApiConfig.baseH5Url = "https://h5.example/";
          MmkvStore.putString("baseUrl", "https://api.example/");
          MmkvStore.putString("baseH5Url", "https://h5.example/");
          break;
        default:
          // An unrecognized text returns before the dismiss and logout, so nothing changes.
          return;
      }
      // The dialog is held through a weak reference; if it has already been cleared, the dismiss
      // is skipped and the logout still runs.
      WeakReference dialogRef = viewModel.dialogRef;
      if (dialogRef != null) {
        DialogFragment dialog = (DialogFragment) dialogRef.get();
        if (dialog != null) {
          dialog.dismiss();
        }
      }
      // Clear the stored login and announce the logout
      UserSession.userId = "";
      UserSession.token = "";
      MmkvStore.putString("login_userId", "");
      MmkvStore.putString("login_token", "");
      // Posts false to the tab-dot event and true to the quit-login event for whatever subscribers
      // exist.
      LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getSHOW_TAB_DOT(), boolean.class).post(false);
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getQUIT_LOGIN(), boolean.class).post(true);
    }

  }

  public EnvSwitchListener(EnvSwitchHost host, int absoluteAdapterPosition) {
    this.host = host;
    this.position = absoluteAdapterPosition;
  }

  public interface EnvSwitchHost {

  }
}
