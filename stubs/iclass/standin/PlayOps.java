/*
 * Stand-in backend (see StandInBackend): the operations of the play area, answered from seed/play.json.
 */
package iclass.standin;

final class PlayOps {
    private PlayOps() {
    }

    static void register(StandInBackend backend) {
    }
}
