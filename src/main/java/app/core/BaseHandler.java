/*
 * Abstract base joining BuildFlags with HandlerType; it adds no members of its own.
 */
package app.core;

public abstract class BaseHandler extends BuildFlags implements HandlerType {
}
