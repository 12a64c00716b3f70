/*
 * Two-argument callback bound to an EditorHomeVM that ignores its arguments. It ends the refresh,
 * clears the loading flag and closes load-more as though no pages remain.
 */
package app.editor.home.callback;

import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RefreshEditorHomeAction extends Lambda implements Function2 {
   public final EditorHomeVM viewModel;

   public RefreshEditorHomeAction(EditorHomeVM viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object code, Object msg) {
      this.viewModel.finishRefresh();
      EditorHomeVM vm = this.viewModel;
      vm.loading = false;
      vm.finishLoadMore(true);
      return kotlin.Unit.INSTANCE;
   }
}
