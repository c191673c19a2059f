/*
 * Keeps a DA arrear document and its per-employee payments in step. It creates or updates the
 * arrear record, then writes, for each employee row, an actual pay header, a salary arrear row and
 * per-pay-period split-ups, and posts DA amounts to the employee tax declaration through
 * ETDDAArrearsUpdationLogic. Recalculation first runs processDelete to remove the stored headers,
 * slips, salary arrears and split-ups, then rebuilds rows from DAO records (adding transport
 * allowance figures for employees) and hands them back to saveEmployeeArrear. Payroll-side work on
 * pay headers and slips goes through methods of a class loaded by name and invoked by reflection
 * on a fresh instance each call. The methods are static and keep no state of their own beyond the
 * logger; callers pass the EntityManager and parameter maps, which several methods fill with keys
 * as they go.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.processor.builder.ArrearTransportAllowanceProcessor;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AdhocPaymentDAO;
import com.htc.iia.hrms.dao.DAArrearDAO;
import com.htc.iia.hrms.dao.impl.AdhocPaymentDAOImpl;
import com.htc.iia.hrms.dao.impl.DAArrearDAOImpl;
import com.htc.iia.hrms.db.DAArrear;
import com.htc.iia.hrms.db.DAArrearSplitUp;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.helper.AdhocPaymentHelper;
import com.htc.iia.hrms.helper.DAArrearHelper;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;
import com.htc.iia.payroll.bo.approval.logic.ETDDAArrearsUpdationLogic;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Every method is static, and the two DAO accessors below fetch the singleton instance on each
 * call rather than caching it in a field.
 */
public class DAArrearLogic {

    private static DAArrearDAO getDAArrearDAO() {
        return DAArrearDAOImpl.getInstance();
    }

    private static AdhocPaymentDAO getAdhocPaymentDAO() {
        AdhocPaymentDAO adhocPaymentDAO = AdhocPaymentDAOImpl.getInstance();
        return adhocPaymentDAO;
    }

    /**
     * Written to only by processTAArrear, which logs each person SK at debug level.
     */
    private static Logger log = Logger.getInstance(DAArrearLogic.class);

    /**
     * This method is used to save all the employee arrear details along with its arrear pay headers. Also it saves the salary arrear details and the arrear split-up.
     * 
     * @param actualPayHeaderVO
     * @param daArrear
     * @param entityManager
     * @return daArrear
     * @throws Exception
     */

