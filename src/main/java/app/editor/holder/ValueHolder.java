package app.editor.holder;

/**
 * Keeps one string fixed at construction; a null value is stored as given.
 */
public final class ValueHolder {
    public final String value;

    // The int argument is not used.
    public ValueHolder(String value, int unused) {
        this.value = value;
    }
}
