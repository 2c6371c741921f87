/*
 * Stand-in backend (see StandInBackend): the operations of the search area, answered from seed/search.json.
 */
package iclass.standin;

final class SearchOps {
    private SearchOps() {
    }

    static void register(StandInBackend backend) {
    }
}
