/*
 * Stand-in backend (see StandInBackend): the operations of the message area, answered from seed/message.json.
 */
package iclass.standin;

final class MessageOps {
    private MessageOps() {
    }

    static void register(StandInBackend backend) {
    }
}
