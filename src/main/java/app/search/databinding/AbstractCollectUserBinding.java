/*
 * Declares the typed view references and the view-model slot for the collect-user screen's
 * binding. A concrete subclass finds the views and passes them into this constructor, which stores
 * them and attaches the included action-bar binding. The viewModel field starts null, is filled by
 * the subclass's setter, and is read by the subclass when it rebinds.
 */
package app.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutActionBarBinding;
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel;

abstract public class AbstractCollectUserBinding extends ViewDataBinding {

    public final android.widget.EditText inputEdit;
    public final LayoutActionBarBinding actionBar;
    public final android.widget.ImageView headerIcon;
    public final android.widget.ImageView avatarImage;
    public final TextView awesomeText;
    public final TextView signText;
    public final TextView idText;
    public final TextView fansText;
    public final TextView detailText;
    public final TextView nicknameText;
    /**
     * Null until a view model is set; the subclass's click handling and rebinding check for null
     * before using it.
     */
    @Nullable
    public CollectUserViewModel viewModel;

    public AbstractCollectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText inputEdit, LayoutActionBarBinding actionBar
            , android.widget.ImageView headerIcon, android.widget.ImageView avatarImage
            , android.view.View llStatusBar, TextView awesomeText, TextView signText
            , TextView idText, TextView fansText, TextView detailText
            , TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.actionBar = actionBar;
        // Marks the included action-bar binding as contained by this one, so the library treats it
        // as a child of this binding and not as a standalone one.
        setContainedBinding(this.actionBar);
        this.headerIcon = headerIcon;
        this.avatarImage = avatarImage;
        this.awesomeText = awesomeText;
        this.signText = signText;
        this.idText = idText;
        this.fansText = fansText;
        this.detailText = detailText;
        this.nicknameText = nicknameText;
    }

}
