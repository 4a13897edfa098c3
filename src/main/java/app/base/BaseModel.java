/*
 * An empty abstract class: subclasses inherit no fields or behaviour from it.
 */
package app.base;

public abstract class BaseModel {
}
