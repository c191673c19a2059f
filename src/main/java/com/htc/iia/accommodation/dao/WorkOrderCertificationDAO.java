/*
 * Declares one lookup that builds a WorkOrderIndentVO of job information from a Long key.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.vo.WorkOrderIndentVO;

import javax.persistence.EntityManager;

public interface WorkOrderCertificationDAO {

	WorkOrderIndentVO fetchJobInfo(EntityManager entityManager, Long valueOf) throws Exception;

}
