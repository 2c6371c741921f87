/*
 * Stand-in backend (see StandInBackend): the operations of the login area, answered from seed/login.json.
 */
package iclass.standin;

final class LoginOps {
    private LoginOps() {
    }

    static void register(StandInBackend backend) {
    }
}
