package com.htc.iia.components.dao.impl;

import com.htc.iia.components.dao.GreetingMessageDAO;
import com.htc.iia.components.db.GreetingMessage;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * DAO for greeting messages stored per employee.
 */
public class GreetingMessageDAOImpl implements GreetingMessageDAO {

	private static GreetingMessageDAOImpl instance;// same object needs to be

	// returned to multiple
	// threads ,so it is
	// declared as a static
	// and private

	/**
	 * @description Private constructor so that instances are obtained only
	 *              through getInstance().
	 */
	private GreetingMessageDAOImpl() {

	}// end of constructor GreetingMessageDAOImpl

	/**
	 * @return the instance of the GreetingMessageDAOImpl
	 * @description used to return instance of the GreetingMessageDAOImpl
	 */
	public static GreetingMessageDAOImpl getInstance() {
		// Creates the shared instance on the first call and returns it afterwards.
		if (instance == null) {
			instance = new GreetingMessageDAOImpl();
		}// end if
		return instance;
	}// end of getInstance()

	/**
	 * @param personSK
	 * @param entityManger
	 * @throws Exception
	 * @return the greeting messages of the person, or null if personSK is empty
	 * @description this method will retrieve the Greeting Message details when
	 *              the page loads.
	 */
	public ArrayList getGreetingMessages(String personSK,
			EntityManager entityManger) throws Exception {

		ArrayList greetingMessagesQuery = null;
		HashMap<Object, Object> hmap = new HashMap<Object, Object>();
		hmap.put("personSK", personSK);
		// Returns null, not an empty list, when Utilities.isNull reports personSK as empty; the
		// query is then skipped.
		if (!Utilities.isNull(personSK)) {
			greetingMessagesQuery = QueryManager.executeQuery(
					"GreetingMessageSQL", hmap);
		}
		return greetingMessagesQuery;
	}// end of getGreetingMessages()

	/**
	 * @param messageSK
	 * @param entityManager
	 * @throws Exception
	 * @description this method will be used to update the GreetingMessage
	 *              table's status as "READ" , when user clicks on the message
	 */
	public void updateGreetingMessageStatus(String messageSK,
			EntityManager entityManager) throws Exception {
		// messageSK must be numeric text or the Long constructor throws. An unknown key changes
		// nothing.
		GreetingMessage tempGreetingMessage = entityManager
				.find(GreetingMessage.class, new Long(messageSK));

		if (tempGreetingMessage != null) {

			tempGreetingMessage.setStatus("READ");
			entityManager.merge(tempGreetingMessage);

		}

	}// end of updateGreetingMessageStatus()

	/**
	 * @param greetingMessage
	 *            the message to be saved for each employee
	 * @param entityManager
	 * @throws Exception
	 * @desc The GreetingMessage object is filled in BO layer and this method
	 *       will save it in the database. This method will be called to save
	 *       the message from UI as well as called for arrangement of employee
	 *       creation,To add the message for the employees for which greeting
	 *       messages are not send for earlier.
	 */
	public void saveGreetingMessage(GreetingMessage greetingMessage,
			EntityManager entityManager) throws Exception {

		GreetingMessage tempGreetingMessage;
		ArrayList employeeSkList = new ArrayList();

		// Recipients are the given employee list if it is non-empty; otherwise they are every
		// employee key getEmployeeSkSQL returns for the site id.
		if (greetingMessage.getEmployeeList() != null
				&& greetingMessage.getEmployeeList().size() > 0) {
			employeeSkList = greetingMessage.getEmployeeList();
		} else {
			// To get the employee SK list.
			HashMap hmap = new HashMap();
			hmap.put("companyId", greetingMessage.getSiteID());
			ArrayList employeeList = QueryManager.executeQuery(
					"getEmployeeSkSQL", hmap);
			if (employeeList.size() > 0) {
				for (int index = 0; index < employeeList.size(); index++) {
					employeeSkList
							.add(((ArrayList) employeeList.get(index)).get(0));
				}
			}// end of if employeeList NotNull
		}// end of else

		// One copy is stored per employee, and only when the template has no key, so a message
		// with messageSK set stores nothing. Each element must print as a number for Long.valueOf.
		for (int index = 0; index < employeeSkList.size(); index++) {
			tempGreetingMessage = getNewGreetingMessage(greetingMessage);
			Long employeeSk = Long.valueOf(employeeSkList.get(index)
					.toString());
			if (greetingMessage.getMessageSK() == null) {
				tempGreetingMessage.setPersonSK(employeeSk);
				entityManager.persist(tempGreetingMessage);
			}
		}
		entityManager.flush();
	}// End of saveGreetingMessage()

