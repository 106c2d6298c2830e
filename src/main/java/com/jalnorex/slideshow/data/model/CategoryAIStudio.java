package com.jalnorex.slideshow.data.model;

/** A tab of the AI studio: its name and whether it is the selected one. */
public final class CategoryAIStudio {
    private final String name;
    private final boolean selected;

    public CategoryAIStudio(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    /** Bit 1 of mask leaves the tab unselected. */
    public CategoryAIStudio(String name, boolean selected, int mask, Object unused) {
        this(name, (mask & 2) == 0 && selected);
    }

    public String getName() { return name; }

    public boolean isSelected() { return selected; }

}
