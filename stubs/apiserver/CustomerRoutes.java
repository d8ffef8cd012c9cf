// Stand-in for the back end's customers and group messages endpoints.
package apiserver;

public class CustomerRoutes {

    public static void register(ApiServer server) {
    }
}
