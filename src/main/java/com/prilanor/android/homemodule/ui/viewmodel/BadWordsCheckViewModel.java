/*
 * Holds the state of the bad-words check screen for data binding: four filter flags, two result
 * flags, the keyword with its replaced and highlighted text, and the matched words. Requests go
 * through BadWordsCheckModel and UI actions through BadWordsTextHandler, which the two factory
 * overrides create.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prilanor.android.homemodule.ui.bean.WordsItem;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.starrank.action.BadWordsTextHandler;
import app.core.modules.home.data.monitor.BadWordsCheckModel;

import java.util.ArrayList;

public final class BadWordsCheckViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {
    
    /**
     * All four filter flags start checked.
     */
    public final ObservableBoolean checkedFilterOne = new ObservableBoolean(true);
    
    public final ObservableBoolean checkedFilterTwo = new ObservableBoolean(true);
    
    public final ObservableBoolean checkedFilterThree = new ObservableBoolean(true);
    
    public final ObservableBoolean checkedFilterFour = new ObservableBoolean(true);
    
    /**
     * Starts true before any check has run, while hasResult below starts false.
     */
    public final ObservableBoolean hasBadWords = new ObservableBoolean(true);
    
    public final ObservableBoolean hasResult = new ObservableBoolean(false);
    
    public String keyword = "";
    
    public String replacedText = "";
    
    /**
     * Starts with an empty builder rather than null, so bindings read empty text before the first
     * result.
     */
    public ObservableField<SpannableStringBuilder> highlightedText =
            new ObservableField(new SpannableStringBuilder());
    
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    
    public ArrayList<WordsItem> wordsList = new ArrayList();
    
    /**
     * Flips the flag that matches 1 to 4; for example, toggleFilter(3) turns checkedFilterThree
     * from true to false. Any other number returns with no change.
     */
    public final void toggleFilter(int filter) {
        ObservableBoolean target;
        switch (filter) {
            case 1:
                target = checkedFilterOne;
                break;
            case 2:
                target = checkedFilterTwo;
                break;
            case 3:
                target = checkedFilterThree;
                break;
            case 4:
                target = checkedFilterFour;
                break;
            default:
                return;
        }
        target.set(!target.get());
    }
    
    @Override
    public RequestExecutor createModel() {
        return new BadWordsCheckModel();
    }
    
    @Override
    public UiActionDispatcher createEvent() {
        return new BadWordsTextHandler();
    }
}
