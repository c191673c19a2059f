package com.htc.iia.hrms.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.LoanDefinitionGlAssignmentDAO;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;
import com.htc.iia.hrms.enums.GeneralLedgerAccountStatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This DAO class implements DAO methods responsible for adding,updating and
 * deleting GL details
 */
public class LoanDefinitionGlAssignmentDAOImpl implements LoanDefinitionGlAssignmentDAO {

    private static Logger log = Logger.getInstance(LoanDefinitionGlAssignmentDAOImpl.class);

    public static LoanDefinitionGlAssignmentDAOImpl loanDefinitionGlAssignmentDAOImpl = null;

    private LoanDefinitionGlAssignmentDAOImpl() {

    }

    public static LoanDefinitionGlAssignmentDAOImpl getInstance() {

        if (loanDefinitionGlAssignmentDAOImpl == null) {

            loanDefinitionGlAssignmentDAOImpl = new LoanDefinitionGlAssignmentDAOImpl();

        }
        log.debug("Got LoanDefinitionGlAssignmentDAOImpl instance.");
        return loanDefinitionGlAssignmentDAOImpl;
    }

    /**
     * Persists GL details into LoanTypeGeneralLedger && LoanEDType table
     *
     * @param manager :
     *            An object of EntityManager responsible for managing operations
     *            on Entity.
     * @param LoanGlassignments :
     *            An array list of GL details.
     * @return loanTypeGeneralLedgerList : An array list of GL details.
     * @throws Exception thrown in case of any error while saving.
     */
    public ArrayList<LoanTypeGeneralLedger> save(EntityManager manager, Collection<LoanTypeGeneralLedger> LoanGlassignments,LoanEDType loanEDType)
            throws Exception {
        // The rows are handled in list order. An exception stops the loop and is printed and
        // thrown to the caller.
        String loanTypeSK = "";
        Boolean isGlAccountListEmpty = true;

        ArrayList<LoanTypeGeneralLedger> loanTypeGeneralLedgerList = (ArrayList<LoanTypeGeneralLedger>) LoanGlassignments;
        try {
            for (LoanTypeGeneralLedger loanTypeGeneralLedger : loanTypeGeneralLedgerList) {
                if (loanTypeGeneralLedger.getMode().equals("update")) {
                    break;
                }
            }
            for (LoanTypeGeneralLedger loanTypeGeneralLedger : loanTypeGeneralLedgerList) {
                String mode = loanTypeGeneralLedger.getMode();
                loanTypeSK = loanTypeGeneralLedger.getLoanTypeSK().toString();
                log.debug("LoanTypeSK========>"+loanTypeSK);
                // A stored value of 0 for organization, organization type or field station is
                // turned into null. A null value here fails on unboxing.
                if (loanTypeGeneralLedger.getOrganizationSK() == 0L) {
                    loanTypeGeneralLedger.setOrganizationSK(null);
                }
                if (loanTypeGeneralLedger.getOrganizationTypeSK() == 0L) {
                    loanTypeGeneralLedger.setOrganizationTypeSK(null);
                }
                if ("create".equals(mode)) {
                    log.debug("inside create");

                    // Only the codes "P" and "R" are turned into the payment and receipt
                    // constants. Any other value is kept as given.
                    if (loanTypeGeneralLedger.getGeneralLedgerAssignmentType().equals("P")) {
                        loanTypeGeneralLedger.setGeneralLedgerAssignmentType(GeneralLedgerAccountStatusEnum.PAYMENT);
                    }

                    else if (loanTypeGeneralLedger.getGeneralLedgerAssignmentType().equals("R")) {

                        loanTypeGeneralLedger.setGeneralLedgerAssignmentType(GeneralLedgerAccountStatusEnum.RECEIPT);
                    }
                    if (loanTypeGeneralLedger.getFieldStation() == 0L) {
                        log.debug("inside if");

                        loanTypeGeneralLedger.setFieldStation(null);

                    }

                    // The key is cleared so persist creates a new row. The modified user and date
                    // become the created fields.
                    loanTypeGeneralLedger.setLoanTypeGeneralLedgerSK(null);
                    loanTypeGeneralLedger.setUserCreated(loanTypeGeneralLedger.getUserModified());
                    loanTypeGeneralLedger.setDateCreated(loanTypeGeneralLedger.getDateModified());
                    loanTypeGeneralLedger.setUserModified(null);
                    loanTypeGeneralLedger.setDateModified(null);
                    manager.persist(loanTypeGeneralLedger);
                    // isGlAccountListEmpty is never reassigned in this method, so every created
                    // row saves the ED type and links it.
                    if(isGlAccountListEmpty){
                        LoanEDType loanEDTypeInfo = saveEdTypeDetails(manager,loanEDType);
                        loanTypeGeneralLedger.setLoanEdType(loanEDTypeInfo);
                    }

                } else if ("delete".equals(mode)) {

                    // The row is loaded by key so that a managed instance is removed, and the
                    // removal is flushed at once.
                    LoanTypeGeneralLedger LoanTypeGeneralLedgerUpdate = manager.find( LoanTypeGeneralLedger.class, loanTypeGeneralLedger.getLoanTypeGeneralLedgerSK() );
                    if (LoanTypeGeneralLedgerUpdate != null) {
                        manager.remove(LoanTypeGeneralLedgerUpdate);
                        manager.flush();
                    }

                }

                else if ("update".equals(mode)) {

                    if (loanTypeGeneralLedger.getFieldStation() == 0L) {
                        log.debug("inside if");

                        loanTypeGeneralLedger.setFieldStation(null);

                    }

                    // On update the ED type is saved again and relinked before the row is merged.
                    LoanEDType loanEDTypeInfo = saveEdTypeDetails(manager,loanEDType);
                    loanTypeGeneralLedger.setLoanEdType(loanEDTypeInfo);

                    manager.merge(loanTypeGeneralLedger);

                }

            }

        }

        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return loanTypeGeneralLedgerList;

    }

