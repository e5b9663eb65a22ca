/*
 * Builds a RESTEasy provider factory that installs itself as the JAX-RS RuntimeDelegate. Whenever
 * the body reader chosen for a response is the Jackson JSON provider, it switches off failure on
 * unknown JSON properties, so fields the target class lacks are skipped. Each call to getInstance
 * creates and installs a fresh factory and registers the built-in providers when
 * registerBuiltinByDefault is set.
 */
package com.lantalin.beato.persistence.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.RuntimeDelegate;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;
import org.codehaus.jackson.map.DeserializationConfig;
import org.jboss.resteasy.plugins.providers.RegisterBuiltin;
import org.jboss.resteasy.spi.ResteasyProviderFactory;

public class BeatoRestProviderFactory extends ResteasyProviderFactory {
    protected static volatile BeatoRestProviderFactory instance;

    public static BeatoRestProviderFactory getInstance() {
        RuntimeDelegate.setInstance(new BeatoRestProviderFactory());
        // Reads the delegate back rather than keeping the new object, so instance holds whatever
        // RuntimeDelegate now reports.
        instance = (BeatoRestProviderFactory) RuntimeDelegate.getInstance();
        if (registerBuiltinByDefault) {
            RegisterBuiltin.register(instance);
        }
        return instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> MessageBodyReader<T> getMessageBodyReader(Class<T> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        MessageBodyReader<T> reader = super.getMessageBodyReader(type, genericType, annotations, mediaType);

        // This runs on every lookup, so a shared Jackson reader stays configured for every type it
        // reads.
        if (reader instanceof JacksonJsonProvider)
            ((JacksonJsonProvider) reader).configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        return reader;
    }
}
