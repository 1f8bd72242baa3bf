/*
 * Wraps an OkHttp Cookie so it can go through Java serialization; the cookie itself is held only
 * in transient fields. writeObject stores the cookie's attributes as a fixed sequence of values.
 * readObject reads them back in the same order and builds a new Cookie with Cookie.Builder.
 * getCookie returns that rebuilt cookie when one exists, and otherwise the one passed to the
 * constructor.
 */
package com.quaranix.sizu.xianglekang.global;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableHttpCookie implements Serializable {
    private static final long serialVersionUID = 6374381323722046732L;

    /**
     * Set only by readObject, so it is null for an instance made through the constructor.
     */
    private transient Cookie clientCookie;
    /**
     * Both fields are transient, so default serialization skips them and the custom methods below
     * carry the data instead.
     */
    private final transient Cookie cookie;
    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) bestCookie = clientCookie;
        return bestCookie;
    }

    /**
     * 自定义的序列化方法
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // This field order is the stored format. readObject must read the same nine values, with
        // the same types and in this exact order, or every later value is misread.
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * 自定义的反序列化方法
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志由 expiresAt 决定，这里只读出不使用
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnly chooses between hostOnlyDomain and domain so the rebuilt cookie keeps its
        // matching scope: a host-only cookie matches just that host, while a domain cookie also
        // matches subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);

        if (secure) {
            builder = builder.secure();
        }

        if (httpOnly) {
            builder = builder.httpOnly();
        }

        clientCookie = builder.build();
    }
}
