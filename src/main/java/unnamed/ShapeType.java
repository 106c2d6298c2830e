/*
 * Two shape kinds, with ordinals in declaration order: RECTANGLE is 0 and OVAL is 1.
 */
package unnamed;

public enum ShapeType {
    RECTANGLE,
    OVAL;

    ShapeType(){}
}
