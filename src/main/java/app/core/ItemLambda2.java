/*
 * Abstract rx2 base that adds nothing, leaving every rx2 member to subclasses.
 */
package app.core;

public abstract class ItemLambda2 implements rx2 {}
