/*
 * Handles clicks on the prompter page, picked by mode: mode 0 shows a help tip under the question
 * icon, mode 1 clears the input field, and mode 2 pastes clipboard text at the cursor. The owner
 * is the PrompterFragment in every mode. The tip popup is built once and cached in the fragment's
 * popupWindow field. On the first click it is built and its showing is left to a ShowPopupRunnable
 * posted on the content view. Later clicks show the cached window directly.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilanor.android.common.view.ScrollEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Clipboard;
import app.databinding3.DrawableIds;
import app.databinding3.ViewIds;
import app.home.ui.page.PrompterFragment;
import app.home.ui.page.ShowPopupRunnable;
import kotlin.ResultKt;

public final class PrompterQuestionLambda extends Lambda implements Function1 {
    /**
     * Value 0 shows the tip, 1 clears the input and 2 pastes. Any other value throws a
     * NullPointerException.
     */
    public final int mode;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View receiver = (View) obj;
                PrompterFragment fragment = (PrompterFragment) this.owner;
                PopupWindow popupWindow = fragment.popupWindow;
                // A null popupWindow means no tip has been built yet, so this click builds it and
                // caches it on the fragment.
                if (popupWindow == null) {
                    FrameLayout frameLayout = new FrameLayout(fragment.getContext());
                    frameLayout.setBackgroundResource(DrawableIds.bg_pro_question);
                    TextView textView = new TextView(fragment.getContext());
                    textView.setText("提词器是一款帮助口播类达人拍摄时记词的工具");
                    // The color -1 is opaque white, 0xFFFFFFFF.
                    textView.setTextColor(-1);
                    textView.setTextSize(10.0f);
                    textView.setMaxLines(1);
                    // -2 is WRAP_CONTENT for both width and height, so the frame sizes to its
                    // single line of text.
                    frameLayout.addView(textView, -2, -2);
                    (fragment.popupWindow = new PopupWindow(fragment.getContext())).setContentView(frameLayout);
                    PopupWindow popupWindow2 = fragment.popupWindow;
                    if (popupWindow2 != null) {
                        popupWindow2.setOutsideTouchable(true);
                    }
                    PopupWindow popupWindow3 = fragment.popupWindow;
                    if (popupWindow3 != null) {
                        // Color 0 gives a fully transparent window background, so only the frame's
                        // own background shows.
                        popupWindow3.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // measure(0, 0) passes UNSPECIFIED specs, which gives the frame its natural
                    // size. That lets getMeasuredWidth, read on later clicks, return a width
                    // before the frame is ever laid out.
                    frameLayout.measure(0, 0);
                    PopupWindow popupWindow4 = fragment.popupWindow;
                    if (popupWindow4 != null) {
                        View contentView = popupWindow4.getContentView();
                        if (contentView != null) {
                            // On this first click the window is not shown here. Showing waits for
                            // the runnable posted on the content view.
                            contentView.post(new ShowPopupRunnable(fragment, frameLayout));
                        }
                    }
                } else {
                    ImageView anchor = (ImageView) fragment._$_findCachedViewById(ViewIds.ivQuestion);
                    PopupWindow current = fragment.popupWindow;
                    View currentContent;
                    int currentWidth;
                    // The width falls back to 0 if the cached window has no content view.
                    if (current != null && (currentContent = current.getContentView()) != null) {
                        currentWidth = currentContent.getMeasuredWidth();
                    } else {
                        currentWidth = 0;
                    }
                    ImageView imageView = (ImageView) fragment._$_findCachedViewById(ViewIds.ivQuestion);
                    // The x offset moves the tip left so its right edge lines up with the icon's
                    // right edge. For example, a 300 px tip under a 48 px icon gets -300 + 48 =
                    // -252.
                    popupWindow.showAsDropDown(anchor, -currentWidth + imageView.getWidth(), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                View receiver2 = (View) obj;
                ((ScrollEditText) ((PrompterFragment) this.owner)._$_findCachedViewById(ViewIds.etInput)).setText("");
                return Unit.INSTANCE;
            case 2:
                View receiver3 = (View) obj;
                try {
                    ScrollEditText scrollEditText = (ScrollEditText) ((PrompterFragment) this.owner)._$_findCachedViewById(ViewIds.etInput);
                    // The cursor position is read first so the clipboard text is inserted there.
                    // With a selection, the text goes in at its start and nothing is replaced.
                    int index = scrollEditText.getSelectionStart();
                    ScrollEditText editText = (ScrollEditText) ((PrompterFragment) this.owner)._$_findCachedViewById(ViewIds.etInput);
                    Editable text = editText.getText();
                    if (text != null) {
                        text.insert(index, Clipboard.INSTANCE.paste());
                    }
                } catch (Throwable th) {
                    // Any throwable, such as a -1 selection start when the field has no cursor, is
                    // caught and the wrapped failure is discarded, so the click still returns
                    // Unit.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PrompterQuestionLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }
}
