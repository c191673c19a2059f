package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.DAArrearVO;
import com.htc.iia.hrms.bo.logic.DAArrearLogic;
import com.htc.iia.hrms.db.DAArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Title        :   DAArrearSessionBean
 * Description  :   Implementation for the DA arrear session interface with
 *          implementation to save and update arear data.
 */
@Stateless
public class DAArrearSessionBean implements DAArrearSession {

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    
    private SessionContext sessionContext;
    
    @Resource
    private void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public DAArrearSessionBean() {
    }

    /**
     *  Save the arrear data for the employees.
     *  @param  arrearPayHeaderVO
     *  @param daArrear
     *  @return DAArrear
     *  @throws Exception.
     */
    public DAArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, DAArrear daArrear) throws Exception {
        // Every method in this bean follows the same pattern. It delegates to DAArrearLogic, and
        // on any exception it marks the container transaction rollback-only and rethrows the same
        // exception. Writes made before the failure are then undone, while the caller still
        // receives the original cause.
        try{
            return DAArrearLogic.saveEmployeeArrear(arrearPayHeaderVO,daArrear,entityManager);
        }catch (Exception exception) {
            // This is needed because a checked exception leaving an EJB method does not by itself
            // roll back a container-managed transaction.
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }

    /**
     *  Update the arrear data for the employees.
     *  @param  arrearPayHeaderVO
     *  @param daArrear
     *  @return DAArrear
     *  @throws Exception.
     */
    public DAArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, DAArrear daArrear) throws Exception {
        try{
            return DAArrearLogic.updateEmployeeArrears(arrearPayHeaderVO,daArrear,entityManager);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }    

    /**
     *  Make payment for the employees.
     *  @param  actualPayHeaderVO
     *  @throws Exception.
     */ 
    public void makePayment(ActualPayHeaderVO actualPayHeaderVO) throws Exception {
        try{
            // This overload passes only the pay header; the one below also hands over the arrear
            // record. The EntityManager goes first here, unlike in the save and update calls.
            DAArrearLogic.makePayment(entityManager,actualPayHeaderVO);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
    /**
     *  Create the arrear payment
     *  @param  actualPayHeaderVO
     *  @param  daArrear
     *  @throws Exception.
     */
    public void makePayment(ActualPayHeaderVO actualPayHeaderVO,DAArrear daArrear) throws Exception {
        try{
            DAArrearLogic.makePayment(entityManager,actualPayHeaderVO,daArrear);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
    /**
     *  Delete the arrear details in the system
     *  @param  payHeaderSKList
     *  @throws Exception
     */
    public void processDelete(HashMap payHeaderSKList) throws Exception {
        try{
            // The map is raw, so its keys and values are not checked at compile time.
            DAArrearLogic.processDelete(entityManager,payHeaderSKList);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }

    /**
     *  Fetch the arrear details for the employee
     *  @param  personSKMap
     *  @return DAArrear
     *  @throws Exception
     */
    public DAArrear getDAArrears(HashMap personSKMap) throws Exception {
        // Even a read marks the transaction rollback-only on failure, which also dooms any
        // transaction this call has joined.
        try{
            return DAArrearLogic.getDAArrears(entityManager,personSKMap);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }

    /**
     *  Fetch employee salary details.
     *  @param  hParam
     *  @return employeeSalary
     *  @throws Exception
     */
    public EmployeeSalary getEmployeeSalary(HashMap hParam) throws Exception {
        try{
            return DAArrearLogic.getEmployeeSalary(entityManager,hParam);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }

    /**
     *  Fetch the DA Arrear percentage details
     *  @param  daArrear
     *  @param  hsParam
     * @return DAArrear
     */
    public DAArrear getSiteArrearPercent(DAArrear daArrear,HashMap hsParam) throws Exception {
       try{
            // No EntityManager is handed to this call, yet a failure still rolls back the current
            // transaction.
            return DAArrearLogic.getSiteArrearPercent(daArrear,hsParam);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }

    /**
     *  Recalculate arrears
     *  @param  daArrear
     *  @param  arrearDateMap
     *  @return DAArrear
     *  @throws Exception
     */
    public DAArrear recalculateArrears(DAArrear daArrear,HashMap arrearDateMap) throws Exception {
        try{
            // The raw map of arrear dates is passed through unchanged.
            return DAArrearLogic.recalculateArrears(entityManager,daArrear,arrearDateMap);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
   /**
     *
     * @param payHeaderVO
     */
    public void cancelSavedArrear(ArrayList<DAArrearVO> payHeaderVO) throws Exception{
         try{
            // If DAArrearLogic throws for any entry, the whole cancellation is rolled back rather
            // than kept in part.
            DAArrearLogic.cancelSavedArrear(entityManager, payHeaderVO);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
    /**
     *
     * @param daArrear
     * @param arrearDateMap
     * @return DAArrear
     * @throws Exception
     */
    public DAArrear recalculateArrearsForPensioner(DAArrear daArrear,HashMap arrearDateMap) throws Exception {
        try{
            // This is the pensioner counterpart of recalculateArrears, with the same
            // rollback-on-failure handling.
            return DAArrearLogic.recalculateArrearsForPensioner(entityManager,daArrear,arrearDateMap);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
    /**
     *
     * @param personSKMap
     * @return DAArrear
     * @throws Exception
     */
    public DAArrear getDAArrearsForPensioner(HashMap personSKMap) throws Exception {
        try{
            return DAArrearLogic.getDAArrearsForPensioner(entityManager,personSKMap);
        }catch (Exception exception) {
            sessionContext.setRollbackOnly();
            throw exception;
        }
    }
}
