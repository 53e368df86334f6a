package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * Both converters take the adapter from d34.o for the requested type; only a() also passes the
 * serializer.
 */
public final class RetrofitConverterFactory extends jg1 {
   public final rr4 serializer;
   public final cq4 retrofit;

   public RetrofitConverterFactory(rr4 serializer, cq4 retrofit) {
      this.serializer = serializer;
      this.retrofit = retrofit;
   }

   @Override
   public final kg1 a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ks6 retrofitInstance)
           throws IllegalAccessException, InvocationTargetException {
      gk3.w(type, "type");
      gk3.w(methodAnnotations, "methodAnnotations");
      cq4 retrofit = this.retrofit;
      // Parameter annotations are never read; only the type picks the adapter.
      hu3 adapter = d34.o(((nn3)(wv7)retrofit.v).b, type);
      return new g52(serializer, adapter, retrofit, 10);
   }

   @Override
   public final kg1 b(Type type, Annotation[] annotations, ks6 retrofitInstance) throws IllegalAccessException,
           InvocationTargetException {
      gk3.w(annotations, "annotations");
      cq4 retrofit = this.retrofit;
      hu3 adapter = d34.o(((nn3)(wv7)retrofit.v).b, type);
      return new p29(7, adapter, retrofit);
   }
}
