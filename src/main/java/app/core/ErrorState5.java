/*
 * Error state carrying a message; equality, hash and text depend on message alone, with equals
 * comparing it through gk3.e.
 */
package app.core;

public final class ErrorState5 extends CastMoviesState
{
    public final String message;
    
    public ErrorState5(final String message) {
        this.message = message;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ErrorState5 && gk3.e(this.message, ((ErrorState5)o).message));
    }
    
    @Override
    public final int hashCode() {
        // Throws NullPointerException if message is null.
        return this.message.hashCode();
    }
    
    @Override
    public final String toString() {
        return ShapeFactory.h("Error(message=", this.message, ")");
    }
}
