package text;

/** A text host's state: the builder that its text goes to, made on first use. */
public class TextState {
    public TextBuilder builder;
}
