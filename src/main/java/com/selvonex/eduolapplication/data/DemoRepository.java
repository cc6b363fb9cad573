/*
 * Provides one shared repository through a nested holder class, which is initialised on the first
 * getInstance call. That instance is a dynamic proxy implementing DemoRepository that forwards
 * each call to the Retrofit service built from HttpDataSource.
 */
package com.selvonex.eduolapplication.data;

import com.selvonex.eduolapplication.data.source.HttpDataSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The app's data source: each call of HttpDataSource goes to the backend through the Retrofit
 * service that RetrofitClient makes of HttpDataSource.
 */
public interface DemoRepository extends BaseModel, HttpDataSource {

    static DemoRepository getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        /**
         * The JVM initialises Holder once, on first access, so the service and proxy are built
         * lazily and only once, even across threads.
         */
        static final DemoRepository INSTANCE = create(RetrofitClient.create(HttpDataSource.class));

        static DemoRepository create(HttpDataSource service) {
            return (DemoRepository) Proxy.newProxyInstance(DemoRepository.class.getClassLoader(), new Class<?>[]{DemoRepository.class},
                    (proxy, method, args) -> {
                        try {
                            // Each call on the proxy, including toString, equals and hashCode, is
                            // invoked on the service with the same arguments.
                            return method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so that callers see the exception the
                            // service itself threw.
                            throw e.getCause();
                        }
                    });
        }
    }
}
