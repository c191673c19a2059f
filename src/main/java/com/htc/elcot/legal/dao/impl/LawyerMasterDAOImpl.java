/*
 * Answers lawyer master questions about business partner records. A delete is allowed only when no
 * child status rows exist. A status change is checked against related partners: going inactive is
 * blocked while a child is active, and going active is blocked while the parent is inactive. The
 * lawyer tree comes from a database function that walks the partner tree from the partner found by
 * code. Queries run either through QueryManager with string parameters or through the
 * EntityManager.
 */
package com.htc.elcot.legal.dao.impl;

import com.htc.elcot.legal.dao.LawyerMasterDAO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.MissingMappingException;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LawyerMasterDAOImpl extends LegalCaseBaseDAOImpl implements LawyerMasterDAO {
    private static LawyerMasterDAOImpl instance;

    public static LawyerMasterDAOImpl getInstance() {

        if (instance == null) {
            instance = new LawyerMasterDAOImpl();
        }
        return instance;
    }

    private LawyerMasterDAOImpl() {
    }

    @Override
    public Boolean checkStatusBeforeDelete(EntityManager entityManager, Long businessPartnerSK)
            throws MissingMappingException {
        // A null key means there is no stored partner, so deleting is allowed. Otherwise the
        // result is true only when checkchildStatusSQL returns no rows.
        if (businessPartnerSK != null) {
            return getChildStatus(entityManager, businessPartnerSK).isEmpty();
        } else {
            return true;
        }
    }

    @Override
    public Boolean checkStatusBeforeSave(BusinessPartnerVO businessPartnerVO, Long businessPartnerSK,
            Long businessPartnerSKref)
            throws Exception {
        if (businessPartnerSK != null && businessPartnerSKref != null) {
            // Going inactive: any cell of any child row equal to A, ignoring case, blocks the
            // save. For example, rows [[I],[a]] return false, while [[I]] returns true.
            if (businessPartnerVO.getStatusCode().equals("I")) {
                HashMap paramMap = new HashMap();
                paramMap.put("businessPartner", businessPartnerSK.toString());
                ArrayList childStatus = QueryManager.executeQuery("checkchildStatusSQL", paramMap);
                if (childStatus != null && childStatus.size() > 0) {
                    for (int j = 0; j < childStatus.size(); j++) {
                        ArrayList arrList = (ArrayList) childStatus.get(j);
                        for (int i = 0; i < arrList.size(); i++) {
                            if (arrList.get(i).toString().equalsIgnoreCase("A"))
                                return false;
                        }
                    }
                }
            } else if (businessPartnerVO.getStatusCode().equals("A")) {
                HashMap paramMap = new HashMap();
                paramMap.put("businessPartner", getBusinessPartnerReferenceSK(businessPartnerSK.toString()));
                ArrayList parentStatus = QueryManager.executeQuery("checkParentStatusSQL", paramMap);

                if (parentStatus != null && parentStatus.size() > 0) {
                    for (int j = 0; j < parentStatus.size(); j++) {
                        ArrayList arrList = (ArrayList) parentStatus.get(j);
                        for (int i = 0; i < arrList.size(); i++) {
                            if (arrList.get(i).toString().equalsIgnoreCase("I"))
                                return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns column 0 of the first getreferenceSQL row as a String, or an empty string when there
     * is no row.
     */
    public String getBusinessPartnerReferenceSK(String businessPartnerSK) throws Exception {
        String referenceSK = "";

        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("businessPartner", businessPartnerSK);
        ArrayList childStatus = QueryManager.executeQuery("getreferenceSQL", paramMap);

        if (childStatus != null && childStatus.size() != 0) {
            ArrayList arrList = (ArrayList) childStatus.get(0);
            referenceSK = (String) arrList.get(0);
        }

        return referenceSK;
    }

    /**
     * getSingleResult throws NoResultException when no partner has this code and
     * NonUniqueResultException when several do.
     */
    private Long getBusinessPartnerSK(EntityManager entityManager, String bpCode)
    {
        javax.persistence.Query query = entityManager.createQuery("select bp.businessPartnerSK from BusinessPartner bp where bp.code = :code");
        query.setParameter("code", bpCode);
        return (Long) query.getSingleResult();
    }

    /**
     * Runs checkchildStatusSQL through the base class's getQuery, passing the key as text. The
     * caller uses only whether the result is empty.
     */
    private ArrayList<ArrayList> getChildStatus(EntityManager entityManager, Long businessPartnerSK) throws MissingMappingException {
        javax.persistence.Query query = getQuery(entityManager, "checkchildStatusSQL", "businessPartner", String.valueOf
                (businessPartnerSK));
        return (ArrayList<ArrayList>) query.getResultList();
    }

    @Override
    public List getLawyersTree(EntityManager entityManager, String bpCode)
    {
        // The partner key is resolved from its code first, so an unknown code throws before the
        // tree query runs.
        Long bpSK = getBusinessPartnerSK(entityManager, bpCode);
        // The native query passes the same key as both arguments of crawl_business_partner_tree
        // and keeps only rows with delete_flag N. The raw result rows are returned untyped.
        javax.persistence.Query treeQuery = entityManager.createNativeQuery("select * from crawl_business_partner_tree" +
                "( " +
                ":" +
                "bp_sk , :bp_sk ) where delete_flag='N'");
        treeQuery.setParameter("bp_sk", bpSK);
        return treeQuery.getResultList();
    }
}
