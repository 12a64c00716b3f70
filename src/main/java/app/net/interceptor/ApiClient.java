/*
 * Builds Retrofit service proxies from a single lazily created client. getInstance goes through
 * ApiFactory to the Kotlin Lazy, whose initializer Creator makes one ApiClient on first access.
 * Kotlin's one-argument lazy is synchronized, so concurrent first callers share that instance.
 * Callers must set defaultRetrofit before create, which checks that the class and each of its
 * superinterfaces are non-generic interfaces before handing it to Retrofit.
 */
package app.net.interceptor;

import retrofit2.Retrofit;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 通用网络请求封装
 */
public final class ApiClient {

    /**
     * Always null; ApiFactory.getInstance reads it but returns only the lazy value.
     */
    public static final ApiFactory companion = null;
    public static final Lazy instance = kotlin.LazyKt.lazy(Creator.INSTANCE);
    /**
     * Must be assigned before create is called. create reads it without a null check, so a null
     * value fails at retrofit.create.
     */
    public Retrofit defaultRetrofit;
    public final List<Interceptor> interceptors = new ArrayList<>();

    public ApiClient() {
    }

    public static ApiClient getInstance() { return ApiFactory.getInstance(); }

    /**
     * Rejects non-interfaces and generic interfaces, then returns a dynamic proxy for clazz backed
     * by retrofit.
     */
    @SuppressWarnings("unchecked")
    public final <T> T create(Class<T> clazz) {
        Retrofit retrofit = this.defaultRetrofit;
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // 校验接口及其父接口都不带泛型参数
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        // Walks breadth-first through the interface and its superinterfaces. For Api extends
        // Base<T>, Base is dequeued second and the message reads "Type parameters are unsupported
        // on Base which is an interface of Api", with full class names.
        deque.add(clazz);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != clazz) {
                    builder.append(" which is an interface of ");
                    builder.append(clazz.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            // A superinterface reached by two paths is queued and checked twice; the walk still
            // ends because interface hierarchies cannot be cyclic.
            Collections.addAll(deque, candidate.getInterfaces());
        }
        return retrofit.create(clazz);
    }

    public static final class ApiFactory {
        public static final ApiClient getInstance() {
            Lazy lazy = ApiClient.instance;
            ApiClient.ApiFactory factory = ApiClient.companion;
            return (ApiClient) lazy.getValue();
        }

    }

    public static final class Creator extends Lambda implements Function0 {
        public static final Creator INSTANCE = new Creator();

        public Creator() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ApiClient();
        }
    }
}
