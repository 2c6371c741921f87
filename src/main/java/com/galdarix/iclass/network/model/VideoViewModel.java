/*
 * Carries one news id, held as a boxed Long.
 */
package com.galdarix.iclass.network.model;

public class VideoViewModel {
    public Long newsId;
}
