/*
 * Parses one shape from JSON into a start point, a closed flag and a list of curves, reading the
 * vertices and both tangent lists as point lists scaled by scale.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ElementParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final TripleStringHolder NAMES = TripleStringHolder.of("", "", "", "");

    @Override
    public final Object parse(JsonInput reader, float scale) {
        // Accepts the object wrapped in an array: a peek() of 1 opens the array here, and a peek()
        // of 2 closes it after the object.
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            // Index 0 is the closed flag, 1 the vertices, 2 the in tangents and 3 the out
            // tangents; any other name is skipped along with its value.
            int nameIndex = reader.selectName(NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = PointParsing.parsePoints(reader, scale);
                        }
                    } else {
                        inTangents = PointParsing.parsePoints(reader, scale);
                    }
                } else {
                    vertices = PointParsing.parsePoints(reader, scale);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }
        // A missing list logs a warning and returns null.
        if (vertices == null || inTangents == null || outTangents == null) {
            LogUtil.warn("Shape data was missing information.");
            return null;
        }
        // Without vertices the shape is open, starts at a default PointF and has no curves.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF initialPoint = (PointF) vertices.get(0);
        List curves = new ArrayList(size);
        // Curve i goes from vertex i-1 to vertex i, with its controls built from out tangent i-1
        // and in tangent i; three vertices give the curves 0-1 and 1-2.
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previous = i - 1;
            curves.add(new CurveData(GeometryUtils.add((PointF) vertices.get(previous), (PointF) outTangents.get(previous)), GeometryUtils.add(vertex, (PointF) inTangents.get(i)), vertex));
        }
        // Closing adds one more curve, from the last vertex back to the first, using out tangent
        // size-1 and in tangent 0.
        if (closed) {
            PointF firstVertex = (PointF) vertices.get(0);
            int last = size - 1;
            curves.add(new CurveData(GeometryUtils.add((PointF) vertices.get(last), (PointF) outTangents.get(last)), GeometryUtils.add(firstVertex, (PointF) inTangents.get(0)), firstVertex));
        }
        return new ShapeData(initialPoint, closed, curves);
    }
}
