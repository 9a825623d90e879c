package app.ringtone.model;

/**
 * One row of a help list: a title and its text. An empty subtitle marks a group header.
 */
public final class TextItem {
    public final String title;
    public final String subtitle;

    public TextItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
