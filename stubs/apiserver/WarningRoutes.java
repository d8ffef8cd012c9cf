// Stand-in for the back end's customer warnings endpoints.
package apiserver;

public class WarningRoutes {

    public static void register(ApiServer server) {
    }
}
