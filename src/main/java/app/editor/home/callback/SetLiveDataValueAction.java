/*
 * One-argument callback that ignores its argument and writes the position captured at construction
 * into the view model's changedPosition through setValue.
 */
package app.editor.home.callback;

import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLiveDataValueAction extends Lambda implements Function1 {
   public final EditorHomeVM viewModel;
   public final int position;

   public SetLiveDataValueAction(EditorHomeVM viewModel, int position) {
      super(1);
      this.viewModel = viewModel;
      this.position = position;
   }

   @Override
   public Object invoke(Object it) {
      this.viewModel.changedPosition.setValue(this.position);
      return kotlin.Unit.INSTANCE;
   }
}
