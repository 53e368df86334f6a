package app.core;

/**
 * The owner of a copied item list (CopiedList.owner).
 */
public interface ItemOwner {
}
