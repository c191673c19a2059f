/*
 * Remote contract for PhD regulations: saves a header with its detail list, searches with a header
 * object, and deletes by a header key passed as a string.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PhdRegulationSession {

	public abstract RegulationHeader save(RegulationHeader rHeader,
			ArrayList<RegulationDetail> regulationDetailList) throws Exception;

	public abstract RegulationHeader search(RegulationHeader rHeader)throws Exception;

	public abstract void delete(String regulationHeaderSK)throws Exception;

}
