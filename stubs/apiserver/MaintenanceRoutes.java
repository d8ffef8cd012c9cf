// Stand-in for the back end's maintenance records endpoints.
package apiserver;

public class MaintenanceRoutes {

    public static void register(ApiServer server) {
    }
}
