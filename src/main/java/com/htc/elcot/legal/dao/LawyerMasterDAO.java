/*
 * Declares lawyer master checks on business partner records. It covers whether a partner may be
 * deleted, whether a status change may be saved given related partners' statuses, and a lookup of
 * the lawyer tree under a partner code.
 */
package com.htc.elcot.legal.dao;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.MissingMappingException;

import java.util.List;

import javax.persistence.EntityManager;

public interface LawyerMasterDAO {

    public Boolean checkStatusBeforeDelete(EntityManager entityManager, Long businessPartnerSK)
            throws MissingMappingException;

    public Boolean checkStatusBeforeSave(BusinessPartnerVO businessPartnerVO, Long businessPartnerSK,
            Long businessPartnerSKref)
            throws Exception;

    public List getLawyersTree(EntityManager entityManager, String bpCode);

}
