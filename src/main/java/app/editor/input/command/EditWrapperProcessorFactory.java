/*
 * Singleton zero-argument initializer that EditWrapperProcessor's lazy instance field runs to
 * build the shared processor through the marker constructor.
 */
package app.editor.input.command;

import kotlin.jvm.internal.Lambda;

public final class EditWrapperProcessorFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final EditWrapperProcessorFactory INSTANCE = new EditWrapperProcessorFactory();

   public EditWrapperProcessorFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new EditWrapperProcessor((kotlin.jvm.internal.DefaultConstructorMarker)null);
   }
}
