/*
 * Stand-in backend (see StandInBackend): the operations of the target area, answered from seed/target.json.
 */
package iclass.standin;

final class TargetOps {
    private TargetOps() {
    }

    static void register(StandInBackend backend) {
    }
}
