/*
 * Value object wrapping a nullable product id, whose equality, hash and text form all depend on
 * that id alone.
 */
package app.core;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when both ids are null or Integer.equals matches them; any other type gives false.
        return other == this ? true : (other instanceof ProductData ? (this.productId == null ? ((ProductData)other).productId == null : this.productId.equals(((ProductData)other).productId)) : false);
    }

    @Override
    public final int hashCode() {
        Integer id = this.productId;
        // A null id counts as 0 before the fixed constant is XORed in, so equal ids always hash
        // alike.
        return (id == null ? 0 : id.hashCode()) ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
