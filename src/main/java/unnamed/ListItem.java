package unnamed;

/** A row of the AI studio list: a template, an ad slot or a header. */
public abstract class ListItem {
}
