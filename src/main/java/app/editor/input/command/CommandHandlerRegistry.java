/*
 * Holds an ArrayMap from integer keys to dispatchers over Integer and Object actions; it defines
 * no methods of its own.
 */
package app.editor.input.command;

import android.util.ArrayMap;

import app.dispatch.RequestDispatcher;
import app.editor.input.CommandHandlerBase;

public final class CommandHandlerRegistry extends CommandHandlerBase<Integer, Object, Integer, Object> {
   public final ArrayMap<Integer, RequestDispatcher<Integer, Object, Integer, Object>> handlers = new ArrayMap<>();
}
