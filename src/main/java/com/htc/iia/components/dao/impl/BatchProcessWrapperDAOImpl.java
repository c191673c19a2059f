/*
 * Data access for batch processes: it loads process definitions, records their executions, resets
 * number generator headers and their history rows for each month since the last run, and reads or
 * updates coordination items, delegations and dependencies. Every instance method works through
 * the caller's EntityManager, so transaction boundaries and commits belong to the caller.
 * getCompanySK and getCurrentFinancialYear go through QueryManager SQL instead of JPA.
 * updateNumberGenerationHeader calls updateNumberGenerationHistory for each header it resets.
 * Failures become FAILED ProcessExecution entries on the process, and they are rethrown only when
 * its roll-back level is "F".
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessIB;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.dao.BatchProcessWrapperDAO;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.ProcessDependency;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHeader;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHistory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class BatchProcessWrapperDAOImpl implements BatchProcessWrapperDAO {

	private static final Logger log = Logger.getInstance(BatchProcessWrapperDAOImpl.class);

	/**
	 * Shared instance returned by getInstance; the private constructor keeps other code from
	 * creating more.
	 */
	private static BatchProcessWrapperDAOImpl instance;
	
	private BatchProcessWrapperDAOImpl(){
		
	}
	
	public static BatchProcessWrapperDAOImpl getInstance(){
		if(instance == null){
			instance = new BatchProcessWrapperDAOImpl();
		}
		return instance;
	}
	
	/**
	 * When the named query finds no row, NoResultException is printed and swallowed, and the
	 * method returns the empty BatchProcess built below rather than null. Callers then get an
	 * object whose fields are unset. Other query exceptions, such as more than one matching row,
	 * still propagate.
	 */
	public BatchProcess fetchProcess(EntityManager pEntityManager, String pProcessCode) throws Exception {
		
		BatchProcess process = new BatchProcess(); ;
		
		try{
			Query result = pEntityManager.createNamedQuery("fetchProcess");
			result.setParameter("processCode",pProcessCode);
            process = (BatchProcess) result.getSingleResult();
		}catch (NoResultException ne){
			ne.printStackTrace();
		}
		
		return process;
	}

	public BatchProcess saveBatchProcess(EntityManager pEntityManager,BatchProcess batchProcess) throws Exception{
			
		// A null execution list throws NullPointerException at size().
		ArrayList<ProcessExecution> processExecutions = batchProcess.getProcessExecution();
		
		int size = processExecutions.size();
		
		Long processSK  = batchProcess.getProcessSK();
		
		// Counters start at zero on each call, so they count only this list; with two SUCCESS
		// entries, successLog is set to 1 and then 2, each time after the merge in that iteration.
		int errorLog = 0;
		
		int successLog = 0;
		
		for(int i = 0 ; i < size ; i++){
		
			ProcessExecution processExecution = processExecutions.get(i);
			
			// getStatus() is called with equals, so a null status throws NullPointerException. A
			// status other than SUCCESS or FAILED skips the process update, but the execution is
			// still persisted.
			if (processExecution.getStatus().equals("SUCCESS")){
				
				updateBatchProcess(batchProcess,pEntityManager);
				successLog++;
				batchProcess.setSuccessLog(successLog);
			}else if (processExecution.getStatus().equals("FAILED")){
				
				updateBatchProcess(batchProcess,pEntityManager);
				errorLog++;
				batchProcess.setErrorLog(errorLog);
			}
			// Every execution is linked to the process key and flushed at once, so a constraint
			// error surfaces at the execution that caused it.
			processExecution.setProcessSK(processSK);
			pEntityManager.persist(processExecution);
			pEntityManager.flush();
		}
		
		// The XML is built only to be logged; the returned object is the one passed in.
		String xml = XMLGenerationUtil.toXML(batchProcess);
		log.info("Wrapper DAOImpl batch process XML........" + xml);
		return batchProcess;
	}
	
	/**
	 * The last-executed date is always stamped on the object, but it is written only when the
	 * process has a key; a process without processSK is not persisted here.
	 */
	public void updateBatchProcess(BatchProcess batchProcess,EntityManager pEntityManager) throws Exception{
		
		batchProcess.setLastExecutedDate(Utilities.now());
		
		if (batchProcess.getProcessSK() != null) {
			pEntityManager.merge(batchProcess);
			pEntityManager.flush();
    	}  
	}
	
	/**
	 * Returns the first column of the first row of CompanyIDSQL, with CompanyID fixed to "1".
	 * Returns "" when there are no rows. Any exception is logged and rethrown as a new Exception
	 * that carries only the message text.
	 */
	public static String getCompanySK() throws Exception {

		String companySK = "";

		try {

			HashMap params = new HashMap();
			{
				params.put("CompanyID", "1");
			}

			ArrayList queryResults = QueryManager.executeQuery("CompanyIDSQL", params);

			if (queryResults != null && queryResults.size() > 0) {

				ArrayList row = (ArrayList) queryResults.get(0);

				if (!row.isEmpty() && row.size() > 0) {
					// The column is cast to String, so the query must return the key as text.
					companySK = (String) row.get(0);
				}
			}

			return companySK;

		}
		catch (Exception exception) {

			log.error("Exception in getting  Company Details " +
					exception.getMessage());
			throw new Exception("Exception in getting  Company Details " +
					exception.getMessage());
		}
	}
	
	/**
	 * This method is used to fetch the financial year.
	 * 
	 * @return financialyear.
	 */
	public static Long getCurrentFinancialYear() throws Exception {

		// Starts at 0 and is replaced only by a parsed value, so the method never returns null. It
		// returns 0 when there is no period row, the period key is empty or the year column is
		// null.
		Long currentFinancialYear = new Long(0);
		Timestamp currentDate = Utilities.now();
		java.util.HashMap hMapParams = new java.util.HashMap();
		hMapParams.put("CompanyID", "1");
		hMapParams.put("SysDate", Utilities.
				getDBDateFromTimestamp(currentDate));

		java.util.ArrayList arrListPeriodInfo = QueryManager.
				executeQuery(
						"CurrentPeriodSQL",
						hMapParams);

		if (arrListPeriodInfo.size() > 0) {

			// Column 0 is read as the period key and column 1 as the year text; a row whose column
			// 1 is "7" yields 7.
			ArrayList row = (ArrayList) arrListPeriodInfo.get(0);
			String periodSK = (String) row.get(0);

			if (periodSK != null && periodSK.length() > 0) {

				if (row.get(1) != null) {
					// A non-numeric year text throws NumberFormatException, which propagates to
					// the caller.
					currentFinancialYear = new Long((String) row.get(1));
				}
			}
		}
		return currentFinancialYear;
	}

	public ArrayList<BatchProcess> fetchBatchProcess(EntityManager pEntityManager) throws Exception {
		
		ArrayList<BatchProcess> process = new ArrayList<BatchProcess>() ;
		
		try{
			Query result = pEntityManager.createNamedQuery("fetchBatchProcess");
			// Any exception from the query or from the cast to ArrayList is printed and swallowed,
			// leaving the empty list.
			process = (ArrayList) result.getResultList();
		}catch (Exception ne){
			ne.printStackTrace();
		}
		
		return process;
	}
	
	

	public String fetchUserCreated(EntityManager pEntityManager) throws Exception {
		
		String userCreated  = "";
		
		try{
			// Reads UserDefined1 of the BATCH_PRCS_ADM project parameter. If the lookup returns
			// null, the debug line throws NullPointerException, which the catch swallows, so the
			// result is still "".
			ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("BATCH_PRCS_ADM", pEntityManager);
			log.debug("user created........."+projectParameter.getUserDefined1());
			if(projectParameter!=null){
				userCreated = projectParameter.getUserDefined1();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return userCreated;
	}

	public void fetchCoordinationItems(EntityManager pEntityManager, BatchProcessIB parameter) throws Exception {
		
		ArrayList<CoordinationItem> items = new ArrayList<CoordinationItem>();
		
		Query result = pEntityManager.createNamedQuery("CoordinationItem");
		// Binds yesterday's display date and the process's last executed date; the window they
		// bound is defined by the named query. The process and its last executed date must be set
		// on the parameter object.
		result.setParameter("CurrentDate",Utilities.getDisplayDate(Utilities.addDays(Utilities.now(), -1)));
		result.setParameter("lastExecutedDate",Utilities.getDisplayDate(parameter.getProcess().getLastExecutedDate()));
		
		items = (ArrayList)result.getResultList(); 
		
		
		log.debug("Utilities.getDisplayDate(Utilities.now()...."+Utilities.getDisplayDate(Utilities.addDays(Utilities.now(), -1)));
		log.debug("Utilities.getDisplayDate(process.getLastExecutedDate()...."+Utilities.getDisplayDate(parameter.getProcess().getLastExecutedDate()));
		log.debug("item.size......."+items.size());
		
		// The result is handed back through the parameter object, not returned.
		parameter.setCoordinationItems(items);
	}
	
	
	public void updateDelegation(EntityManager pEntityManager, Long ciSK) throws Exception {
		
		log.debug("fetchDelegation. cisk()...."+ciSK);
			ArrayList<Delegation> delegations = null;

		Query result;
		result = pEntityManager.createNamedQuery("fetchDelegation");
		result.setParameter("coordinationItemSK",ciSK);
		delegations = (ArrayList<Delegation>)result.getResultList();
		
		log.debug("delegation record size ==> " + delegations.size());
		// Every delegation of the item is marked READ and merged; there is no flush here, so the
		// writes reach the database at the caller's flush or commit.
		if(delegations!=null && delegations.size()>0){
			for(Delegation delegation : delegations){
				log.debug("Delegation sk:"+delegation.getDelegationSK());
				delegation.setMailStatus("READ");
				pEntityManager.merge(delegation);
			}
		}
	}
	
	public void updateCoordinationItems(EntityManager pEntityManager, CoordinationItem coordinationItem) throws Exception {
		
        if(coordinationItem.getCiSK() != null){

        	// The item is re-read by key and that stored copy is merged, so field values on the
        	// passed-in object are not written. If no row has the key, find returns null and merge
        	// throws IllegalArgumentException.
        	coordinationItem = pEntityManager.find(CoordinationItem.class,coordinationItem.getCiSK());
        	pEntityManager.merge(coordinationItem);
        }
	}
	
public BatchProcess fetchUpdatedProcess(EntityManager pEntityManager, Long processSK) throws Exception {
		
		// Returns null when no row has this key.
		BatchProcess process = pEntityManager.find(BatchProcess.class, processSK); ;
		
		return process;
	}

public BatchProcessIB updateNumberGenerationHeader(EntityManager entityManager,BatchProcessIB pParameters, BatchProcess pProcess) throws Exception {
	
	log.debug("process.getLastExecutedDate();"+pProcess.getLastExecutedDate());
	log.debug("Utilities.now();" + Utilities.now());
	// If the month count is 0 or less, the loop body never runs and no header is reset.
	int noOfMonths =Utilities.monthsBetween(pProcess.getLastExecutedDate(),Utilities.now());
	log.debug("noOfMonths" + noOfMonths);
	for(int j=1;j<=noOfMonths;j++)
	{
	 int currentYear = 0;
	 int nextYear = 0;
	 int resetOn = 0;
	 StringBuffer suff = new StringBuffer();
	 // j starts at 1, so the first month checked is the one after the last execution. resetOn is
	 // getMonth of that month plus one, and it selects the headers to reset.
	 resetOn = Utilities.getMonth(Utilities.addMonths(pProcess.getLastExecutedDate(),j))+1;
	 currentYear = Utilities.getYear(Utilities.addMonths(pProcess.getLastExecutedDate(),j));
	 nextYear = currentYear+1;
	 log.debug("j"+j);
	 log.debug("currentYear"+currentYear);
	 log.debug("nextYear"+nextYear);
	 log.debug("month" + resetOn);
	 // The suffix is built from the last two digits of the year. For currentYear 2031, it is "31"
	 // when resetOn is 1 and "31-32" otherwise. substring(2) assumes a year of at least three
	 // digits.
	 if(resetOn == 1)
	 {
		 String neYear = String.valueOf(nextYear);
		 neYear = neYear.substring(2);
		 String curYear = String.valueOf(currentYear);
		 curYear = curYear.substring(2);
		 suff.append(curYear);
	 }else
	 {
		 String neYear = String.valueOf(nextYear);
		 neYear = neYear.substring(2);
		 String curYear = String.valueOf(currentYear);
		 curYear = curYear.substring(2);
		 suff.append(curYear);
		 suff.append("-");
		 suff.append(neYear);
	 }
	 
	 // Failures found in this month are appended to the process's own execution list and stored
	 // back on the process.
	 ArrayList<ProcessExecution> logs = pProcess.getProcessExecution();
     ProcessExecution processExecution = null;

	Query result = entityManager.createNamedQuery("fetchNumberGenerationHeader");
		result.setParameter("paramResetOn", resetOn);
    ArrayList<NumberGeneratorHeader> numberGenerationHeaderList = (ArrayList)
            result.
             getResultList();

    	if (numberGenerationHeaderList != null && numberGenerationHeaderList.size() > 0) {
    		
    		
    		for(int i=0;i<numberGenerationHeaderList.size();i++)
    		{
    			NumberGeneratorHeader numberGenerationHeader = numberGenerationHeaderList.get(i);
    					try{
        		
				    				// The key is captured before the merge so the history step can
				    				// re-read the same header.
				    				Long numGenSK = new Long(0);
    								numGenSK = numberGenerationHeader.getNumberGenerationHeaderSK();
    			        	
	    							// Each matching header restarts its counter at 0 with the new
	    							// suffix.
	    							numberGenerationHeader.setLastGeneratedNumber(new Long(0));
	    							numberGenerationHeader.setSuffix(suff.toString());
    			        		
	    							entityManager.merge(numberGenerationHeader);
    			        	
    			        	// updateNumberGenerationHistory rethrows its exceptions, so its
    			        	// failures also reach the catch below.
    			        	updateNumberGenerationHistory(entityManager, numGenSK);
    					}catch (Exception e) {
        					// On failure, a FAILED execution referencing the header key is
        					// registered with BatchPostProcessor and added to the process log. The
        					// loop then moves on to the next header. With roll-back level "F", the
        					// exception is rethrown, and the remaining headers and months are
        					// skipped. The header merge from this iteration stays in the
        					// persistence context unless the caller rolls back.
        					processExecution = new ProcessExecution();
            		        processExecution.setStatus("FAILED");
            		        processExecution.setErrorType("ERROR");
            		        processExecution.setErrorText(BatchProcessConstants.getExceptionDetailsMapping().get("NumberGeneration:NumberGeneration"));
            		        processExecution.setObjectRef(numberGenerationHeader.getNumberGenerationHeaderSK());
            		        
            		        BatchPostProcessor.getInstance().setProcessExecution(pProcess.getProcessSK(), processExecution);
            		        
            		        logs.add(processExecution);
            		        
            		        pProcess.setProcessExecution(logs);
    						if ("F".equals(pProcess.getRollBackLevel())) {
            		        	throw e;
            				}
	    			}
    				
    				
    		}
    		
    	}
	}
	
	
		// pParameters comes back unchanged; the results are stored on pProcess and the headers.
		return pParameters;
}

/**
 * Resets or creates the history row for this header and the current financial year. The header is
 * re-read by key, so it carries the suffix merged just before in the same persistence context. Any
 * exception is printed and rethrown.
 */
private void updateNumberGenerationHistory(EntityManager entityManager, Long numGenSK) throws Exception{
	try{
	Query result;
	NumberGeneratorHeader numberGenerationHeader =
            entityManager.find(NumberGeneratorHeader.class,
            numGenSK);
	
	NumberGeneratorHistory numberGenerationHistory = new NumberGeneratorHistory();
    ArrayList<NumberGeneratorHistory> numberGeneratorHistories = null;
    // The year comes from today's date, not from the month the caller is processing, so every
    // iteration targets the same history year. Each call to getCurrentFinancialYear runs the
    // period SQL again.
    if (BatchProcessWrapperDAOImpl.
        getCurrentFinancialYear() !=
        null &&
        numberGenerationHeader.getNumberGenerationHeaderSK() !=
        null) {
    	result = entityManager.createNamedQuery(
        "fetchNumberGenerationHistoryRecord");
result.setParameter("paramHeaderSK",
			numberGenerationHeader.getNumberGenerationHeaderSK());
result.
    setParameter("paramYear",
                 new BigDecimal(BatchProcessWrapperDAOImpl.
                                getCurrentFinancialYear().longValue()));
numberGeneratorHistories = (ArrayList) result.getResultList();

    }
    // Only the first matching history row is reset. Inside the caller's transaction, the query
    // results are managed entities, so these changes are written at the next flush or commit
    // without a merge.
    if (numberGeneratorHistories != null &&
        numberGeneratorHistories.size() > 0) {
        numberGeneratorHistories.get(0).setPrefix(numberGenerationHeader.
                getPrefix());
        numberGeneratorHistories.get(0).setSuffix(numberGenerationHeader.
                getSuffix());
        numberGeneratorHistories.get(0).setStartNumber(new Long(0));
        numberGeneratorHistories.get(0).setEndNumber(new Long(0));
        numberGeneratorHistories.get(0).setLastGeneratedNumber(new Long(0));
        numberGeneratorHistories.get(0).setDateModified(Utilities.now());
        numberGeneratorHistories.get(0).setUserModified(numberGenerationHeader.
                getUserCreated());

    }
    else {
        if (numberGenerationHeader != null) {
           
            numberGenerationHistory.
                    setNumberGenerationHeaderSK(numberGenerationHeader.
                                                getNumberGenerationHeaderSK());
            numberGenerationHistory.setYear(new BigDecimal(
                    BatchProcessWrapperDAOImpl.
                    getCurrentFinancialYear().longValue()));
            numberGenerationHistory.setPrefix(numberGenerationHeader.getPrefix());
            numberGenerationHistory.setSuffix(numberGenerationHeader.getSuffix());
            numberGenerationHistory.setStartNumber(new Long(0));
            numberGenerationHistory.setEndNumber(new Long(0));
            numberGenerationHistory.setLastGeneratedNumber(new Long(0));
            // An empty company key makes new Long throw NumberFormatException. The catch below
            // prints and rethrows it, and no history row is persisted.
            numberGenerationHistory.
                    setCompanySK(new Long(
                    BatchProcessWrapperDAOImpl.
                    getCompanySK()));
            numberGenerationHistory.setDateCreated(Utilities.now());
            numberGenerationHistory.setUserCreated(numberGenerationHeader.
                    getUserCreated());
            entityManager.persist(numberGenerationHistory);
        }
    }
	}catch (Exception e) {
		e.printStackTrace();
		throw e;
	}
}

public ArrayList<ProcessDependency> fetchProcessDependency(EntityManager entityManager, Long processSK) {
		
		// Returns whatever the named query selects for this process; which side of the dependency
		// it matches is defined by the query.
		Query result = entityManager.createNamedQuery("fetchProcessDependency");
		result.setParameter("processSK",processSK);
		ArrayList<ProcessDependency> processDependencies  = (ArrayList)result.getResultList();
			
		return processDependencies;
	}

public ArrayList<ProcessDependency> fetchDependentProcess(EntityManager entityManager, Long processSK) {
    
    Query result = entityManager.createNamedQuery("fetchDependency");
    result.setParameter("processSK",processSK);
    ArrayList<ProcessDependency> processDependencies  = (ArrayList)result.getResultList();
        
    return processDependencies;
}

public void saveDependencyRecord(EntityManager entityManager,
        ProcessDependency processDependency) {

    // Only records that already have a key are merged; a new record without a key is ignored, and
    // nothing is flushed here.
    if (processDependency.getProcessDependencySK() != null) {

        entityManager.merge(processDependency);

    }
}

public ArrayList<ProcessExecution> fetchProcessExecution(EntityManager entityManager,
        String objectName, String processExecutionstatus) {
	Query getFailedProcessQuery = entityManager.createNamedQuery("FetchFailedProcess");
	log.debug("objectName:::"+objectName);
	log.debug("processExecutionstatus:::"+processExecutionstatus);
	// The status is bound exactly as given, so callers choose which executions to fetch.
	getFailedProcessQuery.setParameter("objectName", objectName);
	getFailedProcessQuery.setParameter("processExecutionStatus", processExecutionstatus);
	return (ArrayList<ProcessExecution>)getFailedProcessQuery.getResultList();

   }

public void saveProcessExecution(EntityManager entityManager,
        ProcessExecution processExecution) {
	// A record with a key is merged, and one without a key is persisted. The flush runs straight
	// away so a generated key is assigned and constraint errors surface in this call.
	if (processExecution.getProcessExecutionSK() != null) {
        entityManager.merge(processExecution);
    } else {

        entityManager.persist(processExecution);

    }
    entityManager.flush();
    
   }
}
