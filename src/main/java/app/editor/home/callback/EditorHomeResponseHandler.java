/*
 * One-argument callback bound to an EditorHomeVM that copies a home response into the view model:
 * copywriting list, banner, keyword and end flag. It then ends the refresh and load-more. A null
 * response clears those values and counts as the last page.
 */
package app.editor.home.callback;

import com.prilanor.android.editor.ui.bean.EditorHomeResBean;
import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditorHomeResponseHandler extends Lambda implements Function1 {
   public final EditorHomeVM viewModel;

   public EditorHomeResponseHandler(EditorHomeVM viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object result) {
      EditorHomeResBean it = (EditorHomeResBean) result;
      this.viewModel.copywritingList.setValue(it != null ? it.getCopywritingList() : null);
      this.viewModel.banner.setValue(it != null ? it.getBanner() : null);
      this.viewModel.keyword = it != null ? it.getWp() : null;
      boolean end;
      // Only an explicit isEnd of 0 means more pages remain; null or any other value ends paging.
      if (it != null && it.isEnd() == 0) {
         end = false;
      } else {
         end = true;
      }

      this.viewModel.isEnd = end;
      this.viewModel.finishRefresh();
      EditorHomeVM vm = this.viewModel;
      vm.finishLoadMore(vm.isEnd);
      return kotlin.Unit.INSTANCE;
   }
}
