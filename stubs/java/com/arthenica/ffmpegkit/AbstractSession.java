// Stand-in for FFmpegKit's session (not served): one ffmpeg process run by FFmpegKit.
package com.arthenica.ffmpegkit;

public abstract class AbstractSession {
    private final long sessionId;
    private final String[] arguments;
    private final StringBuilder logs = new StringBuilder();
    private Process process;
    private boolean cancelled;
    private volatile ReturnCode returnCode;

    protected AbstractSession(long sessionId, String[] arguments) {
        this.sessionId = sessionId;
        this.arguments = arguments;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public synchronized String getLogsAsString() {
        return logs.toString();
    }

    synchronized void appendLog(String line) {
        logs.append(line).append('\n');
    }

    synchronized boolean start(Process process) {
        this.process = process;
        return !cancelled;
    }

    synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    synchronized void finish(int exitCode) {
        returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : exitCode);
    }

    /**
     * A launch or read error gives return code 1 here; FFmpegKit instead marks the session FAILED
     * and leaves its return code unset.
     */
    synchronized void fail(Exception e) {
        appendLog(String.valueOf(e));
        returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : 1);
    }
}
