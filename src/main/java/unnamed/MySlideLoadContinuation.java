/*
 * Keeps the locals of a suspended video-file scan (activity, maps, item lists, file array, loop
 * index and count) so that VideoScanner.scanVideoFiles can resume with this object; invokeSuspend
 * records the resumed value and re-enters the scan.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MySlideLoadContinuation extends ContinuationImpl {
    public MySlideActivity activity;
    public HashMap indexMap;
    public HashMap fileMap;
    public List items;
    public ArrayList resultFiles;
    public File[] files;
    public int index;
    public int count;
    public Object result;
    public int stateFlags;

    public MySlideLoadContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit of stateFlags is set on every resume, before the scan is re-entered with
        // null arguments.
        stateFlags |= Integer.MIN_VALUE;
        return VideoScanner.scanVideoFiles(null, null, null, this);
    }
}
