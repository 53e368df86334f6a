/*
 * Retrofit Converter.Factory whose two converters both use the JsonFormat in retrofit.format,
 * creating a new converter object on every call.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Both converters take the serializer from the format's module for the requested type; only the
 * request converter also passes the content type.
 */
public final class RetrofitConverterFactory extends Converter.Factory {
   /**
    * MediaType given to each SerializationRequestConverter; the response converter does not
    * receive it.
    */
   public final MediaType serializer;
   public final ArgumentHolder retrofit;

   public RetrofitConverterFactory(MediaType serializer, ArgumentHolder retrofit) {
      this.serializer = serializer;
      this.retrofit = retrofit;
   }

   @Override
   public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofitInstance) {
      gk3.w(type, "type");
      gk3.w(methodAnnotations, "methodAnnotations");
      ArgumentHolder retrofit = this.retrofit;
      // retrofit.format is cast to JsonFormat, so any other format object throws
      // ClassCastException here. The full reflective Type, generics included, is what
      // module.serializer receives.
      SerializerBase adapter = ((JsonFormat) retrofit.format).module.serializer(type);
      return new SerializationRequestConverter(serializer, adapter, (JsonFormat) retrofit.format);
   }

   @Override
   public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofitInstance) {
      // Only annotations goes through gk3.w here; type is handed to module.serializer without that
      // call.
      gk3.w(annotations, "annotations");
      ArgumentHolder retrofit = this.retrofit;
      SerializerBase adapter = ((JsonFormat) retrofit.format).module.serializer(type);
      return new SerializationResponseConverter(adapter, (JsonFormat) retrofit.format);
   }
}
