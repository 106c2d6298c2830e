/*
 * Computes extreme time bounds over a graph of task vertices by recursion. Each call starts from a
 * required time, follows links to vertices of other nodes while adding their delay, and stops at a
 * StartNode. minSlack keeps the smallest candidate and maxSlack the largest. At a node's finish
 * vertex for min, or its start vertex for max, the call also crosses to the node's other vertex,
 * shifting the time by node.earliest().
 */
package unnamed;

import java.util.ArrayList;

public final class TaskSlackCalculator {
    public TaskNode rootNode;
    public ArrayList pending;

    /**
     * No visited set is kept, so the recursion ends only when the links followed form no cycle.
     */
    public static long minSlack(TaskVertex v, long reqT) {
        TaskNode node = v.node;
        ArrayList links = v.links;
        if (node instanceof StartNode) {
            return reqT;
        }
        int size = links.size();
        long t = reqT;
        for (int i = 0; i < size; i++) {
            TaskLink link = (TaskLink) links.get(i);
            if (link instanceof TaskVertex) {
                TaskVertex targetLink = (TaskVertex) link;
                if (targetLink.node != node) {
                    t = Math.min(t, minSlack(targetLink, reqT + targetLink.delay));
                }
            }
        }
        TaskVertex startVertex = node.finish;
        TaskVertex endVertex = node.start;
        if (v == startVertex) {
            // Example: reqT 100, earliest 30 and node.start.delay 5 give u 70 and a candidate of
            // 65, next to whatever the recursion from node.start returns.
            long u = reqT - node.earliest();
            t = Math.min(t, minSlack(endVertex, u));
            t = Math.min(t, u - endVertex.delay);
        }
        return t;
    }

    public static long maxSlack(TaskVertex v, long reqT) {
        TaskNode node = v.node;
        ArrayList links = v.links;
        if (node instanceof StartNode) {
            return reqT;
        }
        int size = links.size();
        long t = reqT;
        for (int i = 0; i < size; i++) {
            TaskLink link = (TaskLink) links.get(i);
            if (link instanceof TaskVertex) {
                TaskVertex targetLink = (TaskVertex) link;
                if (targetLink.node != node) {
                    t = Math.max(t, maxSlack(targetLink, targetLink.delay + reqT));
                }
            }
        }
        TaskVertex endVertex = node.start;
        TaskVertex startVertex = node.finish;
        if (v == endVertex) {
            // Mirror of minSlack: earliest is added, so reqT 100 and earliest 30 give u 130, and
            // node.finish.delay is then subtracted for the last candidate.
            long u = node.earliest() + reqT;
            t = Math.max(t, maxSlack(startVertex, u));
            t = Math.max(t, u - startVertex.delay);
        }
        return t;
    }


}
