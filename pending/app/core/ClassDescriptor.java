/*
 * Wraps a class proto message together with its name resolver, tables, source and optional outer
 * class. At construction it decodes the class id from the proto's fqName, and the kind and inner
 * flags from its flags word.
 */
package app.core;

public final class ClassDescriptor extends SharedSqlStatement {
   public final ClassProtoMessage classProto;
   public final ClassDescriptor outerClass;
   public final ClassIdentifier typeTable;
   public final ProtoClassKind kind;
   public final boolean isInner;

   public ClassDescriptor(ClassProtoMessage classProto, NameTable nameResolver, DrawBorderModifier tables, SourceElementInfo source, ClassDescriptor outerClass) {
      super(nameResolver, tables, source);
      Guards.checkNotNullParam(classProto, "classProto");
      Guards.checkNotNullParam(nameResolver, "nameResolver");
      this.classProto = classProto;
      this.outerClass = outerClass;
      this.typeTable = NameResolverUtils.classIdOf(nameResolver, classProto.fqName);
      ProtoClassKind kind = (ProtoClassKind)ProtoFlags.CLASS_KIND.get(classProto.flags);
      // A flag lookup that yields null falls back to ProtoClassKind.CLASS, so kind is never null.
      this.kind = kind == null ? ProtoClassKind.CLASS : kind;
      this.isInner = ProtoFlags.IS_INNER.get(classProto.flags);
   }

   public QualifiedName describe() {
      return this.typeTable.asQualifiedName();
   }
}
