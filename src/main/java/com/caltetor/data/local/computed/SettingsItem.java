package com.caltetor.data.local.computed;

/**
 * An entry of the settings list: icon, title and the type the screen acts on.
 */
public class SettingsItem {
    private final int icon;

    private final String title;

    /**
     * The class gives type no meaning; the settings screen decides what each value does.
     */
    private final int type;

    public SettingsItem(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
