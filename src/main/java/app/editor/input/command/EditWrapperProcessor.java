package app.editor.input.command;

import app.editor.holder.ValueHolder;
import app.mine.CoroutineUtils;

import x.o.b.j;

/**
 * Turns a LightEditorRequest back into the text as it was before that edit, working on curString.
 */
public final class EditWrapperProcessor {
   public static final EditWrapperProcessor.Companion Companion = new EditWrapperProcessor.Companion((x.o.b.f)null);
   public static final x.c instance;
   public static final x.c emptyResult;

   public EditWrapperProcessor(x.o.b.f marker) {
   }

   /**
    * E.g. type 1 with start 0, end 2 and offset 3 on "abcqqd" deletes 3..5 and gives "abcd".
    */
   public final ValueHolder process(String curString, LightEditorRequest lightEditorReqModel) {
      j.c(curString, "curString");
      j.c(lightEditorReqModel, "lightEditorReqModel");
      int type = lightEditorReqModel.type;
      ValueHolder result;
      switch(type) {
         case 1: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            int startIndex = lightEditorReqModel.offset;
            // The inserted span is end - start long, so it runs from offset to offset + (end -
            // start).
            int endIndex = lightEditorReqModel.end - lightEditorReqModel.start + lightEditorReqModel.offset;
            j.b(editorBuilder.delete(startIndex, endIndex), "this.delete(startIndex, endIndex)");
            String text = editorBuilder.toString();
            result = new ValueHolder(text, endIndex);
            break;
         }
         case 2: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            j.b(editorBuilder.delete(lightEditorReqModel.offset, lightEditorReqModel.offset + lightEditorReqModel.end - lightEditorReqModel.start), "this.delete(startIndex, endIndex)");
            // Type 2 removes the inserted span, then puts the replaced text back at offset.
            editorBuilder.insert(lightEditorReqModel.offset, lightEditorReqModel.text);
            String text = editorBuilder.toString();
            j.b(text, "editorBuilder.toString()");
            result = new ValueHolder(text, text.length() + lightEditorReqModel.offset);
            break;
         }
         case 3: {
            StringBuilder editorBuilder = new StringBuilder(curString);
            // Type 3 restores the deleted text at offset.
            editorBuilder.insert(lightEditorReqModel.offset, lightEditorReqModel.text);
            String text = editorBuilder.toString();
            j.b(text, "editorBuilder.toString()");
            result = new ValueHolder(text, lightEditorReqModel.offset + text.length());
            break;
         }
         default:
            // Any other type gives the holder from EmptyEditResultFactory, with null text and 0.
            result = (ValueHolder)emptyResult.getValue();
      }

      return result;
   }

   public EditWrapperProcessor() {
   }

   static {
      instance = CoroutineUtils.createLazy((x.o.a.a)EditWrapperProcessorFactory.INSTANCE);
      emptyResult = CoroutineUtils.createLazy((x.o.a.a)EmptyEditResultFactory.INSTANCE);
   }

   public static final class Companion {
      public Companion(x.o.b.f marker) {
      }

      public final EditWrapperProcessor getInstance() {
         return (EditWrapperProcessor)EditWrapperProcessor.instance.getValue();
      }
   }
}
