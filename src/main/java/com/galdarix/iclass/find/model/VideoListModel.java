/*
 * View model for the video list; it declares no members of its own.
 */
package com.galdarix.iclass.find.model;

import com.galdarix.iclass.base.BaseViewModel;

public class VideoListModel extends BaseViewModel {
}
