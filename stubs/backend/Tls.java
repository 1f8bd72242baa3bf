// Part of the backend stand-in: the certificates that let https calls through the proxy reach it.
// One in-memory authority signs a certificate for each host named by a CONNECT; trust() makes
// the JVM (OkHttp, HttpsURLConnection) trust that authority.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * init() runs at the start of both serverContext and trust, so the key pair and authority exist
 * before anything is signed. Each leaf carries the authority's own public key and is signed with
 * its private key; the authority gets serial 1 and each new host gets the cache size plus 2.
 * serverContext caches one SSLContext per host string, so later CONNECTs to that host reuse it.
 * sign assembles the certificate bytes through der, oid, name and time, valid from one day before
 * signing to 3650 days after. trust saves the authority to a temporary PKCS12 file, points the
 * trust store properties at it and installs a matching default context.
 */
final class Tls {
    private static final char[] PASS = "backend".toCharArray();
    private static KeyPair keys;
    private static X509Certificate authority;
    private static final Map<String, SSLContext> contexts = new HashMap<>();
    /** What trust() set up, for a client that was built before it. */
    static X509TrustManager trustManager;
    static SSLSocketFactory socketFactory;

    private static synchronized void init() throws Exception {
        if (keys != null) return;
        // one authority per JVM, kept where every class loader (each Robolectric sandbox) finds it
        Object[] kept = (Object[]) System.getProperties().get("backend.tls");
        if (kept == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
            kept = new Object[]{keys, sign("backend stand-in CA", null, 1)};
            System.getProperties().put("backend.tls", kept);
        }
        keys = (KeyPair) kept[0];
        authority = (X509Certificate) kept[1];
    }

    /** The server side of a tunnel to this host. */
    static synchronized SSLContext serverContext(String host) throws Exception {
        init();
        SSLContext c = contexts.get(host);
        if (c == null) {
            X509Certificate leaf = sign(host, host, contexts.size() + 2);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setKeyEntry("k", keys.getPrivate(), PASS, new X509Certificate[]{leaf, authority});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            c = SSLContext.getInstance("TLS");
            c.init(kmf.getKeyManagers(), null, null);
            contexts.put(host, c);
        }
        return c;
    }

    /** Makes this JVM trust the authority: default SSL context, HttpsURLConnection and the trust store properties OkHttp reads. */
    static synchronized void trust() throws Exception {
        init();
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("backend", authority);
        File f = File.createTempFile("backend-trust", ".p12");
        f.deleteOnExit();
        try (OutputStream o = new FileOutputStream(f)) { ts.store(o, PASS); }
        System.setProperty("javax.net.ssl.trustStore", f.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(c);
        HttpsURLConnection.setDefaultSSLSocketFactory(c.getSocketFactory());
        socketFactory = c.getSocketFactory();
    }

    // A minimal X.509 v3 certificate in DER: CA when host is null, else a leaf for the host.
    private static X509Certificate sign(String cn, String host, long serial) throws Exception {
        byte[] alg = der(0x30, der(0x06, oid(1, 2, 840, 113549, 1, 1, 11)), new byte[]{5, 0});
        long now = System.currentTimeMillis();
        byte[] ext = host == null
                ? der(0x30, der(0x06, oid(2, 5, 29, 19)), new byte[]{1, 1, -1}, der(0x04, der(0x30, new byte[]{1, 1, -1})))
                : der(0x30, der(0x06, oid(2, 5, 29, 17)), der(0x04, der(0x30, der(0x82, host.getBytes(StandardCharsets.US_ASCII)))));
        byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[]{2})), der(0x02, BigInteger.valueOf(serial).toByteArray()), alg,
                name("backend stand-in CA"), der(0x30, time(now - 86400000L), time(now + 3650L * 86400000L)), name(cn),
                keys.getPublic().getEncoded(), der(0xA3, der(0x30, ext)));
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(keys.getPrivate());
        s.update(tbs);
        byte[] sig = s.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] cert = der(0x30, tbs, alg, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(cert));
    }

    private static byte[] name(String cn) {
        return der(0x30, der(0x31, der(0x30, der(0x06, oid(2, 5, 4, 3)), der(0x0C, cn.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, f.format(new Date(t)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int... p) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(p[0] * 40 + p[1]);
        for (int i = 2; i < p.length; i++) {
            int v = p[i];
            int n = 0;
            for (int x = v; x >= 0x80; x >>= 7) n++;
            for (int k = n; k >= 0; k--) o.write(((v >> (7 * k)) & 0x7F) | (k > 0 ? 0x80 : 0));
        }
        return o.toByteArray();
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(tag);
        if (n < 0x80) o.write(n);
        else if (n < 0x100) { o.write(0x81); o.write(n); }
        else { o.write(0x82); o.write(n >> 8); o.write(n & 0xFF); }
        o.write(body.toByteArray(), 0, n);
        return o.toByteArray();
    }
}
