/*
 * Tree node contract: a leaf test, adding, removing and finding children, a parent check,
 * expansion state and access to the root.
 */
package unnamed;

public interface TreeNode {
    boolean isLeaf();
    void addChild(Node2 node2);
    void removeChild(Node2 node2);
    boolean hasChild(Node2 node2);
    boolean hasParent(Node2 node2);
    boolean isExpanded(Node2 node2);
    TreeNode getRoot();
}
