/*
 * Defines an event with no fields. Its type is the only information it carries.
 */
package com.galdarix.iclass.global.event;

public class TrainEvent {

    public TrainEvent() {
    }
}
