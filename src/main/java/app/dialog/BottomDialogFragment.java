/*
 * Bottom sheet style dialog for the prompter settings. onCreate applies the BottomDialogFragment
 * style. onCreateView drops the title bar, pins the window to the bottom at full width, inflates
 * the fixed settings layout and wires its open button. onStart then applies full width and content
 * height again and clears the window background.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.prilanor.android.homemodule.view.TextTeleprompterControlView;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.lorlavel.android.R;
import app.databinding3.ViewIds;

import permission.dialog.ConfirmClickListener;
import permission.dialog.MessageDialogFragment;

import androidx.fragment.app.DialogFragment;
import app.ext.FileUtil;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomDialogFragment extends DialogFragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requesting the no-title feature works here because the dialog exists but has no
            // content yet; it must come before any content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialog!!");
        Window window = dialog2.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // Gravity 80 is bottom, width -1 is match parent and height -2 is wrap content.
        if (attributes != null) {
            attributes.gravity = 80;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        View view = layoutInflater.inflate(R.layout.home_dlg_prompter_setting, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(getResLayoutId(),container,false)");
        this.rootView = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        // view setup of the prompter setting dialog subclass
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this;
        // The cast above requires the running instance to be a MessageDialogFragment; any other
        // subclass fails with ClassCastException before the view is wired.
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        ((TextTeleprompterControlView) view.findViewById(ViewIds.controlView)).setUpStyle(1);
        // The open button is the only click handler wired here; its behaviour lives in
        // ConfirmClickListener, which receives this dialog.
        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(ViewIds.tvOpen);
        Intrinsics.checkExpressionValueIsNotNull(shapeTextView, "rootView.tvOpen");
        FileUtil.setOnClick(shapeTextView, new ConfirmClickListener(messageDialogFragment));
        View view2 = this.rootView;
        if (view2 != null) {
            return view2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle runs before the dialog is built in onCreateDialog, which is when the style
        // takes effect.
        setStyle(0, R.style.BottomDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (dialog != null && window != null) {
            // Repeats the full-width, content-height layout once the dialog is shown; the null
            // background drawable removes the window's own background so only the layout's drawing
            // shows.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(null);
        }
    }
}
