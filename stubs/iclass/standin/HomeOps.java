/*
 * Stand-in backend (see StandInBackend): the operations of the home area, answered from seed/home.json.
 */
package iclass.standin;

final class HomeOps {
    private HomeOps() {
    }

    static void register(StandInBackend backend) {
    }
}
