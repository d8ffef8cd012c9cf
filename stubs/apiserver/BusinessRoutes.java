// Stand-in for the back end's business reminders endpoints.
package apiserver;

public class BusinessRoutes {

    public static void register(ApiServer server) {
    }
}
