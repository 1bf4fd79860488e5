/*
 * Retrofit converter factory that takes the next response-body converter for the same type and
 * annotations, skipping itself in the chain, and wraps it in an IdentifiedConsumer created with 7.
 */
package ru.jalsania.stolichki.data.network.converter;

import converters.IdentifiedConsumer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new IdentifiedConsumer(7, delegate);
    }
}
