/*
 * Maps the names "Header" and "Sign" to new HeaderInterceptor and SignInterceptor instances; any
 * other name throws IllegalArgumentException.
 */
package app.net.interceptor;

import okhttp3.Interceptor;

public final class InterceptorFactory {

    public static final Interceptor createInterceptor(String type) {
        // Each case confirms with equals, so a different string sharing a hash code still throws;
        // a null type throws NullPointerException here.
        switch (type.hashCode()) {
            case -2137403731:
                if (type.equals("Header")) {
                    return new HeaderInterceptor();
                }
                break;
            case 2576861:
                if (type.equals("Sign")) {
                    return new SignInterceptor();
                }
        }

        throw new IllegalArgumentException("铁汁,你没实现 " + type + " 类型拦截器!!!");
    }
}
