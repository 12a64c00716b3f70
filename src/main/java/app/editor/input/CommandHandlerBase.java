/*
 * Empty generic base with four type parameters, declaring no members.
 */
package app.editor.input;

public abstract class CommandHandlerBase<K, V, KRESPONSE, VRESPONSE> {
}
