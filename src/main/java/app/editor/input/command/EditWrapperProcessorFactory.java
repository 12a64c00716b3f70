package app.editor.input.command;

import x.o.b.k;

/**
 * Creates the EditWrapperProcessor returned by EditWrapperProcessor.Companion.getInstance().
 */
public final class EditWrapperProcessorFactory extends k implements x.o.a.a {
   public static final EditWrapperProcessorFactory INSTANCE = new EditWrapperProcessorFactory();

   public EditWrapperProcessorFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new EditWrapperProcessor((x.o.b.f)null);
   }
}
