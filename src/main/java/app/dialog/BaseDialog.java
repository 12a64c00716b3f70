/*
 * Lets a subclass supply a layout id and a view binder: onCreate inflates that layout with the
 * dialog's context, sets it as content and then hands the root view to bindViews, so subclasses
 * reach their views only once onCreate has run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog that inflates the layout its subclass names and lets it bind the views; keeps the context it was made
 * with (a Dialog's own context is a theme wrapper around it).
 */
public abstract class BaseDialog extends Dialog {
    public final Context ownerContext;

    public BaseDialog(Context context) {
        super(context);
        this.ownerContext = context;
    }

    public abstract int getLayoutResId();

    public abstract void bindViews(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root element's layout attributes are dropped, so the dialog
        // window's defaults size the content.
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        setContentView(contentView);
        bindViews(contentView);
    }
}