	/**
	 * @param greetingMessage
	 * @return the new GreetingMessage
	 * @throws Exception
	 * @description Creates a new instance of GreetingMessage and set all its
	 *              properties same as the greetingMessage details
	 */
	public GreetingMessage getNewGreetingMessage(
			GreetingMessage greetingMessage) throws Exception {
		// Copies every template field except the message key and person key; the caller sets the
		// person.
		GreetingMessage tempGreetingMessage = new GreetingMessage();
		tempGreetingMessage.setDateCreated(greetingMessage.getDateCreated());
		tempGreetingMessage.setMessage(greetingMessage.getMessage());
		tempGreetingMessage.setPartySK(greetingMessage.getPartySK());
		tempGreetingMessage.setUserCreated(greetingMessage.getUserCreated());
		tempGreetingMessage.setSiteID(greetingMessage.getSiteID());
		tempGreetingMessage.setStatus(greetingMessage.getStatus());
		tempGreetingMessage.setSubject(greetingMessage.getSubject());
		return tempGreetingMessage;
	}// End of getNewGreetingMessage

	/**
	 * TO retrieve the employee list of particular greetingMessage.
	 * 
	 * @param messageSK
	 * @param entityManager
	 * @return list holding the message details
	 * @throws Exception
	 */
	public ArrayList<GreetingMessage> fetchEmployeeListByID(Long messageSK,
			EntityManager entityManager) throws Exception {
		ArrayList<GreetingMessage> greetingMessageList = new ArrayList<GreetingMessage>();
		HashMap hmap = new HashMap();
		hmap.put("messageSk", messageSK);
		GreetingMessage mList = new GreetingMessage();
		ArrayList messageList = QueryManager.executeQuery(
				"getGreetingMessageSQL", hmap);
		// Fields come from the first row only. The list always holds exactly one bean, which stays
		// empty when no rows come back.
		if (messageList.size() > 0) {
			ArrayList message = (ArrayList) messageList.get(0);
			for (int count = 0; count < message.size(); count++) {
				mList.setMessageSK(Utilities
						.convertToLong(message.get(0).toString()));
				mList.setPersonSK(Utilities.convertToLong(message.get(1)
						.toString()));
				mList.setUserCreated(message.get(2).toString());
				mList.setDateCreated(Utilities.getTimeStamp(message.get(3)
						.toString()));
				mList.setEmployeeID(message.get(4).toString());
				mList.setEmployeeName(message.get(5).toString());
			}
		}

		greetingMessageList.add(mList);

		return greetingMessageList;
	}// end of fetchEmployeeListByID()

	/**
	 * @param entityManager
	 * @throws Exception
	 * @desc To delete the unwanted data from GreetingMessage.
	 */
	public void deleteGreetingMessages(EntityManager entityManager)
			throws Exception {
		ArrayList messageList = QueryManager.executeQuery(
				"getGreetingMessageDetailSQL", new HashMap());
		// The parameterless delete runs only when the detail query returns at least one row.
		if (messageList.size() > 0) {
			HashMap hmap = new HashMap();
			SQLUpdateManager.doDBTransaction("getGreetingMessageListSQL", hmap);
		}
	}


}// End of GreetingMessageDAOImpl()
