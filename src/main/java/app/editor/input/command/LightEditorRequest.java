/*
 * One recorded edit: type 1 insert, 2 replace, 3 delete. start and end span the inserted source,
 * offset is the position in the old text, and text holds the removed old text or empty.
 */
package app.editor.input.command;

import kotlin.jvm.internal.Intrinsics;

public final class LightEditorRequest {
   public final int type;
   public final int start;
   public final int end;
   public final int offset;
   public final String text;

   public LightEditorRequest(int type, int start, int end, int dstart, int dend, String dstring) {
      Intrinsics.checkParameterIsNotNull(dstring, "dstring");
      this.type = type;
      this.start = start;
      this.end = end;
      this.offset = dstart;
      this.text = dstring;
   }
}
