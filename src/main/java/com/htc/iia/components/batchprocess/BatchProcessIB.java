package com.htc.iia.components.batchprocess;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.CoordinationItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * @Description : BatchProcessIB is a class used as a data input object for the
 *              Business Logic related to the different processes.
 */
public class BatchProcessIB implements Serializable {

	/**
	 * Keep this value unchanged while previously serialized forms must still be readable.
	 */
	private static final long serialVersionUID = 1839576310259758876L;

	private String processCode;
	private Timestamp lastExecutedDate;
	private Long companyID;
	private BatchProcess process;
	/**
	 * This list is filled by fetchCoordinationItems in SystemAlertProcessLogic. Null there means
	 * no items are processed.
	 */
	private ArrayList<CoordinationItem> coordinationItems;

	/**
	 * @Description : This is the getter method of List of CoordinationItems
	 * @param None
	 * @return ArrayList<CoordinationItem>.
	 */
	public ArrayList<CoordinationItem> getCoordinationItems() {
		// The stored list itself is returned, so changes by a caller are seen by every holder of
		// this object.
		return coordinationItems;
	}

	/**
	 * @Description : This is the setter method of List of CoordinationItems
	 * @param ArrayList<CoordinationItem>.
	 * @return void.
	 */
	public void setCoordinationItems(ArrayList<CoordinationItem> coordinationItems) {
		this.coordinationItems = coordinationItems;
	}

	/**
	 * @Description : This is the getter method of ProcessCode
	 * @param None
	 * @return String.
	 */
	public String getProcessCode() {
		return processCode;
	}

	/**
	 * @Description : This is the setter method of ProcessCode
	 * @param String.
	 * @return void.
	 */
	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	/**
	 * @Description : This is the getter method of LastExecutedDate.
	 * @param None
	 * @return Timestamp.
	 */
	public Timestamp getLastExecutedDate() {
		return lastExecutedDate;
	}

	/**
	 * @Description : This is the setter method of LastExecutedDate.
	 * @param Timestamp.
	 * @return void.
	 */
	public void setLastExecutedDate(Timestamp lastExecutedDate) {
		this.lastExecutedDate = lastExecutedDate;
	}

	/**
	 * @Description : This is the getter method of CompanyID.
	 * @param None
	 * @return Long.
	 */
	public Long getCompanyID() {
		return companyID;
	}

	/**
	 * @Description : This is the setter method of CompanyID
	 * @param Long.
	 * @return void.
	 */
	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	/**
	 * @Description : This is the getter method of BatchProcess.
	 * @param None
	 * @return BatchProcess.
	 */
	public BatchProcess getProcess() {
		// The process returned here is the one the processing logic updates and saves, so it must
		// be set before processing starts.
		return process;
	}

	/**
	 * @Description : This is the setter method of BatchProcess.
	 * @param BatchProcess.
	 * @return void.
	 */
	public void setProcess(BatchProcess process) {
		this.process = process;
	}

}
