/*
 * Stand-in backend (see StandInBackend): the operations of the find area, answered from seed/find.json.
 */
package iclass.standin;

final class FindOps {
    private FindOps() {
    }

    static void register(StandInBackend backend) {
    }
}
