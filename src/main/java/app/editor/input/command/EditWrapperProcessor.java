/*
 * Reverses one recorded LightEditorRequest against the current text and returns the new text in a
 * ValueHolder. A single shared instance and a shared fallback result are each built lazily, once,
 * by the factory lambdas. The edit dispatchers reach that instance through Companion.getInstance.
 */
package app.editor.input.command;

import app.editor.holder.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EditWrapperProcessor {
   public static final EditWrapperProcessor.Companion Companion = new EditWrapperProcessor.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   public static final kotlin.Lazy instance;
   public static final kotlin.Lazy emptyResult;

   public EditWrapperProcessor(kotlin.jvm.internal.DefaultConstructorMarker marker) {
   }

   public final ValueHolder process(String curString, LightEditorRequest lightEditorReqModel) {
      Intrinsics.checkParameterIsNotNull(curString, "curString");
      Intrinsics.checkParameterIsNotNull(lightEditorReqModel, "lightEditorReqModel");
      int type = lightEditorReqModel.type;
      ValueHolder result;
      switch(type) {
         // Undoes an insertion by removing the end-start inserted characters at offset. E.g.
         // "abXYc", offset 2, start 0, end 2 gives "abc" with second value 4, the end of the
         // removed span.
         case 1: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            int startIndex = lightEditorReqModel.offset;
            int endIndex = lightEditorReqModel.end - lightEditorReqModel.start + lightEditorReqModel.offset;
            Intrinsics.checkExpressionValueIsNotNull(editorBuilder.delete(startIndex, endIndex), "this.delete(startIndex, endIndex)");
            String text = editorBuilder.toString();
            result = new ValueHolder(text, endIndex);
            break;
         }
         // Undoes a replacement by removing the inserted span, then restoring the replaced text.
         // E.g. "abXYc", offset 2, span 2, text "Q" gives "abQc" with second value 4+2=6.
         case 2: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            Intrinsics.checkExpressionValueIsNotNull(editorBuilder.delete(lightEditorReqModel.offset, lightEditorReqModel.offset + lightEditorReqModel.end - lightEditorReqModel.start), "this.delete(startIndex, endIndex)");
            editorBuilder.insert(lightEditorReqModel.offset, lightEditorReqModel.text);
            String text = editorBuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(text, "editorBuilder.toString()");
            result = new ValueHolder(text, text.length() + lightEditorReqModel.offset);
            break;
         }
         // Undoes a deletion by inserting the deleted text back at offset. E.g. "ac", offset 1,
         // text "b" gives "abc" with second value 1+3=4.
         case 3: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            editorBuilder.insert(lightEditorReqModel.offset, lightEditorReqModel.text);
            String text = editorBuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(text, "editorBuilder.toString()");
            result = new ValueHolder(text, lightEditorReqModel.offset + text.length());
            break;
         }
         // Unknown types get the shared holder with null text and 0, the same object on every
         // call.
         default:
            result = (ValueHolder)emptyResult.getValue();
      }

      return result;
   }

   public EditWrapperProcessor() {
   }

   static {
      instance = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)EditWrapperProcessorFactory.INSTANCE);
      emptyResult = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)EmptyEditResultFactory.INSTANCE);
   }

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      /**
       * The first call runs EditWrapperProcessorFactory; later calls return that same processor.
       */
      public final EditWrapperProcessor getInstance() {
         return (EditWrapperProcessor)EditWrapperProcessor.instance.getValue();
      }
   }
}
