// Stand-in for FFmpegKit's FFmpeg session (not served).
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    FFmpegSession(long sessionId, String[] arguments) {
        super(sessionId, arguments);
    }
}
