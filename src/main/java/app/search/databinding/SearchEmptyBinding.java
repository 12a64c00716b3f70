/*
 * Abstract data binding for the empty-result view. It keeps final references to the container
 * layout and its three text views. The subclass constructor finds these views, passes them in, and
 * does all of the binding work.
 */
package app.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    public SearchEmptyBinding(Object composite, View root, int localFieldCount, LinearLayout emptyLayout, TextView messageText, TextView hintText, TextView actionText) {
        super(composite, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.messageText = messageText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
