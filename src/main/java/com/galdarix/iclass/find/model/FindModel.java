/*
 * View model for the find screen; it adds nothing to BaseViewModel.
 */
package com.galdarix.iclass.find.model;

import com.galdarix.iclass.base.BaseViewModel;

public class FindModel extends BaseViewModel {
}
