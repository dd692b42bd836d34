package mirono.easibookbustickets.data.remote;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * Starting point of every API client. Each call gives a fresh builder, so clients built from it
 * keep their own dispatcher and can be cancelled apart. Certificates and host names are checked
 * by the platform defaults; only modern TLS is offered, and plain HTTP for hosts that use it.
 */
public class VerifiedOkHttpClient {

    public static OkHttpClient.Builder getVerifiedOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    }
}
