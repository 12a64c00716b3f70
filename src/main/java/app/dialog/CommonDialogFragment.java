/*
 * Configurable dialog fragment whose callers set fields such as text, listeners, size, position
 * and style before showing it. onCreate folds the alias fields into the main ones and applies the
 * style, and getLayoutId picks the layout. initView fills whichever standard views that layout has
 * and wires their clicks. onStart sizes and places the window using the screen size recorded by
 * the base class. Cancel, ok and clickable-title clicks run the matching caller listener and then
 * dismiss, and each dismissal notifies dismissListener.
 */
package app.dialog;

import android.app.Application;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.dialog.DialogViewModel;
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

import app.binding.common.CommonApplication;
import app.base.mvvm.ViewModelFactory;
import app.databinding3.ImageLoader;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public class CommonDialogFragment extends BaseDialogFragment<ViewDataBinding> {
    /**
     * A nonzero layoutId overrides the layoutType choice in getLayoutId.
     */
    public Integer layoutId;
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener okClickListener;
    public View.OnClickListener titleClickListener;
    public Boolean clearDim;
    public Integer style;
    public Boolean canceledOnTouchOutside;
    public Boolean immersive;
    public Integer offsetX;
    public Integer offsetY;
    public Integer fixedHeight;
    public DismissListener dismissListener;
    public TextView titleView;
    public TextView contentView;
    public TextView subContentView;
    public View cancelView;
    public View okView;
    public View closeView;
    /**
     * Read from the app resources at construction, so it stays fixed unless a caller overwrites
     * the field.
     */
    public int contentTextColor;
    public Integer windowAnimations;
    public int layoutType = 0;
    public Class<? extends IBaseDialogViewModel> viewModelClass = null;
    public String title = null;
    public String content = null;
    public String subContent = null;
    public String cancelText = null;
    public String okText = null;
    public Boolean titleClickable = Boolean.FALSE;
    public Boolean cancelable = Boolean.TRUE;
    /**
     * 17 is Gravity.CENTER; a content gravity other than this is applied to the content view in
     * initView.
     */
    public Integer gravity = 17;
    public Integer contentGravity = 17;
    /**
     * A zero percent means wrap content on that axis in onStart; nonzero values are fractions of
     * the screen size, such as 0.8 for eight tenths of the width.
     */
    public Double widthPercent = Double.valueOf(0.0d);
    public Double heightPercent = Double.valueOf(0.0d);
    /**
     * When true, title, content and sub-content are parsed with Html.fromHtml; button texts are
     * always set as plain text.
     */
    public boolean isHtml = false;
    public ViewReadyListener viewReadyListener = null;

    // Names under which some callers set the fields above; applyAliases copies each one that is set.
    public Integer type = null;
    public Integer dialogStyle = null;
    public Integer layoutRes = null;
    public String message = null;
    public String confirmText = null;
    public View.OnClickListener confirmListener = null;
    public View.OnClickListener cancelListener = null;
    public Double widthScale = null;
    public boolean useHtml = false;
    // The title shows whenever it is set and the layout decides the buttons; these two are only kept.
    public boolean showTitle = true;
    public int buttonMode = 0;

    public void setType(int type) { this.type = type; }
    public void setConfirmText(String confirmText) { this.confirmText = confirmText; }
    public void setConfirmListener(View.OnClickListener listener) { this.confirmListener = listener; }
    public void setCancelListener(View.OnClickListener listener) { this.cancelListener = listener; }

    /**
     * Copies each alias that is set into its main field. Order matters where two aliases share a
     * target: with type 1 and dialogStyle 3 both set, layoutType ends as 3. useHtml can only turn
     * isHtml on, never off.
     */
    private void applyAliases() {
        if (type != null) layoutType = type;
        if (dialogStyle != null) layoutType = dialogStyle;
        if (layoutRes != null) layoutId = layoutRes;
        if (message != null) content = message;
        if (confirmText != null) okText = confirmText;
        if (confirmListener != null) okClickListener = confirmListener;
        if (cancelListener != null) cancelClickListener = cancelListener;
        if (widthScale != null) widthPercent = widthScale;
        if (useHtml) isHtml = true;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ViewReadyListener {
        void onViewReady(View view);
    }

    /**
     * CommonApplication.instance must be set when the dialog is constructed, because the content
     * colour is read here and checkNotNull throws otherwise.
     */
    public CommonDialogFragment() {
        this.layoutId = 0;
        this.cancelClickListener = null;
        this.okClickListener = null;
        this.titleClickListener = null;
        this.clearDim = false;
        this.style = com.lorlavel.android.R.style.AppCompatDialogFragment;
        this.canceledOnTouchOutside = false;
        this.immersive = false;
        this.offsetX = 0;
        this.offsetY = 0;
        this.fixedHeight = 0;
        this.dismissListener = null;
        this.titleView = null;
        this.contentView = null;
        this.subContentView = null;
        this.cancelView = null;
        this.okView = null;
        this.closeView = null;
        Application app2 = CommonApplication.instance;
        Intrinsics.checkNotNull(app2);
        this.contentTextColor = app2.getResources().getColor(com.lorlavel.android.R.color.color_000000_50);
        this.windowAnimations = null;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        this.titleView = (TextView) view.findViewById(app.binding.ViewIds.title);
        this.contentView = (TextView) view.findViewById(app.binding.ViewIds.content);
        this.subContentView = (TextView) view.findViewById(app.binding.ViewIds.content1);
        this.cancelView = view.findViewById(app.binding.ViewIds.cancel);
        this.okView = view.findViewById(app.binding.ViewIds.ok);
        this.closeView = view.findViewById(app.binding.ViewIds.close);
        // The title is set only when non-null, and is parsed as HTML only when isHtml is true; a
        // layout without a title view skips it.
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            TextView textView = this.titleView;
            if (textView != null) {
                if (this.isHtml) {
                    charSequence = Html.fromHtml(this.title);
                }
                textView.setText(charSequence);
            }
        }
        // Content and sub-content are applied only when ImageLoader reports the text non-empty and
        // the view present; only the content gets contentTextColor.
        if (!ImageLoader.isEmpty(this.content) && !ImageLoader.isNull(this.contentView)) {
            this.contentView.setText(this.isHtml ? Html.fromHtml(this.content) : this.content);
            this.contentView.setTextColor(this.contentTextColor);
        }
        if (!ImageLoader.isEmpty(this.subContent) && !ImageLoader.isNull(this.subContentView)) {
            this.subContentView.setText(this.isHtml ? Html.fromHtml(this.subContent) : this.subContent);
        }
        // contentGravity is applied only when it is not center, and this uses contentView
        // directly, so choosing another content gravity requires a layout with a content view.
        if (this.contentGravity.intValue() != 17) {
            this.contentView.setGravity(this.contentGravity.intValue());
        }
        if (!ImageLoader.isEmpty(this.cancelText)) {
            View view2 = this.cancelView;
            // Button texts are set only when the button view is a TextView; other view types keep
            // the text from the layout.
            if (view2 instanceof TextView) {
                ((TextView) view2).setText(this.cancelText);
            }
        }
        if (!ImageLoader.isEmpty(this.okText)) {
            View view3 = this.okView;
            if (view3 instanceof TextView) {
                ((TextView) view3).setText(this.okText);
            }
        }
        if (!ImageLoader.isNull(this.cancelView)) {
            // Each button runs the caller's listener first and then dismisses the dialog.
            this.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view4) {
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.this;
                    View.OnClickListener onClickListener = commonDialogFragment.cancelClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view4);
                    }
                    // dismiss leads to onDismiss, so dismissListener also fires after a button
                    // click.
                    commonDialogFragment.dismiss();
                }
            });
        }
        if (!ImageLoader.isNull(this.okView)) {
            this.okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view4) {
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.this;
                    View.OnClickListener onClickListener = commonDialogFragment.okClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view4);
                    }
                    commonDialogFragment.dismiss();
                }
            });
        }
        // The title reacts to clicks only when titleClickable is true, and, like the buttons, it
        // dismisses after running its listener.
        if (!ImageLoader.isNull(this.titleView) && this.titleClickable.booleanValue()) {
            this.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view4) {
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.this;
                    View.OnClickListener onClickListener = commonDialogFragment.titleClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view4);
                    }
                    commonDialogFragment.dismiss();
                }
            });
        }
        if (!ImageLoader.isNull(this.closeView)) {
            // Close has no caller listener; dismissListener, called from onDismiss, is the way to
            // observe it.
            this.closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view4) {
                    CommonDialogFragment.this.dismiss();
                }
            });
        }
        // Runs after every view lookup, text and listener above, so the callback can adjust or
        // override them.
        ViewReadyListener viewReadyListener = this.viewReadyListener;
        if (viewReadyListener != null) {
            viewReadyListener.onViewReady(view);
        }
    }

    @Override
    public IBaseDialogViewModel<?> createViewModel() {
        ViewModelProvider provider;
        Class cls;
        // Both branches build the same provider scoped to this fragment and differ only in the
        // class, which falls back to DialogViewModel when viewModelClass is null. Because the
        // provider is fragment-scoped, repeated calls for the same class return the same instance.
        if (this.viewModelClass != null) {
            provider = new ViewModelProvider(this, ViewModelFactory.get());
            cls = this.viewModelClass;
        } else {
            provider = new ViewModelProvider(this, ViewModelFactory.get());
            cls = DialogViewModel.class;
        }
        return (IBaseDialogViewModel<?>) provider.get(cls);
    }

    @Override
    public Integer getLayoutId() {
        // Example: layoutId 0 with layoutType 1 gives common_dialog_fragment_3; any layoutType
        // other than 0, 1 or 2 gives common_dialog_fragment_2.
        int intValue = this.layoutId.intValue();
        if (intValue != 0) {
            return Integer.valueOf(intValue);
        }
        int i = this.layoutType;
        if (i == 0) {
            return Integer.valueOf(com.lorlavel.android.R.layout.common_dialog_fragment_1);
        }
        if (i == 1) {
            return Integer.valueOf(com.lorlavel.android.R.layout.common_dialog_fragment_3);
        }
        if (i == 2) {
            return Integer.valueOf(com.lorlavel.android.R.layout.common_dialog_fragment);
        }
        return Integer.valueOf(com.lorlavel.android.R.layout.common_dialog_fragment_2);
    }

    @Override
    public Boolean isImmersive() {
        return this.immersive;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // This is called on every dismiss, after the base class's own step.
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // applyAliases runs before super.onCreate and setStyle, so alias fields must be set before
        // the fragment is created; later changes to them are not copied.
        applyAliases();
        super.onCreate(bundle);
        // setStyle has to come before the dialog is created in onCreateDialog for the style to
        // apply.
        setStyle(STYLE_NORMAL, this.style.intValue());
    }

    @Override
    public void onStart() {
        // super.onStart must run first, because it fills window, screenWidth and screenHeight,
        // which every step below uses.
        super.onStart();
        // canceledOnTouchOutside defaults to false and cancelable to true, so by default back
        // dismisses the dialog but an outside tap does not.
        getDialog().setCanceledOnTouchOutside(this.canceledOnTouchOutside.booleanValue());
        setCancelable(this.cancelable.booleanValue());
        // Exactly one of these four percent cases matches. A set height is the screen height times
        // heightPercent minus the navigation bar height: 2400 times 0.5 is 1200, and less a 126
        // pixel bar that gives 1074. Widths are truncated toward zero: 1080 times 0.85 gives 918.
        if (this.widthPercent.doubleValue() == 0.0d && this.heightPercent.doubleValue() == 0.0d) {
            this.window.setLayout(-2, -2);
        }
        if (this.widthPercent.doubleValue() == 0.0d && this.heightPercent.doubleValue() != 0.0d) {
            int intValue = this.screenHeight.intValue();
            double doubleValue = this.heightPercent.doubleValue();
            double intValue2 = intValue;
            this.window.setLayout(-2, Double.valueOf(doubleValue * intValue2).intValue() - getNavigationBarHeight().intValue());
        }
        if (this.widthPercent.doubleValue() != 0.0d && this.heightPercent.doubleValue() == 0.0d) {
            int intValue3 = this.screenWidth.intValue();
            double doubleValue2 = this.widthPercent.doubleValue();
            double intValue4 = intValue3;
            this.window.setLayout(Double.valueOf(doubleValue2 * intValue4).intValue(), -2);
        }
        if (this.widthPercent.doubleValue() != 0.0d && this.heightPercent.doubleValue() != 0.0d) {
            int intValue5 = this.screenWidth.intValue();
            double doubleValue3 = this.widthPercent.doubleValue();
            double intValue6 = intValue5;
            int intValue7 = Double.valueOf(intValue6 * doubleValue3).intValue();
            int intValue8 = this.screenHeight.intValue();
            double doubleValue4 = this.heightPercent.doubleValue();
            double intValue9 = intValue8;
            this.window.setLayout(intValue7, Double.valueOf(doubleValue4 * intValue9).intValue() - getNavigationBarHeight().intValue());
        }
        // A nonzero fixedHeight replaces the size chosen above; its width is screenWidth times
        // widthPercent, so the width becomes 0 when widthPercent is 0.
        if (this.fixedHeight.intValue() != 0) {
            this.window.setLayout(Double.valueOf(this.screenWidth.intValue() * this.widthPercent.doubleValue()).intValue(), this.fixedHeight.intValue());
        }
        this.window.setGravity(this.gravity.intValue());
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        // Offsets are written only when at least one is nonzero, and they shift the window
        // relative to the gravity set just above.
        if (this.offsetX.intValue() != 0 || this.offsetY.intValue() != 0) {
            attributes.x = this.offsetX.intValue();
            attributes.y = this.offsetY.intValue();
            this.window.setAttributes(attributes);
        }
        Integer num = this.windowAnimations;
        if (num != null) {
            this.window.setWindowAnimations(num.intValue());
        }
        // clearDim keeps the dim flag on but with a zero dim amount, so nothing behind the dialog
        // is darkened.
        if (this.clearDim.booleanValue()) {
            Window window = this.window;
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            attributes2.dimAmount = 0.0f;
            // 2 is FLAG_DIM_BEHIND
            attributes2.flags |= 2;
            window.setAttributes(attributes2);
        }
    }

    /**
     * Reads the platform dimension named navigation_bar_height from the system resources rather
     * than the app's; the result is in pixels.
     */
    public final Integer getNavigationBarHeight() {
        getResources();
        Resources system = Resources.getSystem();
        return Integer.valueOf(system.getDimensionPixelSize(Integer.valueOf(system.getIdentifier("navigation_bar_height", "dimen", "android")).intValue()));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment through its own transaction with commitAllowingStateLoss, so showing
        // after the host state is saved does not throw; a null manager throws
        // NullPointerException.
        if (manager == null) {
            throw null;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
