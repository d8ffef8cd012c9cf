// Stand-in for the back end's gift and coupon write-off endpoints.
package apiserver;

public class WriteOffRoutes {

    public static void register(ApiServer server) {
    }
}
