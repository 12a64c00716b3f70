/*
 * Refreshable star-rank list fragment with its own fragment-scoped view model. When the view is
 * bound it copies sort type, category, page position and menu texts from the arguments into the
 * view model. It loads at once only for position 0. Other positions load later, when
 * setUserVisibleHint finds the fragment visible with an empty list and no empty state shown.
 */
package app.home.ui.page;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prilanor.android.common.bean.MenuInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

import app.base.mvvm.BaseRefreshFragment;
import app.home.databinding.StarRankBinding;

import java.io.Serializable;
import java.util.ArrayList;

public final  class StarRankFragment extends BaseRefreshFragment<StarRankBinding,StarRankFgVM> {
    @Override
    public boolean isViewModelScopedToActivity() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.fragment_star_rank;
    }

    @Override
    public Class<StarRankFgVM> getViewModelClass() {
        return StarRankFgVM.class;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        if(getArguments()!=null){
            Integer categoryId;
            Integer pos;
            // Each value defaults to 0 when its key is absent. A bundle without "pos" therefore
            // counts as the first page and loads at once.
            Integer sortType = getArguments() != null ? Integer.valueOf(getArguments().getInt("type", 0)) : null;
            if (getArguments() != null) {
                categoryId = Integer.valueOf(getArguments().getInt("categoryId", 0));
            } else {
                categoryId = null;
            }
            if (getArguments() != null) {
                pos = Integer.valueOf(getArguments().getInt("pos", 0));
            } else {
                pos = null;
            }

            Serializable menuInfo = getArguments() != null ? getArguments().getSerializable("menuInfo") : null;
            // Any exception thrown while these values are applied is caught and ignored. A failure
            // partway through leaves the fields that were already set in place.
            try {
                if(sortType!=null){
                    if(viewModel!=null){
                        viewModel.sortType = sortType;
                    }
                }
                if(categoryId!=null){
                    if(viewModel!=null){
                        viewModel.category = categoryId;
                    }
                }
                // Only the first page loads right away
                if(pos!=null&&pos==0){
                    if(viewModel!=null){
                        // The first page refreshes with false here, while the later visibility
                        // check uses true.
                        viewModel.refresh(false);
                    }
                }
                // Menu texts are copied only when the argument is a MenuInfo and the view model
                // already holds a MenuInfo. The three texts are set on that existing object; the
                // ObservableField itself is not set again.
                if(menuInfo!=null&&(menuInfo instanceof MenuInfo)){
                    if(viewModel!=null){
                        ObservableField<MenuInfo> menuInfo2 = viewModel.menuInfo;
                        if(menuInfo2!=null){
                            MenuInfo info = (MenuInfo) menuInfo2.get();
                            if(info!=null){
                                info.setTextOne(((MenuInfo) menuInfo).getTextOne());
                            }
                        }

                    }

                    if(viewModel!=null){
                        ObservableField<MenuInfo> menuInfo3 = viewModel.menuInfo;
                        if(menuInfo3!=null){
                            MenuInfo info2 = (MenuInfo) menuInfo3.get();
                            if(info2!=null){
                                info2.setTextTwo(((MenuInfo) menuInfo).getTextTwo());
                            }
                        }

                    }

                    if(viewModel!=null){
                        ObservableField<MenuInfo> menuInfo4 = viewModel.menuInfo;
                        if(menuInfo4!=null){
                            MenuInfo info3 = (MenuInfo) menuInfo4.get();
                            if(info3!=null){
                                info3.setTextThree(((MenuInfo) menuInfo).getTextThree());
                            }
                        }

                    }

                }
            }catch (Exception e){

            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is checked rather than the isVisibleToUser argument, so the reload runs only
        // if the fragment is already added and shown.
        if(isVisible()){
            if(viewModel!=null){
                ArrayList<?> starRankList = viewModel.starRankList;
                // Reloads only when the list exists and is empty and the empty state is false. A
                // page that already shows its empty view is not refetched each time it becomes
                // visible.
                if(starRankList!=null&&starRankList.size()==0){
                    StarRankFgVM starRankFgVM = viewModel;
                    if(starRankFgVM!=null){
                        ObservableBoolean emptyState = starRankFgVM.getEmptyState();
                        if(emptyState!=null&&!emptyState.get()){
                            starRankFgVM.refresh(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public com.scwang.smart.refresh.layout.SmartRefreshLayout createRefreshLayout() {
        // Null until the binding has been set.
        return binding != null ? binding.refreshLayout : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
