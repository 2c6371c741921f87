/*
 * Stand-in backend (see StandInBackend): the operations of the learn area, answered from seed/learn.json.
 */
package iclass.standin;

final class LearnOps {
    private LearnOps() {
    }

    static void register(StandInBackend backend) {
    }
}
