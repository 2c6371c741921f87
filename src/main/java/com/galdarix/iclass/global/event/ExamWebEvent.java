/*
 * Carries a single url string as a plain event payload.
 */
package com.galdarix.iclass.global.event;

public class ExamWebEvent {

    public String url;

    /**
     * The url is stored as passed, with no checks. The public field can be changed afterwards.
     */
    public ExamWebEvent(String url) {
        this.url = url;
    }
}
