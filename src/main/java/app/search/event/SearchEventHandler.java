/*
 * Reacts to string-typed UI actions sent to a SearchActivity. "jump_to_result" runs a search with
 * the stored keyword. "back_to_default" navigates up only when the result destination is current.
 * "clear_input_text" empties the search field. The base dispatcher's handling runs first, and any
 * other action type, or an activity that is not a SearchActivity, gets nothing more here.
 */
package app.search.event;

import android.text.Editable;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.prilanor.android.module_search.activity.index.SearchActivity;

import org.jetbrains.annotations.NotNull;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.search.R;
import app.search.databinding.AbstractSearchBinding;

public final class SearchEventHandler extends UiActionDispatcher {

    /**
     * Public and mutable; whatever it holds when "jump_to_result" arrives is the keyword searched.
     * If it was never set, the search runs with the empty string.
     */
    public String searchKeyword = "";

    @Override
    public void handleActivityAction(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity, @NotNull String type) {
        // super runs before the switch for every type, including the three handled here.
        super.handleActivityAction(baseMvvmActivity, type);
        switch (type) {
            case "jump_to_result":
                if (baseMvvmActivity instanceof SearchActivity) {
                    ((SearchActivity) baseMvvmActivity).performSearch(searchKeyword);
                }
                break;
            case "back_to_default":
                if (baseMvvmActivity instanceof SearchActivity) {
                    SearchActivity activity = (SearchActivity) baseMvvmActivity;
                    NavController navController = activity.getNavController();
                    if (navController != null) {
                        NavDestination destination = navController.getCurrentDestination();
                        // Only leave the result page when it is the one being shown.
                        if (destination != null && destination.getId() == R.id.navResultFrament) {
                            // navController is read a second time and checked for null again
                            // before navigateUp() is called.
                            NavController currentController = activity.getNavController();
                            if (currentController != null) {
                                currentController.navigateUp();
                            }
                        }
                    }
                }
                break;
            // Each link from the binding down to its Editable is checked for null, so an activity
            // without a bound view or input field does nothing instead of throwing.
            case "clear_input_text":
                if (baseMvvmActivity instanceof SearchActivity) {
                    AbstractSearchBinding binding = ((SearchActivity) baseMvvmActivity).binding;
                    if (binding != null) {
                        EditText etSearch = binding.searchInput;
                        if (etSearch != null) {
                            Editable editableText = etSearch.getEditableText();
                            if (editableText != null) {
                                // Clearing the Editable empties the field in place rather than
                                // replacing its text object.
                                editableText.clear();
                            }
                        }
                    }
                }
                break;
        }
    }
}
