/*
 * Remote EJB contract that fetches a work-order indent view for one Long key.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.vo.WorkOrderIndentVO;

import javax.ejb.Remote;

@Remote
public interface WorkOrderCertificationSession {
	public WorkOrderIndentVO fetchJobInfo(Long roleSk)throws Exception;
}
