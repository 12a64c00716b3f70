/*
 * Picks a handler for each action by its integer key and reuses it on later actions with the same
 * key, because the handler is stored in the registry's map. It then points that handler at the
 * caller's listener and passes the listener the handler's response. Keys 0 to 3 map to specific
 * edit handlers.
 */
package app.dispatch;

import app.editor.input.command.ApplyEditCommandHandler;
import app.editor.input.command.CommandHandlerRegistry;
import app.editor.input.command.DeleteLineFeedHandler;
import app.editor.input.command.EditCommandResponder;
import app.editor.input.command.LineFeedHandler;
import app.editor.input.command.NoOpCommandHandler;

/**
 * Routes an action to the handler cached for its key, creating the handler on first use,
 * and delivers the handler's response to the requester.
 */
public final class ActionRouter {

  public final CommandHandlerRegistry registry;

  public ActionRouter() {
    registry = new CommandHandlerRegistry();
  }


  public final void dispatch(Action<Integer, Object> action,
      ResponseListener<Integer, Object> iRequester) {
    CommandHandlerRegistry handlerRegistry = registry;
    int key = action.key;
    RequestDispatcher handler;
    if (handlerRegistry.handlers.containsKey(key)) {
      handler = (RequestDispatcher) handlerRegistry.handlers.get(key);
    } else {
      // Any other key, such as 7 or -1, gets a no-op handler, which is still cached under that
      // key.
      if (key == 0) {
        handler = new LineFeedHandler();
      } else if (key == 1) {
        handler = new ApplyEditCommandHandler();
      } else if (key == 2) {
        handler = new DeleteLineFeedHandler();
      } else if (key == 3) {
        handler = new EditCommandResponder();
      } else {
        handler = new NoOpCommandHandler();
      }
      handlerRegistry.handlers.put(key, handler);
    }
    // A cached handler's listener is overwritten on every dispatch, so it reports only to the
    // latest requester.
    handler.responder = iRequester;
    ResponseListener listener = handler.responder;
    // With a null requester, the action is never processed.
    if (listener != null) {
      listener.deliver(handler.process(action));
    }
  }

}
