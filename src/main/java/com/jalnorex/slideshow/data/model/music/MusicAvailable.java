package com.jalnorex.slideshow.data.model.music;

/** A song shipped with or downloaded into the app: its title, file path and licence note. */
public class MusicAvailable extends Music implements MusicPlayAble {
    private final String name;
    private final String path;
    private String infoLicense;

    public MusicAvailable(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getInfoLicense() {
        return infoLicense;
    }

    public void setInfoLicense(String infoLicense) {
        this.infoLicense = infoLicense;
    }
}
