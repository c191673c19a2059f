/*
 * Stores leave encashment headers with their detail rows through a JPA EntityManager, and charges
 * an approved encashment against the employee's leave balance records. save writes the header and
 * flushes it before saveEncashmentDetails stamps the header key on each detail, so the header must
 * go first. updateApprovedLeaveEncashment matches balance rows to detail rows by leave type. For
 * each match it takes the days from the old balance, then from the current balance, and also from
 * the carry-forward days, then from the eligible days. fetchEncashAmount builds a header for
 * display with its details, a transaction reference and a joined GL account string. One lazily
 * created instance is shared, and it keeps no state between calls.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.LeaveEncashmentDAO;
import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LeaveEncashmentDAOImpl implements LeaveEncashmentDAO {

    private LeaveEncashmentDAOImpl() {
    }

    private static Logger log = Logger.getInstance(LeaveEncashmentDAOImpl.class);

    /**
     * Volatile lets a thread that reads the field outside the lock see a fully built instance.
     */
    private static volatile LeaveEncashmentDAOImpl instance = null;

    public static LeaveEncashmentDAOImpl getInstance() {
        if (instance == null) {

            synchronized (LeaveEncashmentDAOImpl.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new LeaveEncashmentDAOImpl();
                }

            }
        }
        return instance;
    }




    /**
     * Removes the detail rows found by the header key first, flushing after each one, and then
     * removes the header. Details whose key is null are skipped. The header is found again by key
     * so that the object passed to remove is a managed one.
     */
    public void delete(EntityManager manager,LeaveEncashHeader leaveEncashHeader){
        Query query = manager.createNamedQuery("fetchEncashDetailsByHeader");
        query.setParameter("headerSK", leaveEncashHeader.getHeaderSK());
        ArrayList<LeaveEncashDetail> leaveEncashDetails = ( ArrayList<LeaveEncashDetail>)query.getResultList();
        for (LeaveEncashDetail leaveEncashDetail : leaveEncashDetails) {
            if(leaveEncashDetail.getDetailSK() != null){
                manager.remove(leaveEncashDetail);
                manager.flush();
            }
        }
        LeaveEncashHeader tmpLeaveEncashHeader = manager.find( LeaveEncashHeader.class,  leaveEncashHeader.getHeaderSK() );
        manager.remove(tmpLeaveEncashHeader);
        manager.flush();
    }
    /**
     * A null header key marks a new record: the modified user and date move into the created
     * fields, the modified fields are cleared, and the header is persisted. A positive key is
     * merged. Any other key skips both steps but still flushes and saves the details. The argument
     * is returned, not the managed copy that merge produces.
     */
    public LeaveEncashHeader save(EntityManager manager,LeaveEncashHeader leaveEncashHeader) throws Exception{
        if (leaveEncashHeader.getHeaderSK() == null) {
            leaveEncashHeader.setUserCreated(leaveEncashHeader.getUserModified());
            leaveEncashHeader.setDateCreated(leaveEncashHeader.getDateModified());
            leaveEncashHeader.setHeaderSK(null);
            leaveEncashHeader.setUserModified(null);
            leaveEncashHeader.setDateModified(null);
            manager.persist(leaveEncashHeader);
        }else if (leaveEncashHeader.getHeaderSK() > 0) {
            manager.merge(leaveEncashHeader);
        }
        // The flush writes the header before the details copy its key.
        manager.flush();
        saveEncashmentDetails(manager,leaveEncashHeader);
        return leaveEncashHeader;
    }

    public LeaveEncashHeader saveEncashmentDetails(EntityManager manager,
            LeaveEncashHeader leaveEncashHeader) throws Exception{


        ArrayList<LeaveEncashDetail> leaveEncashDetails = leaveEncashHeader.getLeaveEncashDetails();

        for(LeaveEncashDetail leaveEncashDetail : leaveEncashDetails ){
            leaveEncashDetail.setHeaderSK(leaveEncashHeader.getHeaderSK());
            // The key is unboxed here, so a new detail must carry 0, not null, or a
            // NullPointerException is thrown. The key is then cleared so that persist assigns one.
            if (leaveEncashDetail.getDetailSK() == 0 ) {
                leaveEncashDetail.setUserCreated(leaveEncashDetail.getUserModified());
                leaveEncashDetail.setDateCreated(leaveEncashDetail.getDateModified());
                leaveEncashDetail.setDetailSK(null);
                leaveEncashDetail.setUserModified(null);
                leaveEncashDetail.setDateModified(null);
                manager.persist(leaveEncashDetail);
            }else if (leaveEncashDetail.getDetailSK() > 0) {
                manager.merge(leaveEncashDetail);
            }
            manager.flush();
        }
        leaveEncashHeader.setLeaveEncashDetails(leaveEncashDetails);
        return leaveEncashHeader;

    }

    /**
     * Runs a named SQL query with the employee key and the encashment date formatted by
     * Utilities.getDisplayDate. Any returned row raises DuplicateRecordFoundException.
     */
    public void checkForNewEncashment(EntityManager manager, LeaveEncashHeader leaveEncashHeader) throws Exception{
        HashMap map = new HashMap();
        map.put("PersonSK",leaveEncashHeader.getEmployeeSK());
        map.put("EncashmentDate",Utilities.getDisplayDate(leaveEncashHeader.getEncashDate()));
        ArrayList list = QueryManager.executeQuery("FetchLeaveEncashmentByPersonSQL",map);
        if(list != null && list.size() >0){
            throw new DuplicateRecordFoundException("Record already exists");
        }

    }

    /**
     * Each balance row is a list of strings: balance key, leave type, old balance, current
     * balance. Details are matched by turning their leave type key into a string. A detail that
     * matches no row is left unchanged, and an empty balance list changes nothing.
     */
    public void updateApprovedLeaveEncashment(EntityManager manager,LeaveEncashHeader leaveEncashHeader) throws Exception{

        ArrayList leaveBalanceList = fetchLeaveBalanceByEmployee(manager,leaveEncashHeader.getEmployeeSK());
        ArrayList<LeaveEncashDetail> leaveEncashDetailList = fetchLeaveEncashDeatil(manager,leaveEncashHeader.getHeaderSK());
        if(leaveBalanceList != null && leaveBalanceList.size() > 0){
            for(int i=0; i< leaveBalanceList.size(); i++){
                ArrayList balance = (ArrayList)leaveBalanceList.get(i);
                String leaveBalanceSK = (String)balance.get(0);
                String leaveType = (String)balance.get(1);
                String oldLeaveBalance = (String)balance.get(2);
                String newLeaveBalance = (String)balance.get(3);
                for (int j = 0; j < leaveEncashDetailList.size(); j++) {
                    LeaveEncashDetail leaveEncashDetail = leaveEncashDetailList.get(j);
                    // The days are read before the balance update, and the same value is used for
                    // the carry-forward update.
                    Double noOfDays = new Double(leaveEncashDetail.getNoOfDays());
                    if (String.valueOf(leaveEncashDetail.getLeaveTypeSK()).equals(leaveType)) {
                        processLeaveBalance(manager,leaveEncashDetail,oldLeaveBalance,newLeaveBalance,leaveBalanceSK);
                        updateCarryForwardAndEligibleDays(manager,noOfDays,leaveBalanceSK);
                        leaveEncashDetail.setNoOfDays(noOfDays);
                        updateEncashDays(manager,leaveEncashDetail);
                    }
                }
            }
        }
    }

    /**
     * Example: 5 days against an old balance of 3 and a current balance of 10. Since 5 >= 3, the
     * old balance becomes 0 and 2 days remain, and the current balance drops to 8. With 2 days
     * against an old balance of 3, the old balance becomes 1 and the current balance is untouched.
     * Zero days writes nothing.
     */
    public void processLeaveBalance(EntityManager manager,LeaveEncashDetail leaveEncashDetail,String leaveOldBalance,String leaveNewBalance,String leaveBalanceSK) throws Exception{
        Double numberOfDays = leaveEncashDetail.getNoOfDays();
        if(numberOfDays != 0){

            if(numberOfDays.compareTo(Double.valueOf(leaveOldBalance)) >= 0){
                numberOfDays = numberOfDays - Double.valueOf(leaveOldBalance);

                leaveOldBalance = "0";

            }else{
                Double oldBalance = Double.valueOf(leaveOldBalance);
                oldBalance = oldBalance - leaveEncashDetail.getNoOfDays();
                numberOfDays = 0.0;

                leaveOldBalance = String.valueOf(oldBalance);
            }
            updateOldLeaveBalance(manager,leaveBalanceSK,Double.valueOf(leaveOldBalance));
        }

        if(numberOfDays != 0){
            if(numberOfDays.compareTo(Double.valueOf(leaveNewBalance)) <= 0){
                Double newBalance = Double.valueOf(leaveNewBalance);
                newBalance = newBalance - numberOfDays;
                updateLeaveBalance(manager,leaveBalanceSK,newBalance);

            }
            else{
                // The old balance has already been written and flushed when this is thrown.
                throw new Exception("Unable to encash as the leave type has been encashed already.");
            }
        }
    }

    /**
     * Example: 5 days with 2 carry-forward days and 20 eligible days sets carry-forward to 0 and
     * takes the remaining 3 off eligible, leaving 17. With 1 day, carry-forward drops to 1 and
     * eligible is unchanged. A null carry-forward counts as 0, and a null eligible value stays
     * null.
     */
    private void updateCarryForwardAndEligibleDays(EntityManager manager,Double noOfdays,String leaveBalanceSK)  throws Exception{

        LeaveBalance tmpLeaveBalance = manager.find( LeaveBalance.class, Utilities.convertToLong( leaveBalanceSK ) );

        Double carryForward = tmpLeaveBalance.getCarryForwardDays() == null ? 0.0 : tmpLeaveBalance.getCarryForwardDays();
        Double eligibleDays = tmpLeaveBalance.getEligibleDays();
        Double remainingDays = 0.0;
        if(noOfdays >= carryForward){
            remainingDays = noOfdays - carryForward ;
            tmpLeaveBalance.setCarryForwardDays(0.0);
        }else{
            carryForward = carryForward - noOfdays;
            tmpLeaveBalance.setCarryForwardDays(carryForward);
        }

        if(remainingDays > 0 && eligibleDays != null){
            eligibleDays = eligibleDays - remainingDays;

        }
        log.info("Remaining Days after......"+remainingDays);
        log.info("Carry Forward days after......"+carryForward);
        log.info("Eligible days after......"+eligibleDays);
        tmpLeaveBalance.setEligibleDays(eligibleDays);
        manager.merge( tmpLeaveBalance );
        manager.flush();

    }

    /**
     * Finds the stored detail by key, merges that loaded copy rather than the argument, and
     * flushes pending changes.
     */
    private void updateEncashDays(EntityManager manager,LeaveEncashDetail leaveEncashDetail) throws Exception{
        LeaveEncashDetail tmpLeaveEncashDetail = manager.find( LeaveEncashDetail.class, leaveEncashDetail.getDetailSK() );
        manager.merge( tmpLeaveEncashDetail );
        manager.flush();
    }

    /**
     * Loads the balance by its string key converted through Utilities.convertToLong, sets only the
     * old balance, then merges and flushes.
     */
    private void updateOldLeaveBalance(EntityManager manager,String leaveBalanceSK,Double leaveBalance) throws Exception{
        LeaveBalance tmpLeaveBalance = manager.find( LeaveBalance.class, Utilities.convertToLong( leaveBalanceSK ) );
        tmpLeaveBalance.setOldBalance(leaveBalance);
        manager.merge( tmpLeaveBalance );
        manager.flush();

    }

    /**
     * Same steps as updateOldLeaveBalance, but sets the current leave balance.
     */
    private void updateLeaveBalance(EntityManager manager,String leaveBalanceSK,Double leaveBalance) throws Exception{
        LeaveBalance tmpLeaveBalance = manager.find( LeaveBalance.class, Utilities.convertToLong( leaveBalanceSK ) );
        tmpLeaveBalance.setLeaveBalance(leaveBalance);
        manager.merge( tmpLeaveBalance );
        manager.flush();

    }


    /**
     * Loads a fresh header by the argument's key and returns that, not the argument. Net amount is
     * copied into encash amount. Employee details are added only when the argument's mode, not the
     * loaded header's, equals "View".
     */
    public LeaveEncashHeader fetchEncashAmount(EntityManager manager,LeaveEncashHeader leaveEncashHeader) throws Exception{
        LeaveEncashHeader header = fetchLeaveEncashHeader(manager,leaveEncashHeader.getHeaderSK());
        header.setEncashAmount(header.getNetAmount());
        header.setLeaveEncashDetails(fetchLeaveEncashDeatil(manager, header.getHeaderSK()));
        getFinanceTransactionSKByLeaveEncashHeader(manager,header);
        fetchGLAccountByPurposeAssign(header);
        if("View".equals(leaveEncashHeader.getMode())){
            HashMap map = new HashMap();
            map.put("PersonSK",header.getEmployeeSK());
            ArrayList list = QueryManager.executeQuery("LeaveEncashmentEmployeeDetailsSQL",map);
            header.setEmployeeDetails(list);
        }
        return header;
    }
    /**
     * When several transactions match, only the first one's key is used. None sets the reference
     * to null.
     */
    private static void getFinanceTransactionSKByLeaveEncashHeader(EntityManager manager,LeaveEncashHeader leaveEncashHeader) throws Exception {
        Query query = manager.createNamedQuery("FetchFinanceTransactionForLeaveEncashment");
        query.setParameter("headerSK",leaveEncashHeader.getHeaderSK());
        ArrayList<FinanceTransaction> FinanceTransactionList = (ArrayList) query.getResultList();

        if (FinanceTransactionList != null && FinanceTransactionList.size() > 0) {
            FinanceTransaction financeTransaction = FinanceTransactionList.get(0);
            leaveEncashHeader.setTransactionReference(financeTransaction.getFtrnSk());
        } else {
            leaveEncashHeader.setTransactionReference(null);
        }
    }
    public LeaveEncashHeader fetchLeaveEncashHeader(EntityManager manager,Long headerSK){
        LeaveEncashHeader leaveEncashHeader =manager.find( LeaveEncashHeader.class, headerSK );

        return leaveEncashHeader;

    }

    /**
     * The rows come back as the query manager returns them, and updateApprovedLeaveEncashment
     * reads each one as a list of strings.
     */
    public ArrayList fetchLeaveBalanceByEmployee(EntityManager manager,Long employeeSK) throws Exception{

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("PersonSK", employeeSK);
        ArrayList leaveBalanceList = QueryManager.executeQuery("FetchLeaveBalanceDetailByPersonSQL", map);
        return leaveBalanceList;
    }
    /**
     * The query takes no parameters. The first row's four columns are joined with "@", so columns
     * a, b, c, d give "a@b@c@d". No rows gives an empty string.
     */
    public static void fetchGLAccountByPurposeAssign( LeaveEncashHeader LeaveEncashHeader ) throws Exception{
        HashMap<String, Object> map = new HashMap<String, Object>();
        ArrayList glList = QueryManager.executeQuery("FetchPurposeGLAccountForLeaveEncashmentSQL", map);
        StringBuffer buffer = new StringBuffer();
        if (glList != null && glList.size() > 0) {
            ArrayList glAccount = (ArrayList) glList.get(0);
            buffer.append((String)glAccount.get(0));
            buffer.append("@");
            buffer.append((String)glAccount.get(1));
            buffer.append("@");
            buffer.append((String)glAccount.get(2));
            buffer.append("@");
            buffer.append((String)glAccount.get(3));
        }
        LeaveEncashHeader.setPurposeGLAccount(buffer.toString());
    }

    /**
     * Uses the same named query as delete, keyed by header key.
     */
    public ArrayList<LeaveEncashDetail> fetchLeaveEncashDeatil(EntityManager manager,Long leaveEncashHeaderSK) throws Exception{
        Query query = manager.createNamedQuery("fetchEncashDetailsByHeader");
        query.setParameter("headerSK", leaveEncashHeaderSK);
        ArrayList<LeaveEncashDetail> leaveEncashDetailList = ( ArrayList<LeaveEncashDetail>)query.getResultList();
        return leaveEncashDetailList;
    }
}
