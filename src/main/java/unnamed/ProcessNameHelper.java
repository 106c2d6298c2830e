/*
 * Finds the current process name and caches it, and checks arrays for null elements. On API 28 and
 * above the name comes from Application; below that it is read from the first line of
 * /proc/<pid>/cmdline, and the pid is cached too.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessNameHelper {

	public static String cachedProcessName;

	public static int cachedPid;

	public static Boolean cachedFlag;

	public static String getProcessName() {
		String str = cachedProcessName;
		if (str != null) {
			return str;
		}

		if (Build.VERSION.SDK_INT >= 28) {

			cachedProcessName = Application.getProcessName();
			return cachedProcessName;
		}

		// A cached pid of 0 means it has not been looked up yet.
		int pid = cachedPid;
		if (pid == 0) {
			pid = android.os.Process.myPid();
			cachedPid = pid;
		}

		String result = null;

		if (pid > 0) {
			BufferedReader reader = null;
			try {
				String path = "/proc/" + pid + "/cmdline";

				// Disk reads are allowed under StrictMode only while the file is opened; the old
				// policy is restored even if opening throws.
				StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();

				try {
					reader = new BufferedReader(new FileReader(path));
				} finally {
					StrictMode.setThreadPolicy(oldPolicy);
				}

				String line = reader.readLine();
				Checks.checkNotNull(line);
				result = line.trim();
			} catch (IOException ignored) {

			} finally {
				CloseUtils.closeQuietly(reader);
			}
		}

		// After an IOException the result is null, and the cache check treats null as unknown, so
		// a later call tries again.
		cachedProcessName = result;
		return result;
	}

	/**
	 * Only the first count elements are checked; a count above values.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void checkAllNotNull(int count, Object[] values) {
		for (int i = 0; i < count; i++) {
			checkElementNotNull(i, values[i]);
		}
	}

	public static void checkElementNotNull(int index, Object element) {
		if (element != null) {
			return;
		}

		// The capacity is the index's digit count plus 9, the length of "at index ".
		StringBuilder sb = new StringBuilder(String.valueOf(index).length() + 9);
		String message = ExceptionUtil.appendIndex(index, "at index ", sb);
		DispatchHelper.throwNullPointer(message);
	}
}
