/*
 * Base binding for the phone-binding form: holds the phone and code edit texts, two text-view
 * buttons and the view model that BindPhoneBindingImpl binds to them.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {

    public final TextView getCodeButton;

    public final EditText phoneEdit;

    public final EditText codeEdit;

    /**
     * Not final. Assigning it directly skips the dirty bit and rebind that setViewModel requests.
     */
    public BindPhoneViewModel viewModel;

    public final TextView loginButton;

    public BindPhoneBinding(Object stub, View view, int i, TextView textView, EditText editText, EditText editText2, TextView textView2) {
        super(stub, view, i);
        this.getCodeButton = textView;
        this.phoneEdit = editText;
        this.codeEdit = editText2;
        this.loginButton = textView2;
    }
}
