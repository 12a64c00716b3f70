package app.editor.home.callback;

import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM;

import x.o.a.p;
import x.o.b.k;

public final class RefreshEditorHomeAction extends k implements p {
   public final EditorHomeVM viewModel;

   public RefreshEditorHomeAction(EditorHomeVM viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object code, Object msg) {
      // Ignores both arguments. It ends the refresh, clears loading, then passes true to
      // finishLoadMore.
      this.viewModel.finishRefresh();
      EditorHomeVM vm = this.viewModel;
      vm.loading = false;
      vm.finishLoadMore(true);
      return x.k.a;
   }
}
