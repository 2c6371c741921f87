/*
 * Pairs an UpdateBaseRecordResultBean with the response's code and info strings.
 */
package com.galdarix.iclass.network.model;

public class UpdateBaseRecordResult {

        public UpdateBaseRecordResultBean data;
        public String retCode;
        public String retInfo;

}
