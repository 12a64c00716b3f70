/*
 * Fixed-layout message dialog with a title, content, a left and a right button and a close view.
 * Callers set the public fields before showing it. initView copies each non-empty text into its
 * view and hides the view when the text is null or empty, then binds ButtonClickListener actions
 * 0, 1 and 3 to left, right and close. onStart sizes the window from the screen size the base
 * class records, as CommonDialogFragment does, but without fixed height, offsets, animations or
 * dim control.
 */
package app.dialog;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.dialog.DialogViewModel;
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

import app.binding.common.CommonApplication;
import app.base.mvvm.ViewModelFactory;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog extends BaseDialogFragment<ViewDataBinding> {
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    /**
     * initView binds no view to action 2, so this dialog's own views never invoke this listener.
     */
    public View.OnClickListener centerClickListener;
    public int style = com.lorlavel.android.R.style.AppCompatDialogFragment;
    public boolean cancelable = true;
    public int gravity = 17;
    public int contentGravity = 17;
    /**
     * Both default to 0.0, which means wrap content on that axis in onStart.
     */
    public double widthPercent;
    public double heightPercent;
    /**
     * Empty defaults keep both buttons hidden until a caller gives them text.
     */
    public String leftText = "";
    public String rightText = "";
    /**
     * leftTextColor is a fixed colour value, while the other three colours are read from resources
     * in the constructor.
     */
    public int leftTextColor = -16777216;
    public int rightTextColor;
    public int contentTextColor;
    public int titleTextColor;
    /**
     * title and content may be null; initView treats null the same as empty.
     */
    public String title;
    public String content;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvLeft;
    public TextView tvRight;
    public View close;

    /**
     * Each colour lookup checks CommonApplication.instance, so the dialog can only be constructed
     * once the application instance is set.
     */
    public MessageDialog() {
        Application app2 = CommonApplication.instance;
        Intrinsics.checkNotNull(app2);
        this.rightTextColor = app2.getResources().getColor(com.lorlavel.android.R.color.color_576B95);
        Application app3 = CommonApplication.instance;
        Intrinsics.checkNotNull(app3);
        this.contentTextColor = app3.getResources().getColor(com.lorlavel.android.R.color.color_000000_50);
        Application app4 = CommonApplication.instance;
        Intrinsics.checkNotNull(app4);
        this.titleTextColor = app4.getResources().getColor(com.lorlavel.android.R.color.color_353535);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds this fragment through its own transaction; commitAllowingStateLoss keeps a show
        // after the host's state save from throwing.
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "manager.beginTransaction()");
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Every id is required: a layout missing one of them fails here with an exception rather
        // than later.
        View findViewById = view.findViewById(com.lorlavel.android.R.id.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.tvTitle)");
        this.tvTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(com.lorlavel.android.R.id.tvContent);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.tvContent)");
        this.tvContent = (TextView) findViewById2;
        View findViewById3 = view.findViewById(com.lorlavel.android.R.id.tvLeft);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.tvLeft)");
        this.tvLeft = (TextView) findViewById3;
        View findViewById4 = view.findViewById(com.lorlavel.android.R.id.tvRight);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.tvRight)");
        this.tvRight = (TextView) findViewById4;
        View findViewById5 = view.findViewById(com.lorlavel.android.R.id.tvClose);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.tvClose)");
        this.close = findViewById5;
        // A null or empty title hides the title view with GONE; otherwise the view shows the text
        // in titleTextColor. Content and both buttons follow the same rule below.
        if (!(this.title == null || this.title.length() == 0)) {
            TextView textView = this.tvTitle;
            // Each use of a view field is preceded by a null check that throws an
            // uninitialized-property exception; the lookups above have already set these fields.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView.setText(this.title);
            TextView textView2 = this.tvTitle;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView2.setTextColor(this.titleTextColor);
            TextView textView3 = this.tvTitle;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView3.setVisibility(0);
        } else {
            TextView textView4 = this.tvTitle;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView4.setVisibility(8);
        }
        // rightTextEmpty starts true and becomes false only for non-null, non-empty rightText, so
        // with the default "" the right button is hidden.
        boolean rightTextEmpty = true;
        if (!(this.content == null || this.content.length() == 0)) {
            TextView textView5 = this.tvContent;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                throw null;
            }
            textView5.setText(this.content);
            TextView textView6 = this.tvContent;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                throw null;
            }
            textView6.setTextColor(this.contentTextColor);
            TextView textView7 = this.tvContent;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                throw null;
            }
            textView7.setVisibility(0);
        } else {
            TextView textView8 = this.tvContent;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                throw null;
            }
            textView8.setVisibility(8);
        }
        // contentGravity is applied only when it differs from the default 17; otherwise the
        // layout's own gravity stays.
        int textGravity = this.contentGravity;
        if (textGravity != 17) {
            TextView textView9 = this.tvContent;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                throw null;
            }
            textView9.setGravity(textGravity);
        }
        String str = this.leftText;
        if (!(str == null || str.length() == 0)) {
            TextView textView10 = this.tvLeft;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
                throw null;
            }
            textView10.setText(this.leftText);
            TextView textView11 = this.tvLeft;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
                throw null;
            }
            textView11.setTextColor(this.leftTextColor);
            TextView textView12 = this.tvLeft;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
                throw null;
            }
            textView12.setVisibility(0);
        } else {
            TextView textView13 = this.tvLeft;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
                throw null;
            }
            textView13.setVisibility(8);
        }
        String str2 = this.rightText;
        if (str2 != null && str2.length() != 0) {
            rightTextEmpty = false;
        }
        if (!rightTextEmpty) {
            TextView textView14 = this.tvRight;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                throw null;
            }
            textView14.setText(this.rightText);
            TextView textView15 = this.tvRight;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                throw null;
            }
            textView15.setTextColor(this.rightTextColor);
            TextView textView16 = this.tvRight;
            if (textView16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                throw null;
            }
            textView16.setVisibility(0);
        } else {
            TextView textView17 = this.tvRight;
            if (textView17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                throw null;
            }
            textView17.setVisibility(8);
        }
        // Listeners are attached even to hidden buttons; each runs the caller's listener, if any,
        // and then dismisses.
        TextView textView18 = this.tvLeft;
        if (textView18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLeft");
            throw null;
        }
        textView18.setOnClickListener(new ButtonClickListener(0, this));
        TextView textView19 = this.tvRight;
        if (textView19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            throw null;
        }
        textView19.setOnClickListener(new ButtonClickListener(1, this));
        // The close view gets action 3, which dismisses without any caller listener.
        View view2 = this.close;
        if (view2 != null) {
            view2.setOnClickListener(new ButtonClickListener(3, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("close");
            throw null;
        }
    }

    @Override
    public IBaseDialogViewModel<?> createViewModel() {
        // The view model is always DialogViewModel, scoped to this fragment by ViewModelProvider.
        ViewModel viewModel = new ViewModelProvider(this, ViewModelFactory.get()).get(DialogViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026:class.java\n            )");
        return (IBaseDialogViewModel) viewModel;
    }

    @Override
    public Integer getLayoutId() {
        return Integer.valueOf(com.lorlavel.android.R.layout.common_dialog_fragment_new);
    }

    @Override
    public Boolean isImmersive() {
        return Boolean.FALSE;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
        // Once the fragment's state is saved, the base dismissal step is skipped entirely, so no
        // fragment removal is attempted then.
        if (!isStateSaved()) {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle runs in onCreate, before onCreateDialog builds the dialog, so the style field
        // must be set before the fragment is created.
        setStyle(STYLE_NORMAL, this.style);
    }

    @Override
    public void onStart() {
        // super.onStart fills window and the screen size used below, so it must run first.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps are always turned off here; cancelable controls whether the dialog can
            // be cancelled at all.
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(this.cancelable);
        if (this.widthPercent == 0.0d && this.heightPercent == 0.0d) {
            this.window.setLayout(-2, -2);
        }
        // Height is the screen height times heightPercent truncated to int, minus the navigation
        // bar height from system resources: 2400 times 0.4 is 960, and less a 126 pixel bar that
        // gives 834.
        if (this.widthPercent == 0.0d && this.heightPercent != 0.0d) {
            double intValue = this.screenHeight.intValue() * this.heightPercent;
            Window window = this.window;
            Resources system = Resources.getSystem();
            // height is reduced by the navigation bar height
            window.setLayout(-2, (int) intValue
                    - system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android")));
        }
        if (this.widthPercent != 0.0d && this.heightPercent == 0.0d) {
            // Width only: 1080 times 0.9 gives 972 pixels, and the height wraps its content.
            this.window.setLayout((int) (this.screenWidth.intValue() * this.widthPercent), -2);
        }
        // Both set: width and height are computed as in the two single cases, so 1080 by 2400 with
        // 0.8 and 0.5 gives 864 by 1200 minus the bar.
        if (this.widthPercent != 0.0d && this.heightPercent != 0.0d) {
            double intValue2 = this.screenWidth.intValue() * this.widthPercent;
            double intValue3 = this.screenHeight.intValue() * this.heightPercent;
            Window window2 = this.window;
            Resources system3 = Resources.getSystem();
            window2.setLayout((int) intValue2, (int) intValue3
                    - system3.getDimensionPixelSize(system3.getIdentifier("navigation_bar_height", "dimen", "android")));
        }
        this.window.setGravity(this.gravity);
        Window window3 = this.window;
        Intrinsics.checkExpressionValueIsNotNull(window3, "mWindow");
        window3.getAttributes();
    }
}
