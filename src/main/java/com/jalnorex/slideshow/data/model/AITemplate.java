package com.jalnorex.slideshow.data.model;

/** An AI feature of the home screen: its id, sample video, name and picture. */
public final class AITemplate {
    private final String id;
    private final String video;
    private final String name;
    private final int idRes;

    public AITemplate(String id, String video, String name, int idRes) {
        this.id = id;
        this.video = video;
        this.name = name;
        this.idRes = idRes;
    }

    public String getId() { return id; }


    public String getName() { return name; }

    public int getIdRes() { return idRes; }
}