    public static DAArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> actualPayHeaderVO, DAArrear daArrear, EntityManager entityManager) throws Exception {

        // prsSK remembers the person of the last row that saved a new actual pay header, so
        // headers follow runs of the same person: a list ordered 5,5,7 saves two headers, while
        // one ordered 5,7,5 saves three.
        int prsSK = 0;
        int prevPrsSK = 0;

        Long personSk = new Long(0);
        Long actualPayHeaderSK = new Long(0);
        Long arrearPayHeaderSK = new Long(0);
        Long payPeriodSK = getDAArrearDAO().getCurrentPayPeriodSK();
        Long arrearTypeSK = getDAArrearDAO().getDAArrearType("DA_ARREAR");

        HashMap hParam = new HashMap();
        hParam.put("payPeriodSK", payPeriodSK);
        hParam.put("arrearTypeSK", arrearTypeSK);

        EarningsAndDeductions edType = null;

        /**
         * Generation of daArrear document number using Number Generation Criteria
         */

        if (daArrear.getDaArrearSK() == null) {
            // A new document gets a generated number, the current pay period and status Approved
            // before it is saved; the returned entity replaces daArrear, so the SK it received is
            // the one written into each row and split-up below.
            String daArrearCode = generateDAArrearNumber(entityManager, daArrear);
            daArrear.setDaArrearCode(daArrearCode);
            daArrear.setPayPeriodSK(payPeriodSK);
            daArrear.setStatus("Approved");
            daArrear = saveDAArrear(entityManager, daArrear);

        } else {
            // For a stored document the edits are copied onto the record fetched by SK and that
            // record is saved, so code, status and pay period stay as stored; the DA tax posting
            // below then runs only when the stored status is Approved.
            hParam.put("daArrearSK", daArrear.getDaArrearSK().toString());
            DAArrear tempDAArrear = getDAArrearDAO().fetchDAArrear(entityManager, hParam);

            toDomainDAArrear(daArrear, tempDAArrear);

            daArrear = saveDAArrear(entityManager, tempDAArrear);
        }
        // Reads the first row, so an empty list throws IndexOutOfBoundsException here, after the
        // arrear record has already been saved.
        personSk = actualPayHeaderVO.get(0).getPersonSK();
        // Amounts are rounded in place to the SALARY_ROUND_TO unit before any of them is copied
        // into headers or salary arrears; gross pay and net pay are not part of this rounding.
        BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
        roundArrearPayHeaderVOAmount(actualPayHeaderVO,roundTo);
        
        for (ActualPayHeaderVO payHeaderVO : actualPayHeaderVO) {

            // The header object serves only as a mapping target: the call fills it and writes the
            // pay period and the DA arrear type (as payment type) back onto the VO, and only the
            // header's pay period is read afterwards.
            ArrearPayHeader arrearPayHeader = new ArrearPayHeader();

            toDomainObjectForArrearPayHeader(payHeaderVO, arrearPayHeader, hParam, entityManager);
            payHeaderVO.setDaArrearSK(daArrear.getDaArrearSK());
            payHeaderVO.setPayPeriodSK(arrearPayHeader.getPayPeriodSK());

            // The first row, and each row whose person differs from the last saved one, saves a
            // new actual pay header through the payroll logic; the header SKs are then read back
            // from this VO and kept for the following rows of the same person.
            if (prsSK == 0) {
                saveActualPayHeader(entityManager, payHeaderVO);
                prsSK = payHeaderVO.getPersonSK().intValue();
                actualPayHeaderSK = payHeaderVO.getActualPayHeaderSK();
                arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();
            } else if (prsSK != payHeaderVO.getPersonSK().longValue() && prsSK > 0) {
                saveActualPayHeader(entityManager, payHeaderVO);
                prsSK = payHeaderVO.getPersonSK().intValue();
                actualPayHeaderSK = payHeaderVO.getActualPayHeaderSK();
                arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();
            }

            // Rows that did not save a header are pointed at the current header pair, so all
            // consecutive rows of one person end up under one actual pay header.
            payHeaderVO.setActualPayHeaderSK(actualPayHeaderSK);
            payHeaderVO.setArrearPayHeaderSK(arrearPayHeaderSK);

            // Writes one SalaryArrear for this row's ED type and amount under the shared header,
            // then marks the row approved before AdhocPaymentLogic records it as an approved DA
            // arrear.
            savePayArrearDetails(entityManager, payHeaderVO);
            payHeaderVO.setApproved(true);

            AdhocPaymentLogic.updateApprovedEmployeeArrearForDA(payHeaderVO, entityManager);
            // Loaded only for its code; find returns null for an ED type SK with no stored row.
            edType = entityManager.find(EarningsAndDeductions.class, payHeaderVO.getEdTypeSK());
           
           
            
            
            System.out.println("asda asda sd asd "+ edType.getEdTypeCode());
            // Only a DA row of an Approved arrear posts, and it posts the row's whole gross pay,
            // e.g. gross pay 2400 sends 2400 through ETDDAArrearsUpdationLogic.process; rows of
            // other ED types are saved but not declared.
            if ("Approved".equals(daArrear.getStatus()) && edType.getEdTypeCode().equals("DA") ) {
            	System.out.println("inside employee tax declararion");
                // The leave-encashment VO serves as the carrier for the tax declaration: its
                // encash amount holds the arrear figure, here the row's gross pay.
                ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
                System.out.println(payHeaderVO.getArrearType());
                leaveEncashVO.setEmployeeSK(payHeaderVO.getPersonSK());
                leaveEncashVO.setEncashAmount(payHeaderVO.getGrossPay());
                leaveEncashVO.setCompanyID(payHeaderVO.getCompanyID());
                leaveEncashVO.setDateCreated(payHeaderVO.getDateCreated());
                leaveEncashVO.setUserCreated(payHeaderVO.getUserCreated());
                System.out.println("**********--------" + payHeaderVO.getGrossPay());
                System.out.println("**********--------" + payHeaderVO.getEdTypeAmt());
                ETDDAArrearsUpdationLogic.process(entityManager, leaveEncashVO);

                
            }
            // As in updateEmployeeArrears, a person's split-ups are deleted first, so a person with
            // two rows (Recalculate's DA and TA rows) keeps one set, that of the last row.
            deleteArrearSplitUp(entityManager, daArrear.getDaArrearSK().toString(), payHeaderVO.getPersonSK());
            // Writes the person's split-ups per pay period of the arrear's effective range from
            // this row's amounts, after the delete above removed the earlier ones.
            saveArrearSplitUp(entityManager, daArrear, payHeaderVO.getPersonSK(), payHeaderVO);
        }
        
       
        return daArrear;
    }

    /**
     * This method is used to update already saved arrear employeewise
     * 
     * @param arrearPayHeaderVO
     * @param daArrear
     * @param entityManager
     * @return
     * @throws Exception
     */
    public static DAArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, DAArrear daArrear, EntityManager entityManager) throws Exception {
        int count = 0;
        BigDecimal difference = null;
        int prsSK = 0;
        int prevPrsSK = 0;
        ArrayList arrearList = new ArrayList();
        ArrayList splitUpList = new ArrayList();
        
        Long actualPayHeaderSK = new Long(0);
        Long arrearPayHeaderSK = new Long(0);

        HashMap hParam = new HashMap();
        // Kept as a String because the split-up deletion in the loop casts it back to String.
        hParam.put("daArrearSK", daArrear.getDaArrearSK().toString());

        // The stored record receives the incoming percentages, remarks, dates and modifier; the
        // saved copy then replaces daArrear, and its stored status is what the DA check in the
        // loop tests.
        DAArrear tempDAArrear = getDAArrearDAO().fetchDAArrear(entityManager, hParam);
        toDomainDAArrear(daArrear, tempDAArrear);
        daArrear.setStatus("Approved");
        daArrear = saveDAArrear(entityManager, tempDAArrear);
        
        // Rounds the incoming rows in place exactly as saveEmployeeArrear does, so updated salary
        // arrears carry rounded amounts like newly saved ones.
        BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
        roundArrearPayHeaderVOAmount(arrearPayHeaderVO,roundTo);
		ActualPayHeader actualPayHeader = null;

        for (ActualPayHeaderVO payHeaderVO : arrearPayHeaderVO) {

            // hParam gains the row's person and arrear pay header SK, overwritten on each row;
            // only daArrearSK is read back from it in this loop.
            hParam.put("EmployeeSK", payHeaderVO.getPersonSK());
            arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();

            hParam.put("arrearPayHeaderSK", arrearPayHeaderSK);

            // prsSK stays 0 throughout this method, so the first branch is taken and
            // updateArrearHeader runs once for every row rather than once per person.
            if (prsSK == 0) {

                updateArrearHeader(entityManager, payHeaderVO);
            } else if (prsSK != payHeaderVO.getPersonSK().longValue() && prsSK > 0) {
                updateArrearHeader(entityManager, payHeaderVO);
            }

            // Updates the salary arrear rows of this ED type under the row's actual pay header
            // first, then the pay slip.
            updateArrearDetails(entityManager, payHeaderVO);
            System.out.println("///////? " + payHeaderVO.getDaArrearAmount());
            System.out.println("///////? " + payHeaderVO.getGrossPay());
            EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, payHeaderVO.getEdTypeSK());
            
            System.out.println("asda asda sd asd "+ edType.getEdTypeCode());
            ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
            if ("Approved".equals(daArrear.getStatus()) && edType.getEdTypeCode().equals("DA")) {
                // Only the change is posted: gross pay minus the DA arrear amount, e.g. gross pay
                // 1500 and DA arrear amount 1200 post 300, and a gross pay below that amount posts
                // a negative figure.
                difference = payHeaderVO.getGrossPay().subtract(payHeaderVO.getDaArrearAmount());
                
                System.out.println("^^^^^^^"+difference);
                leaveEncashVO.setEmployeeSK(payHeaderVO.getPersonSK());
                leaveEncashVO.setEncashAmount(difference);
                leaveEncashVO.setCompanyID(payHeaderVO.getCompanyID());
                leaveEncashVO.setDateCreated(payHeaderVO.getDateCreated());
                leaveEncashVO.setUserCreated(payHeaderVO.getUserCreated());
                System.out.println("**********--------" + payHeaderVO.getEdTypeAmt());
                ETDDAArrearsUpdationLogic.process(entityManager, leaveEncashVO);
               
            }
            // The person's split-ups for this arrear are replaced rather than added to: the old
            // set is deleted before the new one is written.
            deleteArrearSplitUp(entityManager, (String) hParam.get("daArrearSK"), payHeaderVO.getPersonSK());
            saveArrearSplitUp(entityManager, daArrear, payHeaderVO.getPersonSK(), payHeaderVO);
        }

        return daArrear;
    }

    /**
     * Saves Actual Pay Header.
     * 
     * @param entityManager
     *            EntityManager object
     * @param actualPayHeaderVO
     *            ActualPayHeaderVO object
     * @return actualPayHeaderSK
     * @throws Exception
     *             Exception object
     */
    public static Long saveActualPayHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {

        Long arrearPayHeaderSK = actualPayHeaderVO.getArrearPayHeaderSK();
        // The payroll class is resolved by name at run time, so its absence surfaces as
        // ClassNotFoundException and a missing method as NoSuchMethodException; an exception
        // thrown inside the target arrives wrapped in InvocationTargetException. A new instance is
        // made for each call through its no-argument constructor.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader", EntityManager.class, ActualPayHeaderVO.class);
        Object params[] = { entityManager, actualPayHeaderVO };
        ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);
        // The result is the SK on the VO returned by the payroll method; saveEmployeeArrear does
        // not use this return value and reads the SKs from its own VO instead.
        Long actualPayHeaderSK = tmpPaymentsVO.getActualPayHeaderSK();

        return actualPayHeaderSK;

    }

    /**
     * Saves Salary Arrear Details
     * 
     * @param entityManager
     * @param actualPayHeaderVO
     * @throws Exception
     */
    public static void savePayArrearDetails(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
        // Builds exactly one SalaryArrear from the row and saves it as a one-element list under
        // the row's actual pay header SK, so that SK must already be set on the VO.
        SalaryArrear salaryArrear = new SalaryArrear();
        DAArrearLogic.toDomainObjectForSalaryArrears(entityManager, actualPayHeaderVO, salaryArrear);

        ArrayList<SalaryArrear> salaryArrears = new ArrayList<SalaryArrear>();
        salaryArrears.add(salaryArrear);

        AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
        adhocPaymentDAO.saveSalaryArrearDetails(entityManager, salaryArrears, actualPayHeaderVO.getActualPayHeaderSK());
        actualPayHeaderVO.setApproved(true);
    }

    /**
     * Fills arrearPayHeader from the VO and also writes the pay period and the arrear type (as
     * payment type) back onto the VO. hParam must hold payPeriodSK and arrearTypeSK; each is read
     * through toString and parsed, so Long and numeric String values both work, while a missing
     * key throws NullPointerException.
     */
    public static void toDomainObjectForArrearPayHeader(ActualPayHeaderVO arrearPayHeaderVO, ArrearPayHeader arrearPayHeader, HashMap hParam, EntityManager entityManager)
            throws Exception {

        Long payPeriodSK = Long.parseLong(hParam.get("payPeriodSK").toString());
        Long arrearTypeSK = Long.parseLong(hParam.get("arrearTypeSK").toString());

        // The SK is cleared, so the mapped header never carries an existing identity.
        arrearPayHeader.setArrearPayHeaderSK(null);

        arrearPayHeader.setPayPeriodSK(payPeriodSK);
        arrearPayHeaderVO.setPayPeriodSK(payPeriodSK);

        arrearPayHeader.setEmployeeSK(arrearPayHeaderVO.getPersonSK());

        arrearPayHeader.setArrearTypeSK(arrearTypeSK);
        arrearPayHeaderVO.setPaymentTypeSK(arrearTypeSK);

        arrearPayHeader.setNextAssignedRole(arrearPayHeaderVO.getNextAssignedRole());
        arrearPayHeader.setProcessStatus(arrearPayHeaderVO.getStatus());

        arrearPayHeader.setArrearAmount(arrearPayHeaderVO.getTotalArrearAmount());
        arrearPayHeader.setFromDate(Utilities.getTimeStamp(arrearPayHeaderVO.getFromDate()));
        arrearPayHeader.setToDate(Utilities.getTimeStamp(arrearPayHeaderVO.getToDate()));

        // Arrear date and creation date are taken as now rather than from the VO, while the
        // company SK is converted from the VO's company ID.
        arrearPayHeader.setArrearDate(Utilities.now());
        arrearPayHeader.setCompanySK(Utilities.convertToLong(arrearPayHeaderVO.getCompanyID()));
        arrearPayHeader.setUserCreated(arrearPayHeaderVO.getUserCreated());
        arrearPayHeader.setDateCreated(Utilities.now());

    }

    public static void toDomainObjectForSalaryArrears(EntityManager entityManager, ActualPayHeaderVO payHeaderVO, SalaryArrear salaryArrear) throws Exception {

        // The ED type SK is first set from the DA lookup and then replaced further down by the
        // row's own ED type, so the lookup still has to find exactly one DA type or the query
        // throws.
        salaryArrear.setArrearSK(new Long(0));
        salaryArrear.setEarningsDeductionsTypeSK(getEDTypeSK(entityManager));
        salaryArrear.setPayPeriodSK(payHeaderVO.getPayPeriodSK());

        salaryArrear.setActualPayHeaderSK(payHeaderVO.getActualPayHeaderSK());
        salaryArrear.setCurrentAmount(payHeaderVO.getCurrentAmt());
        salaryArrear.setIncrementedAmount(payHeaderVO.getIncrementAmt());

        // The arrear amount is the row's ED type amount, while current and incremented amounts
        // keep the before and after figures.
        salaryArrear.setArrearAmount(payHeaderVO.getEdTypeAmt());

        salaryArrear.setEarningsDeductionsTypeSK(payHeaderVO.getEdTypeSK());
        salaryArrear.setUserCreated(payHeaderVO.getUserCreated());

        salaryArrear.setDateCreated(payHeaderVO.getDateCreated());
        // Modified user and date start out equal to the created ones.
        salaryArrear.setUserModified(payHeaderVO.getUserCreated());
        salaryArrear.setDateModified(payHeaderVO.getDateCreated());
        salaryArrear.setCompanyID(payHeaderVO.getCompanyID());
        salaryArrear.setPersonSK(payHeaderVO.getPersonSK());
        salaryArrear.setDateFrom(Utilities.getTimeStamp(payHeaderVO.getFromDate()));
        salaryArrear.setDateTo(Utilities.getTimeStamp(payHeaderVO.getToDate()));
        salaryArrear.setArrearTypeSK(payHeaderVO.getPaymentTypeSK());
    }

    /**
     * Fetches the Earning Detail based on the code DA.
     * 
     * @param entityManager
     * @return
     */
    public static Long getEDTypeSK(EntityManager entityManager) {
        /**
         * INVOKES AN NAMED QUERY THAT FETCHES THE EARNING AND DEDUCTION TYPE SK FOR THE PARAMETERIZED CODE.
         */
        Query query = entityManager.createNamedQuery("edtypeBasedOnCodeSql");
        // getSingleResult throws NoResultException when no type has code DA and
        // NonUniqueResultException when several do.
        query.setParameter("paramCode", "DA");

        EarningsAndDeductions edType = (com.htc.iia.co.db.EarningsAndDeductions) query.getSingleResult();
        return edType.getEdTypeSK();
    }

    /**
     * Creates a Workflow transaction using workflow manager.
     * 
     * @param entityManager
     * @param adhocPaymentVO
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private static void createWorkflow(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
        // The stored arrear pay header supplies the creator and creation date, so the VO must
        // carry the SK of an existing arrear pay header.
        ArrearPayHeader tmpPayHeader = entityManager.find(ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
        adhocPaymentVO.setUserCreated(tmpPayHeader.getUserCreated());
        adhocPaymentVO.setDateCreated(tmpPayHeader.getDateCreated());
        WorkflowRequestVO workflowRequestVO = AdhocPaymentHelper.buildWorkflowRequestVO(adhocPaymentVO);

        // A Submitted status starts a workflow and saves the pay header again with the role
        // returned under ROLE_ID as next assigned role; Draft records an anonymous transaction
        // with -1; any other status does nothing beyond building the request.
        if (HRMSProcessStatusEnum.SUBMITTED.getCode().equals(adhocPaymentVO.getStatus())) {
            HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
            adhocPaymentVO.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
            Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
            Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader", EntityManager.class, ActualPayHeaderVO.class);
            Object params[] = { entityManager, adhocPaymentVO };
            saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);

        } else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(adhocPaymentVO.getStatus())) {
            WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        }
    }

    /**
     * Initiates the payment for adhoc earning/deductions.
     * 
     * @param entityManager
     *            EntityManager object
     * @param actualPayHeaderVO
     *            ActualPayHeaderVO object
     * @throws Exception
     *             Exception object
     */
    public static void makePayment(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {

        // Hands the whole payment to the payroll class by reflection and leaves the DA arrear
        // record as it is.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method makePayment = adhocPayrollLogic.getMethod("makePayment", EntityManager.class, ActualPayHeaderVO.class);
        Object params[] = { entityManager, actualPayHeaderVO };
        makePayment.invoke(adhocPayrollLogic.newInstance(), params);

    }

    /**
     * Same payment call, followed by marking the stored DA arrear Posted. The payment runs first,
     * so if it throws the status change is never saved; the saved record is assigned only to the
     * local parameter, so the caller's object keeps its own status.
     */
    public static void makePayment(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO, DAArrear daArrear) throws Exception {
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method makePayment = adhocPayrollLogic.getMethod("makePayment", EntityManager.class, ActualPayHeaderVO.class);
        Object params[] = { entityManager, actualPayHeaderVO };

        HashMap hParam = new HashMap();
        hParam.put("daArrearSK", daArrear.getDaArrearSK().toString());

        makePayment.invoke(adhocPayrollLogic.newInstance(), params);

        DAArrear tempDAArrear = getDAArrearDAO().fetchDAArrear(entityManager, hParam);
        toDomainDAArrear(daArrear, tempDAArrear);
        tempDAArrear.setStatus("Posted");
        daArrear = saveDAArrear(entityManager, tempDAArrear);
    }

    public static String generateDAArrearNumber(EntityManager entityManager, DAArrear daArrear) throws Exception {
        // The number comes from the generator configured under code daarrear for the current year,
        // with the arrear's creation date as document date; the company ID must be numeric or
        // Long.parseLong throws NumberFormatException.
        NumberGeneratorIB numberInfo = new NumberGeneratorIB();
        numberInfo.setNumberGenCode("daarrear");
        numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
        numberInfo.setDocumentDate(daArrear.getDateCreated());
        numberInfo.setCompanyID(Long.parseLong(daArrear.getCompanyID()));

        String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
        return generatedNo;
    }

    /**
     * The following method saves the DA arrear.
     * 
     * @param entityManager
     * @param daArrear
     * @return the saved DA arrear
     * @throws Exception
     */

    public static DAArrear saveDAArrear(EntityManager entityManager, DAArrear daArrear) throws Exception {

        // saveEmployeeArrear, updateEmployeeArrears and makePayment all reassign their arrear from
        // this result.
        return getDAArrearDAO().saveDAArrear(entityManager, daArrear);
    }

    /**
     * The following method deletes the pay slips, salary arrears, pay headers and split-ups of a DA arrear, and the DA arrear itself unless the arrears are being
     * recalculated.
     * 
     * @param entityManager
     * @param paramMap
     * @throws Exception
     */

    public static void processDelete(EntityManager entityManager, HashMap paramMap) throws Exception {
        // Each entry of daSKList is itself a list of three values, read as DA arrear SK, arrear
        // pay header SK and actual pay header SK in that order.
        ArrayList daSKList = getDAArrearDAO().getDASKs(paramMap);
        ArrayList skList = new ArrayList();
        // paramMap must carry deleteStatus; the value recalculateArrears, in any letter case,
        // keeps the DA arrear record and decides the tax reversal below.
        String deleteStatus = paramMap.get("deleteStatus").toString();
        System.out.println("@@@@@@@@@@@" + deleteStatus);
        Long daArrearSK = new Long(0);
        Long arrearPayHeaderSK = new Long(0);
        Long actualPayHeaderSK = new Long(0);
        ActualPayHeader actualPayHeader = null;
        for (int i = 0; i < daSKList.size(); i++) {
            skList = (ArrayList) daSKList.get(i);
            daArrearSK = Long.parseLong(skList.get(0).toString());
            arrearPayHeaderSK = Long.parseLong(skList.get(1).toString());
            actualPayHeaderSK = Long.parseLong(skList.get(2).toString());

            // The current entry's header SKs are written into the shared paramMap, which the
            // delete calls below receive; each entry overwrites the previous values, and the
            // caller's map keeps the last ones.
            paramMap.put("arrearPayHeaderSK", arrearPayHeaderSK);
            paramMap.put("actualPayHeaderSK", actualPayHeaderSK);

            // For each entry the deletes run in this order: pay slips, salary arrears, actual pay
            // header, split-ups, arrear pay header.
            deleteActualPaySlip(entityManager, paramMap);

            getAdhocPaymentDAO().deleteSalaryArrear(entityManager, paramMap);
            // The actual pay header is loaded before it is deleted, so its person, gross pay and
            // creation data stay readable on the object for the tax reversal after the row is
            // gone.
            actualPayHeader = entityManager.find(ActualPayHeader.class, paramMap.get("actualPayHeaderSK"));
            deleteActualPayHeader(entityManager, paramMap);

            DAArrear daEntity = entityManager.find(DAArrear.class, daArrearSK);
            // The split-up deletion covers the whole arrear through the daArrearSK String in
            // paramMap, so after the first entry it finds nothing left; a value of another type
            // there throws ClassCastException.
            deleteArrearSplitUp(entityManager, (String) paramMap.get("daArrearSK"));
            getAdhocPaymentDAO().deleteArrearPayHeader(entityManager, paramMap);
            // the arrear loaded above no longer holds the header just deleted (a recalculation saves it again)
            entityManager.refresh(daEntity);
            // The header's amount leaves the tax declaration; when recalculating an Approved arrear
            // saveEmployeeArrear then posts the new amount, so the declaration holds it once.
            if (!deleteStatus.equalsIgnoreCase("recalculateArrears") || "Approved".equals(daEntity.getStatus())) {
                ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
                leaveEncashVO.setEmployeeSK(actualPayHeader.getPersonSK());
                leaveEncashVO.setEncashAmount(actualPayHeader.getGrossPay());
                System.out.println("*******^^^^^^^^^" + actualPayHeader.getTotalDeductions());
                System.out.println("*******^^^^^^^^^" + actualPayHeader.getGrossPay());
                leaveEncashVO.setCompanyID(actualPayHeader.getCompanyID());
                leaveEncashVO.setDateCreated(actualPayHeader.getDateCreated());
                leaveEncashVO.setUserCreated(actualPayHeader.getUserCreated());
                ETDDAArrearsUpdationLogic.update(entityManager, leaveEncashVO);
            }

        }
        // Outside a recalculation the DA arrear record itself is removed once, after all its
        // entries.
        if (!deleteStatus.equalsIgnoreCase("recalculateArrears")) {
            getDAArrearDAO().deleteDAArrear(entityManager, paramMap);
        }

    }

    /**
     * Deletes ActualPaySlip Details from ActualPaySlip table, based on actual pay header id.
     * 
     * @param entityManager
     *            EntityManager object
     * @param hParam
     *            Hashmap object
     * 
     * @throws Exception
     * 
     */
    public static void deleteActualPaySlip(EntityManager entityManager, HashMap hParam) throws Exception {

        // Passes the caller's map unchanged to the payroll method of the same name, on a new
        // instance.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method deleteActualPaySlip = adhocPayrollLogic.getMethod("deleteActualPaySlip", EntityManager.class, HashMap.class);
        Object params[] = { entityManager, hParam };
        deleteActualPaySlip.invoke(adhocPayrollLogic.newInstance(), params);

    }

    /**
     * Deletes the ActualPayHeader Details from the ActualPayHeader table.
     * 
     * @param entityManager
     *            EntityManager object
     * @param hParam
     *            Hashmap object
     * 
     * @throws Exception
     * 
     */
    public static void deleteActualPayHeader(EntityManager entityManager, HashMap hParam) throws Exception {

        // Same reflective pattern for the pay header; processDelete calls it only after the header
        // has been loaded for the tax reversal.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method deleteActualPayHeader = adhocPayrollLogic.getMethod("deleteActualPayHeader", EntityManager.class, HashMap.class);
        Object params[] = { entityManager, hParam };
        deleteActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);

    }

    /**
     * The following method retrieves the DA arrear details.
     * 
     * @param entityManager
     * @param paramMap
     * @return DA arrear information
     * @throws Exception
     */

    public static DAArrear getDAArrears(EntityManager entityManager, HashMap paramMap) throws Exception {

        // Pass-through to the DAO with the caller's map unchanged.
        return getDAArrearDAO().getDAArrears(entityManager, paramMap);
    }

    public static DAArrear getDAArrearsForPensioner(EntityManager entityManager, HashMap paramMap) throws Exception {

        // Pensioner counterpart of getDAArrears, also a plain pass-through.
        return getDAArrearDAO().getDAArrearsForPensioner(entityManager, paramMap);
    }

    public static EmployeeSalary getEmployeeSalary(EntityManager entityManager, HashMap hParam) throws Exception {

        // Returns null when the DAO finds no salary. When one is found, the caller's hParam gains
        // employeeSalarySK as a String and pensionStatus false before the details are fetched, and
        // those keys stay in the map; processTAArrear reuses one map across rows, so they are
        // overwritten each time.
        EmployeeSalary employeeSalary = getDAArrearDAO().getEmployeeSalary(entityManager, hParam);
        if (employeeSalary != null) {
            hParam.put("employeeSalarySK", employeeSalary.getEmployeeSalarySK().toString());
            hParam.put("pensionStatus", false);
            ArrayList<SalaryDetail> salaryDetail = getDAArrearDAO().getSalaryDetails(entityManager, hParam);

            if (salaryDetail != null) {
                employeeSalary.setEarnings(salaryDetail);

            }

        }

        return employeeSalary;
    }

    /**
     * Updates the arrear header.
     * 
     * @param entityManager
     * @param actualPayHeaderVO
     * @throws Exception
     */

    public static void updateArrearHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
        // Calls the payroll class's updateArrearHeader by reflection on a new instance;
        // updateEmployeeArrears calls it for every row.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method updateArrearHeader = adhocPayrollLogic.getMethod("updateArrearHeader", EntityManager.class, ActualPayHeaderVO.class);
        Object params[] = { entityManager, actualPayHeaderVO };
        ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) updateArrearHeader.invoke(adhocPayrollLogic.newInstance(), params);

    }

    public static void updatePaySlipDetail(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
        // Delegates to the payroll method named updatePaySlip with the row's VO.
        Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
        Method updatePaySlip = adhocPayrollLogic.getMethod("updatePaySlip", EntityManager.class, ActualPayHeaderVO.class);
        Object params[] = { entityManager, actualPayHeaderVO };
        ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) updatePaySlip.invoke(adhocPayrollLogic.newInstance(), params);
    }

    public static void updateArrearDetails(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {

        // Salary arrears are updated before the pay slip.
        updateSalaryArrear(entityManager, actualPayHeaderVO);
        updatePaySlipDetail(entityManager, actualPayHeaderVO);
    }

    /**
     * Copies the editable fields from the incoming arrear onto the stored one. New percentages,
     * remarks, effective dates and modifier are copied even when null, while an old percentage
     * overwrites the stored value only when given; code, status, pay period, company and creator
     * stay as stored. Example: incoming old DA null and new DA 42 keep the stored old DA and set
     * new DA to 42.
     */
    public static void toDomainDAArrear(DAArrear daArrear, DAArrear tempDAArrear) throws Exception {

        tempDAArrear.setNewDAPercentage(daArrear.getNewDAPercentage());
        tempDAArrear.setNewTAPercentage(daArrear.getNewTAPercentage());
        if (daArrear.getOldDAPercentage() != null) {
            tempDAArrear.setOldDAPercentage(daArrear.getOldDAPercentage());
        }
        if (daArrear.getOldTAPercentage() != null) {
            tempDAArrear.setOldTAPercentage(daArrear.getOldTAPercentage());
        }
        tempDAArrear.setRemarks(daArrear.getRemarks());
        tempDAArrear.setEffDateFrom(daArrear.getEffDateFrom());
        tempDAArrear.setEffDateTo(daArrear.getEffDateTo());
        tempDAArrear.setUserModified(daArrear.getUserModified());
        tempDAArrear.setDateModified(daArrear.getDateModified());

    }

    public static void updateSalaryArrear(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {

        // Only salary arrears with the row's ED type change: for a header holding a DA and a TA
        // row, a TA VO updates the TA row alone. Each changed row is saved on its own.
        ArrayList<SalaryArrear> salaryArrearList = fetchBySalArrearActualPayHeader(entityManager, actualPayHeaderVO);
        for (SalaryArrear tempSalaryArrear : salaryArrearList) {
            if (actualPayHeaderVO.getEdTypeSK().longValue() == tempSalaryArrear.getEarningsDeductionsTypeSK().longValue()) {
                tempSalaryArrear.setCurrentAmount(actualPayHeaderVO.getCurrentAmt());
                tempSalaryArrear.setIncrementedAmount(actualPayHeaderVO.getIncrementAmt());
                tempSalaryArrear.setArrearAmount(actualPayHeaderVO.getEdTypeAmt());
                tempSalaryArrear.setUserModified(actualPayHeaderVO.getUserModified());
                tempSalaryArrear.setDateModified(actualPayHeaderVO.getDateModified());
                getDAArrearDAO().saveSalaryArrear(entityManager, tempSalaryArrear);

            }
        }

    }

    /**
     * Fetches all arrear details based on arrear pay header
     * 
     * @param entityManager
     *            EntityManager object
     * @param adhocPaymentsVO
     *            ActualPayHeaderVO object
     * @return salaryArrrear ArrayList<SalaryArrear> object
     * @throws Exception
     *             Exception
     */
    public static ArrayList<SalaryArrear> fetchBySalArrearActualPayHeader(EntityManager entityManager, ActualPayHeaderVO adhocPaymentsVO) throws Exception {
        // Salary arrears are matched on both the actual pay header SK and the company ID taken
        // from the VO.
        Query fetchByActualPayHeaderSQL = entityManager.createNamedQuery("fetchByActualPayHeaderSQL");
        fetchByActualPayHeaderSQL.setParameter("actualPayHeaderSK", adhocPaymentsVO.getActualPayHeaderSK());
        fetchByActualPayHeaderSQL.setParameter("companyID", adhocPaymentsVO.getCompanyID());

        ArrayList<SalaryArrear> salaryArrear = (ArrayList<SalaryArrear>) fetchByActualPayHeaderSQL.getResultList();

        return salaryArrear;
    }

    /**
     * Returns the rounding unit configured under the given parameter code, or 1 when none is set.
     * 
     * @param code
     * @param entityManager
     * @throws Exception
     */

    public static BigDecimal getRoundingValue(String code, EntityManager entityManager) throws Exception {

        // A configured value such as 10 becomes BigDecimal 10, and no value gives 1; a non-numeric
        // value throws NumberFormatException from the BigDecimal constructor.
        String value = ProjectParameterLogic.getParameters(code, entityManager);
        if (value != null) {
            return new BigDecimal(value);
        }
        return new BigDecimal(1);
    }

    

    public static void roundArrearPayHeaderVOAmount(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, BigDecimal roundTo) throws Exception {

        // Current, increment, ED type, total arrear and total deduction amounts are replaced by
        // their rounded values on the caller's own objects.
        for(ActualPayHeaderVO payHeaderVO : arrearPayHeaderVO) {
            
            payHeaderVO.setCurrentAmt(PayDetailLogic.roundTo(payHeaderVO.getCurrentAmt(), roundTo));
            payHeaderVO.setIncrementAmt(PayDetailLogic.roundTo(payHeaderVO.getIncrementAmt(), roundTo));
            payHeaderVO.setEdTypeAmt(PayDetailLogic.roundTo(payHeaderVO.getEdTypeAmt(), roundTo));
            payHeaderVO.setTotalArrearAmount(PayDetailLogic.roundTo(payHeaderVO.getTotalArrearAmount(), roundTo));
            payHeaderVO.setTotalDeductions(PayDetailLogic.roundTo(payHeaderVO.getTotalDeductions(), roundTo));
            
        }
        
        
    }
    
    /**
     * The following method retrieves the detail information for percentage of the site.
     * 
     * @param daArrear
     * @param paramMap
     * @return The percentage of the site
     * @throws Exception
     */

    public static DAArrear getSiteArrearPercent(DAArrear daArrear, HashMap paramMap) throws Exception {
        // Each result row's first column is parsed and set as both the old DA and the old TA
        // percentage; with several rows the last one wins, and with none the arrear comes back
        // unchanged.
        ArrayList list = getDAArrearDAO().getSiteArrearPercent(paramMap);
        ArrayList siteArrearPercentlist = new ArrayList();

        for (int i = 0; i < list.size(); i++) {
            siteArrearPercentlist = (ArrayList) list.get(i);
            daArrear.setOldDAPercentage(Double.parseDouble(siteArrearPercentlist.get(0).toString()));
            daArrear.setOldTAPercentage(Double.parseDouble(siteArrearPercentlist.get(0).toString()));
        }

        return daArrear;
    }

    /**
     * The following method recalculates the Arrear for each employees.
     * 
     * @param entityManager
     * @param daArrear
     * @param hParam
     * @return recalculate arrears
     * @throws Exception
     */

    public static DAArrear recalculateArrears(EntityManager entityManager, DAArrear daArrear, HashMap hParam) throws Exception {
        ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = new ArrayList<ActualPayHeaderVO>();
        
        // Existing headers, slips, salary arrears and split-ups are removed first, reading the
        // arrear key and deleteStatus from hParam; with deleteStatus recalculateArrears the record
        // itself stays for the rebuild.
        processDelete(entityManager, hParam);
        // The SK is then stored as a String for the DAO lookups that follow.
        hParam.put("daArrearSK", daArrear.getDaArrearSK().toString());

        ArrayList recalculatedRecords = getDAArrearDAO().getRecalculatedRecords(hParam);

        ArrayList recalculatedRecordsWithTA = processTAArrear(entityManager, recalculatedRecords);

        // Only the company ID is taken from the stored record; saveArrearSplitUp parses it as a
        // long.
        DAArrear tempDAArrear = getDAArrearDAO().fetchDAArrear(entityManager, hParam);
        daArrear.setCompanyID(tempDAArrear.getCompanyID());

        for (int i = 0; i < recalculatedRecordsWithTA.size(); i++) {
            // The count comes from recalculatedRecordsWithTA, but rows are read from
            // recalculatedRecords. processTAArrear edits each row in place and adds that same
            // object, so both lists carry the TA figures.
            ArrayList list = (ArrayList) recalculatedRecords.get(i);

            // Two VOs per record, edtypecount 1 and 2, added one after the other, so both VOs of a
            // record sit next to each other; when they carry the same person, saveEmployeeArrear
            // saves one actual pay header for the pair.
            for (int edtypecount = 1; edtypecount <= 2; edtypecount++) {

                ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();

                DAArrearHelper.setArrearPayHeaderDetails(list, actualPayHeaderVO, daArrear, edtypecount, hParam);

                arrearPayHeaderVO.add(actualPayHeaderVO);
            }
        }
        // daArrear already has an SK, so saveEmployeeArrear takes its update branch and keeps the
        // stored status.
        daArrear = saveEmployeeArrear(arrearPayHeaderVO, daArrear, entityManager);
        return daArrear;

    }
    
    /**
     * The following method recalculates the Arrear for each Pensioners.
     * 
     * @param entityManager
     * @param daArrear
     * @param hParam
     * @return recalculate arrears for pensioners
     * @throws Exception
     */

    public static DAArrear recalculateArrearsForPensioner(EntityManager entityManager, DAArrear daArrear, HashMap hParam) throws Exception {
        ArrayList<ActualPayHeaderVO> arrearPayHeaderVO = new ArrayList<ActualPayHeaderVO>();
        
        // Same delete-first step as recalculateArrears.
        processDelete(entityManager, hParam);
        hParam.put("daArrearSK", daArrear.getDaArrearSK().toString());

        // Pensioner records get no transport allowance step and one VO each, built with
        // edtypecount 1.
        ArrayList recalculatedRecords = getDAArrearDAO().getRecalculatedRecordsForPensioners(hParam);

       

        DAArrear tempDAArrear = getDAArrearDAO().fetchDAArrear(entityManager, hParam);
        daArrear.setCompanyID(tempDAArrear.getCompanyID());

        for (int i = 0; i < recalculatedRecords.size(); i++) {
            ArrayList list = (ArrayList) recalculatedRecords.get(i);

            

                ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();

                DAArrearHelper.setArrearPayHeaderDetailsForPensioner(list, actualPayHeaderVO, daArrear, 1, hParam);

                arrearPayHeaderVO.add(actualPayHeaderVO);
            
        }
        daArrear = saveEmployeeArrear(arrearPayHeaderVO, daArrear, entityManager);
        return daArrear;

    }


    /**
     * The following method is used to calculate TA Arrears and add that with the DA Arrears to get Total Arrears.
     * 
     * @param entityManager
     * @param recalculatedRecords
     * @return recalculate ArrearsWithTA
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static ArrayList processTAArrear(EntityManager entityManager, ArrayList recalculatedRecords) throws Exception {

        String prSK = "";
        String noOfMonth = "";
        BigDecimal newTaPercent = new BigDecimal(0);
        BigDecimal oldTaPercent = new BigDecimal(0);
        BigDecimal percent = new BigDecimal("100");
        Long prsSK = null;
        HashMap hParam = new HashMap();
        ArrayList arrDataList = new ArrayList();
        try {
            ArrearTransportAllowanceProcessor arrearTransportAllowanceProcessor = new ArrearTransportAllowanceProcessor();
            for (int i = 0; i < recalculatedRecords.size(); i++) {
                EmployeeSalary employeeSalary = new EmployeeSalary();
                BigDecimal differDAAmount = new BigDecimal(0);
                BigDecimal oldTAAmount = new BigDecimal(0);
                BigDecimal newTAAmount = new BigDecimal(0);
                BigDecimal differTAAmount= new BigDecimal(0);
                BigDecimal totalAmount = new BigDecimal(0);

                // Rows are positional lists: column 1 is the person SK, 9 the DA difference, 10
                // and 11 the old TA percent and amount, 12 the new TA percent, 13 to 15 the new TA
                // amount, TA difference and total (rewritten below), 18 the month count and 19
                // superannuation.
                ArrayList row = (ArrayList) recalculatedRecords.get(i);
                prSK = row.get(1).toString();
                noOfMonth = row.get(18).toString();

                differDAAmount=new BigDecimal(row.get(9).toString());
                
                oldTaPercent = new BigDecimal(row.get(10).toString());
                oldTAAmount = new BigDecimal(row.get(11).toString());
                newTaPercent = new BigDecimal(row.get(12).toString());
                // The percent becomes a fraction, e.g. 12.5 becomes 0.125; division by 100 always
                // terminates, so divide without a scale cannot throw ArithmeticException here.
                newTaPercent = newTaPercent.divide(percent);
                differTAAmount=new BigDecimal(row.get(14).toString());
                totalAmount=new BigDecimal(row.get(15).toString());
                
                // hParam is shared across rows, and each row overwrites personSK, superannuation
                // and taPercent, as well as the salary keys getEmployeeSalary adds.
                hParam.put("personSK", prSK);
                log.debug("logic personSK-->" + prSK);
                hParam.put("superannuation", row.get(19).toString());

                employeeSalary = getEmployeeSalary(entityManager, hParam);
                hParam.put("taPercent", newTaPercent);
                // New TA is computed only when the old TA amount is above zero: the processor's
                // figure times the month count, e.g. 400 over 6 months gives 2400. With no old TA
                // the new TA stays 0.
                if (oldTAAmount.compareTo(new BigDecimal(0)) == 1) {
                    newTAAmount = ArrearTransportAllowanceProcessor.build(employeeSalary, null, hParam);
                    newTAAmount = newTAAmount.multiply(new BigDecimal(noOfMonth));
                } else {
                    newTAAmount = new BigDecimal(0);
                }
                prsSK = Long.valueOf(prSK);
                if (prsSK != null) {
                    // A physically challenged employee gets the new TA doubled, e.g. 2400 becomes
                    // 4800.
                    Employee employee = EmployeeLogic.fetchByEmployeeSK(entityManager, prsSK);
                    if (employee.getPhysicallyChallenged()) {
                        newTAAmount = newTAAmount.multiply(new BigDecimal(2));
                    }
                }

                // Only an increase is paid: with old TA 3000 and new TA 4800 the difference is
                // 1800, and a new TA at or below the old gives 0. The total is the DA difference
                // plus this, e.g. 5000 plus 1800 gives 6800.
                if (newTAAmount.doubleValue() > oldTAAmount.doubleValue()) {
                    differTAAmount = newTAAmount.subtract(oldTAAmount);
                } else {
                    differTAAmount = new BigDecimal(0);
                }
                totalAmount=differDAAmount.add(differTAAmount);
                
                // The row is changed in place and the same object added to the result, so the
                // caller's input list carries the new figures too.
                row.set(13, newTAAmount.toString());
                row.set(14, differTAAmount.toString());
                row.set(15, totalAmount.toString());
                
                arrDataList.add(row);
            }
        } catch (Exception e) {
            // Printed and rethrown unchanged.
            e.printStackTrace();
            throw e;
        }

        return arrDataList;

    }

    /**
     * Cancels the employee amount and which is listed in Employee Payment list.
     * 
     * @param manager
     *            EntityManager object
     * @param arrearList
     *            ArrayList object
     * @throws Exception
     *             Exception object
     */
    public static void cancelSavedArrear(EntityManager manager, ArrayList<DAArrearVO> arrearList) throws Exception {

        ArrearPayHeader arrearPayHeader = null;
        ActualPayHeader actualPayHeader = null;
        try {
            for (DAArrearVO arrear : arrearList) {
                // Each element names its actual and arrear pay headers by SK; both are fetched
                // first so the gross pay can be read before removal.
                actualPayHeader = getDAArrearDAO().fetchActualPayHeader(manager, arrear.getActualPayHeaderSK());
                arrearPayHeader = getDAArrearDAO().fetchArrearPayHeader(manager, arrear.getArrearPayHeaderSK());

                // Pay slips and salary arrears are cancelled for the element's person under that
                // actual pay header before the headers themselves go.
                getDAArrearDAO().cancelActualPaySlip(arrear.getPersonSK(), actualPayHeader.getActualPayHeaderSK(), manager);
                getDAArrearDAO().cancelSalaryArrear(arrear.getPersonSK(), actualPayHeader.getActualPayHeaderSK(), manager);

            // This runs for each element, on the headers fetched for that element.
            ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
            leaveEncashVO.setEmployeeSK(actualPayHeader.getPersonSK());
            leaveEncashVO.setEncashAmount(actualPayHeader.getGrossPay());
            System.out.println("*******^^^^^^^^^" + actualPayHeader.getTotalDeductions());
            System.out.println("*******^^^^^^^^^" + actualPayHeader.getGrossPay());
            leaveEncashVO.setCompanyID(actualPayHeader.getCompanyID());
            leaveEncashVO.setDateCreated(actualPayHeader.getDateCreated());
            leaveEncashVO.setUserCreated(actualPayHeader.getUserCreated());
            ETDDAArrearsUpdationLogic.update(manager, leaveEncashVO);
            // Each flush sends that removal to the database at once, so the actual pay header row
            // is deleted before the arrear pay header row.
            manager.remove(actualPayHeader);
            manager.flush();
            manager.remove(arrearPayHeader);
            manager.flush();
            }
        } catch (Exception e) {
            // Printed and rethrown; this method does not undo what it already did for earlier
            // elements.
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Writes one split-up per pay period between the arrear's effective dates for the given
     * person, each stamped with the new DA percentage, this arrear, the current time and the
     * arrear's creator and company. When the row's increment minus current amount equals its net
     * pay, each period's amount, due and drawn figures come from the DAArrearSplitUpSQL row for
     * that period, or are zero without one. Otherwise net pay is spread evenly, and due and drawn
     * come from that row, or from increment and current spread evenly. No pay periods means
     * nothing is saved.
     */
    @SuppressWarnings("unchecked")
	public static void saveArrearSplitUp(EntityManager entityManager, DAArrear daArrear, Long prsSK, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		HashMap paramMap = new HashMap();
		paramMap.put("fromDate", Utilities.getDateFromTimestamp(daArrear.getEffDateFrom()));
		paramMap.put("toDate", Utilities.getDateFromTimestamp(daArrear.getEffDateTo()));
		ArrayList payPeriods = new ArrayList();
		// Each pay period row's first column is its SK as a String; it is passed as a query
		// parameter and parsed as a long.
		payPeriods = QueryManager.executeQuery("FetchPayperiodSQL", paramMap);
		HashMap params = new HashMap();
		params.put("NewPercent", daArrear.getNewDAPercentage());
		params.put("OldPercent", daArrear.getOldDAPercentage());
		params.put("PersonSk", prsSK);
		// Compared as doubles: increment 6000, current 4800 and net pay 1200 take this branch,
		// while net pay 1000 takes the other.
		if (((actualPayHeaderVO.getIncrementAmt()).subtract(actualPayHeaderVO.getCurrentAmt())).doubleValue() == actualPayHeaderVO.getNetPay().doubleValue()) {
			for (int i = 0; i < payPeriods.size(); i++) {
				params.put("PayPeriodSk", ((ArrayList) payPeriods.get(i)).get(0));
				ArrayList splitUp = QueryManager.executeQuery("DAArrearSplitUpSQL", params);
				DAArrearSplitUp arrearSplitUp = new DAArrearSplitUp();
				arrearSplitUp.setDaArrearSK(daArrear.getDaArrearSK());
				arrearSplitUp.setArrearPercentage(daArrear.getNewDAPercentage());
				arrearSplitUp.setDaArrearSplitUpSK(null);
				arrearSplitUp.setPayPeriodSK(Long.parseLong((String) ((ArrayList) payPeriods.get(i)).get(0)));
				arrearSplitUp.setPersonSK(prsSK);
				if (splitUp.size() == 0) {
					arrearSplitUp.setAmount(new BigDecimal(0));
					arrearSplitUp.setDueAmount(new BigDecimal(0));
					arrearSplitUp.setDrawnAmount(new BigDecimal(0));
				} else {
					arrearSplitUp.setAmount(new BigDecimal((String) ((ArrayList) splitUp.get(0)).get(0)));
					arrearSplitUp.setDueAmount(new BigDecimal((String) ((ArrayList) splitUp.get(0)).get(1)));
					arrearSplitUp.setDrawnAmount(new BigDecimal((String) ((ArrayList) splitUp.get(0)).get(2)));
				}
				arrearSplitUp.setDateCreated(Utilities.now());
				arrearSplitUp.setUserCreated(daArrear.getUserCreated());
				arrearSplitUp.setCompanyID(Long.parseLong(daArrear.getCompanyID()));
				getDAArrearDAO().saveDAArrearSplitUp(entityManager, arrearSplitUp);
			}
		} else {
			for (int i = 0; i < payPeriods.size(); i++) {
				params.put("PayPeriodSk", ((ArrayList) payPeriods.get(i)).get(0));
				ArrayList splitUp = QueryManager.executeQuery("DAArrearSplitUpSQL", params);
				DAArrearSplitUp arrearSplitUp = new DAArrearSplitUp();
				arrearSplitUp.setDaArrearSK(daArrear.getDaArrearSK());
				arrearSplitUp.setArrearPercentage(daArrear.getNewDAPercentage());
				arrearSplitUp.setDaArrearSplitUpSK(null);
				arrearSplitUp.setPayPeriodSK(Long.parseLong((String) ((ArrayList) payPeriods.get(i)).get(0)));
				arrearSplitUp.setPersonSK(prsSK);
				if (splitUp.size() == 0) {
					// Even split example: net pay 1200, increment 6000 and current 4800 over 4
					// periods give amount 300, due 1500 and drawn 1200 per period. new
					// BigDecimal(double) keeps the double's full binary value, so 1000 over 3
					// periods stores 333.3333333333333143... instead of a rounded figure.
					double netPay = actualPayHeaderVO.getNetPay().doubleValue() / payPeriods.size();
					arrearSplitUp.setAmount(new BigDecimal(netPay));
					arrearSplitUp.setDueAmount(new BigDecimal(actualPayHeaderVO.getIncrementAmt().doubleValue() / payPeriods.size()));
					arrearSplitUp.setDrawnAmount(new BigDecimal(actualPayHeaderVO.getCurrentAmt().doubleValue() / payPeriods.size()));
				} else {
					// With a split-up row found, only due and drawn come from it; the amount is
					// still the even share of net pay.
					double netPay = actualPayHeaderVO.getNetPay().doubleValue() / payPeriods.size();
					arrearSplitUp.setAmount(new BigDecimal(netPay));
					arrearSplitUp.setDueAmount(new BigDecimal((String) ((ArrayList) splitUp.get(0)).get(1)));
					arrearSplitUp.setDrawnAmount(new BigDecimal((String) ((ArrayList) splitUp.get(0)).get(2)));
				}
				arrearSplitUp.setDateCreated(Utilities.now());
				arrearSplitUp.setUserCreated(daArrear.getUserCreated());
				arrearSplitUp.setCompanyID(Long.parseLong(daArrear.getCompanyID()));
				getDAArrearDAO().saveDAArrearSplitUp(entityManager, arrearSplitUp);
			}

		}

	}

    @SuppressWarnings("unchecked")
    public static void deleteArrearSplitUp(EntityManager entityManager, String arrearSk) throws Exception {
        ArrayList arrearSplitSkList = new ArrayList();
        HashMap paramMap = new HashMap();
        paramMap.put("arrearSK", arrearSk);
        // Looks up every split-up SK of the arrear with fetchArrearSplitUpSk and deletes them one
        // by one through the DAO; an arrear with none is left as it is.
        arrearSplitSkList = QueryManager.executeQuery("fetchArrearSplitUpSk", paramMap);

        for (int i = 0; i < arrearSplitSkList.size(); i++) {
            getDAArrearDAO().deleteDAArrearSplitUp(entityManager, Long.parseLong((String) ((ArrayList) arrearSplitSkList.get(i)).get(0)));

        }

    }

    @SuppressWarnings("unchecked")
    public static void deleteArrearSplitUp(EntityManager entityManager, String arrearSk, Long personSK) throws Exception {
        ArrayList arrearSplitSkList = new ArrayList();
        HashMap paramMap = new HashMap();
        paramMap.put("arrearSK", arrearSk);
        paramMap.put("personSK", personSK);
        // Same as the other overload but limited to one person, so other employees' split-ups of
        // the arrear remain.
        arrearSplitSkList = QueryManager.executeQuery("fetchArrearSplitUpSkByPerson", paramMap);

        for (int i = 0; i < arrearSplitSkList.size(); i++) {
            getDAArrearDAO().deleteDAArrearSplitUp(entityManager, Long.parseLong((String) ((ArrayList) arrearSplitSkList.get(i)).get(0)));

        }

    }

}
