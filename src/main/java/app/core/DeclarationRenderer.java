package app.core;

/** Renders a declaration's fully qualified name: the names from the outermost container in, joined by dots. */
public final class DeclarationRenderer {
    public static final DeclarationRenderer fqNames = new DeclarationRenderer();

    private DeclarationRenderer() {
    }

    public String render(DeclarationNode node) {
        StringBuilder builder = new StringBuilder(node.getName());
        for (DeclarationNode outer = node.containingDeclaration(); outer != null; outer = outer.containingDeclaration()) {
            builder.insert(0, '.').insert(0, outer.getName());
        }
        return builder.toString();
    }
}
