/*
 * Presents an existing type parameter under a different containing declaration.
 * getContainingDeclaration returns the stored container, getIndex shifts the original index by
 * indexOffset, isCapturedFromOuterDeclaration is fixed to true, and toString tags the text. The
 * remaining methods forward to the wrapped descriptor, so the copy shares its type constructor,
 * bounds, name and annotations.
 */
package app.core;

import java.util.List;

public final class InnerTypeParameterCopy implements TypeParamDescriptor {
   public final TypeParamDescriptor original;
   public final ContainerDescriptor containingDeclaration;
   public final int indexOffset;

   public InnerTypeParameterCopy(TypeParamDescriptor original, ContainerDescriptor containingDeclaration, int indexOffset) {
      this.original = original;
      this.containingDeclaration = containingDeclaration;
      this.indexOffset = indexOffset;
   }

   public TypeConstructorNode getTypeConstructor() {
      return this.original.getTypeConstructor();
   }

   public Object accept(DragEventWrapper visitor, Object data) {
      // The visitor is handed to the wrapped descriptor, so it sees that descriptor rather than
      // this copy.
      return this.original.accept(visitor, data);
   }

   public boolean isReified() {
      return this.original.isReified();
   }

   public StorageContext getStorageManager() {
      return this.original.getStorageManager();
   }

   public TypeParamDescriptor getOriginal() {
      // Returns the wrapped descriptor's own original rather than the wrapped descriptor itself,
      // so a copy of a copy still reports the innermost original.
      return this.original.getOriginal();
   }

   public SourceElementInfo getSource() {
      return this.original.getSource();
   }

   public AnnotationList getAnnotations() {
      return this.original.getAnnotations();
   }

   public int getIndex() {
      // Example: an original at index 1 with indexOffset 2 reports index 3.
      return this.original.getIndex() + this.indexOffset;
   }

   public KCallableName getName() {
      return this.original.getName();
   }

   public List getUpperBounds() {
      return this.original.getUpperBounds();
   }

   public DeclarationNode getContainingDeclaration() {
      return this.containingDeclaration;
   }

   public boolean isCapturedFromOuterDeclaration() {
      return true;
   }

   public SimpleTypeNode getDefaultType() {
      return this.original.getDefaultType();
   }

   public int getVarianceCode() {
      return this.original.getVarianceCode();
   }

   public String toString() {
      return this.original + "[inner-copy]";
   }
}