    /**
     * Searches the GL assignments of a loan type.
     *
     * @param manager :
     *            An object of EntityManager responsible for managing operations
     *            on Entity.
     * @param loanTypeSK :
     *            A String of loanTypeSK
     * @return arrListResults : An array list of GL assignments
     * @throws Exception thrown in case of any error.
     */
    public ArrayList<LoanTypeGeneralLedger> search(EntityManager manager,String loanTypeSK) throws Exception {

        HashMap hMapParams = new HashMap();
        hMapParams.put("LoanTypeSK",loanTypeSK);
        ArrayList arrListResults = QueryManager.executeQuery("GLAssignmentRetrieveSQL", hMapParams );
        return arrListResults;

    }

    /**
     * Persists Edtype details into LoanEDType table
     *
     * @param manager :
     *            An object of EntityManager responsible for managing operations
     *            on Entity.
     * @param LoanEDType
     *            :An Object of LoanEDType.
     * @return LoanEDType: An Object of LoanEDType.
     * @throws Exception thrown in case of any error.
     */
    public LoanEDType saveEdTypeDetails(EntityManager manager, LoanEDType loanEDType) throws Exception{

        log.debug("inside dao");

        log.debug("loanEDType.getEarningsAndDeductionsTypeSK()"+loanEDType.getEarningsAndDeductionsTypeSK());
        if (loanEDType.getEarningsAndDeductionsTypeSK() == null) {
            log.debug("inside IF dao");
            loanEDType.setEarningsAndDeductionsTypeSK(null);
            manager.persist(loanEDType);
            manager.flush();
            log.debug("Record saved successfully");

        }
        else if (loanEDType.getEarningsAndDeductionsTypeSK() > 0) {
            log.debug("inside else");

            manager.merge(loanEDType);
            manager.flush();
        }
        return loanEDType;


    }

    /**
     * Search for Edtype info.
     *
     * @param manager :
     *            An object of EntityManager responsible for managing operations
     *            on Entity.
     * @param loanTypeSK :
     *            A String of loanTypeSK
     * @param companyID :
     *            A String of companyID
     * @return edtypeResults : An array list of Edtypes
     * @throws Exception thrown in case of any error.
     */
	public ArrayList searchEdTypeDetail(EntityManager manager, String loanTypeSK,String companyID)
	throws Exception {
	// The map keys must match the parameter names used by EDTypeRetrieveSQL.
	HashMap hMapParams = new HashMap();
	hMapParams.put("loanTypeSK", loanTypeSK);
	hMapParams.put("CompanyID", companyID);
	ArrayList edtypeResults = QueryManager.executeQuery("EDTypeRetrieveSQL", hMapParams);
	log.debug("list size===>"+edtypeResults.size());
	
	return edtypeResults;
}

}
