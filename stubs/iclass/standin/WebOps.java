/*
 * Stand-in backend (see StandInBackend): the operations of the web area, answered from seed/web.json.
 */
package iclass.standin;

final class WebOps {
    private WebOps() {
    }

    static void register(StandInBackend backend) {
    }
}
