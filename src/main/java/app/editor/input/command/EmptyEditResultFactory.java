/*
 * Singleton initializer for EditWrapperProcessor's lazy fallback: a ValueHolder with null text and
 * 0, used for unknown request types.
 */
package app.editor.input.command;

import app.editor.holder.ValueHolder;

import kotlin.jvm.internal.Lambda;

public final class EmptyEditResultFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final EmptyEditResultFactory INSTANCE = new EmptyEditResultFactory();

   public EmptyEditResultFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new ValueHolder(null, 0);
   }
}
