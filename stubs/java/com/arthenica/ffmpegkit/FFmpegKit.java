// Stand-in for FFmpegKit (not served): runs each command with the host's ffmpeg binary
// (Debian's `ffmpeg`, or the one named by the system property `ffmpeg.path`).
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegKit {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback complete) {
        return executeWithArgumentsAsync(arguments, complete, null, null);
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback complete,
                                                          LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession(NEXT_ID.getAndIncrement(), arguments);
        RUNNING.put(session.getSessionId(), session);
        // Each session gets its own daemon thread here, where FFmpegKit uses a shared executor.
        Thread thread = new Thread(() -> {
            run(session, log, statistics);
            RUNNING.remove(session.getSessionId());
            if (complete != null) {
                complete.apply(session);
            }
        }, "ffmpeg-" + session.getSessionId());
        thread.setDaemon(true);
        thread.start();
        return session;
    }

    public static void cancel() {
        for (FFmpegSession session : RUNNING.values()) {
            session.cancel();
        }
    }

    public static void cancel(long sessionId) {
        FFmpegSession session = RUNNING.get(sessionId);
        if (session != null) {
            session.cancel();
        }
    }

    private static void run(FFmpegSession session, LogCallback log, StatisticsCallback statistics) {
        List<String> command = new ArrayList<>();
        // Runs the host's ffmpeg binary as a child process, unlike FFmpegKit, which calls its
        // bundled native library.
        command.add(System.getProperty("ffmpeg.path", "ffmpeg"));
        command.add("-nostdin");
        command.add("-hide_banner");
        for (String argument : session.getArguments()) {
            command.add(argument);
        }
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            if (!session.start(process)) {
                process.destroy();
                return;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                // ffmpeg ends its progress lines with \r: split them so that each update is seen.
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = reader.read()) != -1) {
                    if (c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    if (line.length() > 0) {
                        report(session, line.toString(), log, statistics);
                        line.setLength(0);
                    }
                }
                if (line.length() > 0) {
                    report(session, line.toString(), log, statistics);
                }
            }
            session.finish(process.waitFor());
        } catch (Exception e) {
            session.fail(e);
        }
    }

    private static void report(FFmpegSession session, String line, LogCallback log, StatisticsCallback statistics) {
        session.appendLog(line);
        if (log != null) {
            log.apply(new Log(line));
        }
        Matcher time = TIME.matcher(line);
        // Statistics are parsed from printed progress lines here, not sent by a native callback:
        // time=00:01:02.50 gives 62500 ms, and a missing speed gives 0.
        if (statistics != null && time.find()) {
            double ms = (Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                    + Double.parseDouble(time.group(3))) * 1000;
            Matcher speed = SPEED.matcher(line);
            statistics.apply(new Statistics(ms, speed.find() ? Double.parseDouble(speed.group(1)) : 0));
        }
    }
}
