/*
 * Adds no members; it only places subclasses beneath BaseMessage.
 */
package unnamed;

public abstract class BaseSerializable extends BaseMessage {}
