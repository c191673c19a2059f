/*
 * Remote contract that takes a report-parameter map and returns a result map.
 */
package com.htc.iia.academic.bo;

import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface FinalExpenditureSession {
	HashMap processQuery(HashMap rptParam)throws Exception;
}
