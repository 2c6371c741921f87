/*
 * Stand-in backend (see StandInBackend): the operations of the mine area, answered from seed/mine.json.
 */
package iclass.standin;

final class MineOps {
    private MineOps() {
    }

    static void register(StandInBackend backend) {
    }
}
