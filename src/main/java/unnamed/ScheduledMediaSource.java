package unnamed;

public interface ScheduledMediaSource extends MediaSource {}
