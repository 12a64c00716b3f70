/*
 * Pushes eight bound values onto a label TextView and an EditText inside a LinearLayout: the label
 * text, label and input text sizes and colors, the hint color, a focus listener and a text
 * callback. The values live in fields inherited from MonitorItemBinding, since they are not
 * declared here. Each setter stores its value, sets its own bit in dirtyFlags, notifies a property
 * id and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bit, or the 0x100 full-rebind bit, is set. Every read and write of dirtyFlags is
 * done while synchronized on this.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.layout.listener.FocusForwarder;
import app.layout.listener.FocusListener;
import app.layout.listener.TextCallback;
import app.databinding3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public class EditFieldBinding extends MonitorItemBinding {
    // One bit per bound variable; 0x100 requests a full rebind
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final EditText inputField;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextCallback editorState = this.itemHelper;
        int labelTextSize = 0;
        Integer tempField = this.labelTextSize;
        int codeV = 0;
        Integer inputTextColor = this.inputTextColor;
        int optionModels = 0;
        Integer hintColor = this.hintTextColor;
        FocusListener focusHandler = this.adapterHelper;
        int inputTextSize = 0;
        Integer inputTextSizeValue = this.inputTextSize;
        Integer labelColor = this.labelTextColor;
        int optionNames = 0;
        String label = this.label;
        // Each mask is one variable's bit plus 0x100, so a full rebind matches every branch.
        // Example: after only setLabelColor, the flags are 0x40, so 0x40 & 0x102 is 0 and is
        // skipped, while 0x40 & 0x140 is nonzero. safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x102L) != 0) {
            labelTextSize = ViewDataBinding.safeUnbox(tempField);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            optionModels = ViewDataBinding.safeUnbox(inputTextColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            codeV = ViewDataBinding.safeUnbox(hintColor);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            inputTextSize = ViewDataBinding.safeUnbox(inputTextSizeValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            optionNames = ViewDataBinding.safeUnbox(labelColor);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The pixel-unit call runs first, and then the one-argument call sets the same number
            // in scaled pixels, which is the size that remains.
            this.labelView.setTextSize(0, (float) labelTextSize);
            this.labelView.setTextSize((float) labelTextSize);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.labelView.setTextColor(optionNames);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.inputField.setHintTextColor(codeV);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.inputField.setTextColor(optionModels);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.inputField.setTextSize(0, (float) inputTextSize);
            this.inputField.setTextSize((float) inputTextSize);
        }
        // checkParameterIsNotNull throws if focusHandler is null, so a focus handler must be set
        // before a pass with bit 0x10 or a full rebind runs.
        if ((dirtyFlags & 0x110L) != 0) {
            EditText editText = this.inputField;
            Intrinsics.checkParameterIsNotNull(editText, "editText");
            Intrinsics.checkParameterIsNotNull(focusHandler, "focusChanged");
            editText.setOnFocusChangeListener(new FocusForwarder(focusHandler));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // This runs when the text callback changes (bit 0x1) or on a full rebind, and passes
            // the current callback along with false.
            ImageLoader.setTextChangedListener(this.inputField, editorState, false);
        }
    }

    /**
     * This stays true from any setter or invalidateAll call until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flags are set to 0x100 rather than OR-ed with it, because that bit alone matches every
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    public EditFieldBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        // mapBindings is asked for 3 views, and the casts below assume index 0 is the root layout,
        // 1 is the label and 2 is the input.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.labelView = textView;
        textView.setTag(null);
        EditText editText = (EditText) mapBindings[2];
        this.inputField = editText;
        editText.setTag(null);
        // Tagging the root view with this binding lets code holding only the view retrieve it.
        // invalidateAll then schedules the first full bind.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * All eight setters follow the same order: store the field, set a bit, notify the id, then
     * request a rebind. The bits are 0x1 text callback, 0x2 label size, 0x4 input color, 0x8 hint
     * color, 0x10 focus, 0x20 input size, 0x40 label color and 0x80 label.
     */
    public void setEditorState(TextCallback textCallback) {
        this.itemHelper = textCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setFocusHandler(FocusListener focusListener) {
        this.adapterHelper = focusListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setHintColor(Integer num) {
        this.hintTextColor = num;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setInputTextColor(Integer num) {
        this.inputTextColor = num;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setInputTextSize(Integer num) {
        this.inputTextSize = num;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setLabelColor(Integer num) {
        this.labelTextColor = num;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setLabelTextSize(Integer num) {
        this.labelTextSize = num;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Each id goes to the setter that notifies that same id. An unknown id returns false and
     * changes nothing, and an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (20 == i) {
            setEditorState((TextCallback) obj);
        } else if (22 == i) {
            setLabelTextSize((Integer) obj);
        } else if (5 == i) {
            setInputTextColor((Integer) obj);
        } else if (11 == i) {
            setHintColor((Integer) obj);
        } else if (7 == i) {
            setFocusHandler((FocusListener) obj);
        } else if (6 == i) {
            setInputTextSize((Integer) obj);
        } else if (21 == i) {
            setLabelColor((Integer) obj);
        } else if (19 != i) {
            return false;
        } else {
            setLabel((String) obj);
        }
        return true;
    }
}
