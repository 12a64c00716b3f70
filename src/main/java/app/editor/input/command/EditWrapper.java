/*
 * Immutable pair of the current text and the LightEditorRequest to reverse on it. The edit
 * dispatchers unpack both and hand them to EditWrapperProcessor. Both fields are required
 * non-null.
 */
package app.editor.input.command;


import kotlin.jvm.internal.Intrinsics;

public final class EditWrapper {
   public final String curString;
   public final LightEditorRequest lightEditorReqModel;

   public EditWrapper(String curString, LightEditorRequest lightEditorReqModel) {
      Intrinsics.checkParameterIsNotNull(curString, "curString");
      Intrinsics.checkParameterIsNotNull(lightEditorReqModel, "lightEditorReqModel");
      this.curString = curString;
      this.lightEditorReqModel = lightEditorReqModel;
   }

   @Override
   public String toString() {
      return new StringBuilder("EditWrapperEntity(curString=").append(this.curString).append(", lightEditorReqModel=").append(this.lightEditorReqModel).append(")").toString();
   }

   /**
    * Hash is 31 times the string's hash plus the request's hash. LightEditorRequest declares no
    * hashCode, so the request contributes its identity hash.
    */
   @Override
   public int hashCode() {
      String curString = this.curString;
      int hash = (curString != null ? curString.hashCode() : 0) * 31;
      LightEditorRequest request = this.lightEditorReqModel;
      return hash + (request != null ? request.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise it needs another EditWrapper with an equal
      // string and a request that is equal, which for LightEditorRequest means the same object.
      if (this != other) {
         if (other instanceof EditWrapper) {
            EditWrapper wrapper = (EditWrapper)other;
            if (Intrinsics.areEqual(this.curString, wrapper.curString) && Intrinsics.areEqual(this.lightEditorReqModel, wrapper.lightEditorReqModel)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
