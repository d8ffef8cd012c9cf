// Stand-in for the back end's online account book endpoints.
package apiserver;

public class AccountRoutes {

    public static void register(ApiServer server) {
    }
}
