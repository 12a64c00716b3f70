/*
 * Abstract data-binding base that only forwards its arguments to ViewDataBinding and holds four
 * variable slots: challenge info, position, rank and home view model.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.ChallengeInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public ChallengeInfo mChallengeInfo;
    public Integer mPosition;
    public Integer mRank;
    public HomeViewModel mViewModel;

    public HomeBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
