/*
 * Hosts the bind-phone screen as a dialog built on the shared MVVM dialog base, typed on
 * BindPhoneBinding and BindPhoneViewModel. It applies the AppCompat dialog style at creation and
 * sizes and centers the dialog window once it starts. From view creation until destroy, it keeps
 * weak references to its activity and to itself.
 */
package app.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.base.mvvm.BaseDialogMvvmFragment;

import app.mine.databinding.BindPhoneBinding;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import java.lang.ref.WeakReference;

import androidx.fragment.app.DialogFragment;

public final class BindPhoneDialogFragment extends BaseDialogMvvmFragment<BindPhoneBinding, BindPhoneViewModel> {
    public WeakReference<Activity> activityRef;
    public WeakReference<DialogFragment> dialogRef;
    public Window window;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so the
        // window is null-checked at each use below.
        this.window = dialog != null ? dialog.getWindow() : null;
        Resources resources = getResources();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        // wrap content in both directions, centered
        Window layoutWindow = this.window;
        if (layoutWindow != null) {
            layoutWindow.setLayout(-2, -2);
        }
        Window gravityWindow = this.window;
        if (gravityWindow != null) {
            gravityWindow.setGravity(17);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme shapes the dialog.
        setStyle(0, com.lorlavel.android.R.style.AppCompatDialogFragment);
    }

    @Override
    public void onDestroy() {
        // The references are cleared and dropped here, so they are non-null only between
        // onViewCreated and onDestroy.
        super.onDestroy();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.activityRef = null;
        WeakReference<DialogFragment> weakReference2 = this.dialogRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
        this.dialogRef = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activityRef = new WeakReference<>(getActivity());
        this.dialogRef = new WeakReference<>(this);
    }
}
