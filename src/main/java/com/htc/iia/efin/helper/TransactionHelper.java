/*
 * Moves voucher data between the web form, HTTP request parameters, search criteria and
 * Transaction entities. Each mapping method walks a map whose keys are entity or criteria property
 * names and whose values are form or request names, and copies each value by reflection through
 * BeanUtils. Names ending in Date are converted on the way: to a display string toward the form,
 * and to a Timestamp string toward the entity. toTransaction also builds the transaction type and
 * account lines and stamps fixed defaults. The approval, role-list and copy helpers prepare a
 * transaction or an SQL fragment for persistence, and all methods are static.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.VoucherProcessingConstants;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.efin.util.SearchCriteria;
import com.htc.iia.efin.util.TransactionAccountBulider;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;

public class TransactionHelper {

		private static Logger log = Logger.getInstance(TransactionHelper.class);
		
		
		/**
		 * This method is used to copy the values of 
		 * Entity Object to Form bean
		 * @param form
		 * @param entity
		 * @throws Exception
		 */
		public static void toFormBean(VoucherProcessingForm form ,Transaction entity)
				throws Exception {
			// The mapping's keys are Transaction property names and its values are form property
			// names, so the loop reads from the entity by key and writes to the form by value.
			HashMap<String, String> transactionMappings = VoucherProcessingConstants.getTransactionMapping();
			Iterator<String> transactionIterator = transactionMappings.keySet().iterator();
		
			while (transactionIterator.hasNext()) {
				String key = transactionIterator.next();
				String formPropertyName = transactionMappings.get(key);
				String value = BeanUtils.getSimpleProperty(entity,key);
				log.debug("Form Property name =" +formPropertyName+"eneity Property Name="+key+" Value ="+value);
				// Null values, as Utilities.isNull judges them, are skipped, so the form keeps
				// whatever it already held for that property.
				if(!Utilities.isNull(value)){
					if(formPropertyName.endsWith("Date")){
						value = Utilities.getDisplayDate(value);
					}
					BeanUtils.setProperty(form,formPropertyName,value);
				}
				
			}
			// The transaction type is set apart from the mapping because the form holds only its
			// SK, not the TransactionType object; a transaction with no type throws
			// NullPointerException here.
			Long value = entity.getTransactionType().getTransactionTypeSK();
			BeanUtils.setProperty(form,"transactionType",value);
		
			
	}
		
		
	/**
	 * Fills a Transaction from the form in four steps: mapped properties, then the type, then
	 * fixed defaults, then the account lines built from the form's hidden XML. Later steps
	 * overwrite earlier ones, so any mapped property that setDefaultValuesForTransaction also sets
	 * ends up with the default value.
	 */
	public static void toTransaction(VoucherProcessingForm form ,Transaction transaction,UserProfile profile)
		throws Exception {
		HashMap<String, String> transactionMappings = VoucherProcessingConstants.getTransactionMapping();
		Iterator<String> transactionIterator = transactionMappings.keySet().iterator();
	
		while (transactionIterator.hasNext()) {
			String key =  transactionIterator.next();
			String formPropertyName =  transactionMappings.get(key);
			// The direction is reversed from toFormBean: the form is read by the map's value and
			// the entity is written by its key.
			String value = BeanUtils.getSimpleProperty(form,formPropertyName);
			log.debug("Form Property name =" +formPropertyName+"entity Property Name="+key+" Value ="+value);
			if(!Utilities.isNull(value)){
				if(formPropertyName.endsWith("Date")){
					// Dates are parsed and then written back as the Timestamp's string form, so
					// BeanUtils can convert that string when it sets the entity's date property.
					value = Utilities.getTimeStamp(value).toString();
				}
				if(formPropertyName.endsWith("Description")){
					// Each double quote becomes two single quotes, so a description of say "A" is
					// stored as ''A''; party names get the same treatment below.
					value = value.replaceAll("\"", "''");
				}
				if(formPropertyName.endsWith("PartyName")){
					value = value.replaceAll("\"", "''");
				}
				
				BeanUtils.setProperty(transaction,key,value);
			}
		}
		TransactionType tranType = new TransactionType();
		String value = BeanUtils.getSimpleProperty(form,"transactionType");
		// The form's transactionType must be a numeric string; null or non-numeric text makes the
		// Long constructor throw NumberFormatException.
		tranType.setTransactionTypeSK(new Long(value));
		if(transaction.getDocTranNoFlag()!= null){
			tranType.setDocumentNumberEqualsTransactionNumber(transaction.getDocTranNoFlag());
		}
		transaction.setTransactionType(tranType);
	        // Defaults are applied before the accounts are built, so the builder receives a
	        // transaction whose status, flags and company ID are already set.
	        setDefaultValuesForTransaction(transaction,profile);		
		TransactionAccountBulider builder = new TransactionAccountBulider();
		log.debug(" Transaction Account XML "+form.getHdnTranAccountXML());
		ArrayList<TransactionAccount> transactionAccounts = builder.buildTranAccount(form.getHdnTranAccountXML(),profile,transaction);
		transaction.setTransactionAccounts(transactionAccounts);
		// When the form carries an updation-before-posting value, the current user becomes the
		// transaction's user and approver party, replacing any mapped values.
		if(!Utilities.isNull(form.getUpdationBeforePosting())){
			transaction.setUser(profile.getPrsFullName());		
			transaction.setApproverPartySK(profile.getPartySK());
		}	
		
	}
	
	/**
	 * Fills search criteria from request parameters: each map value names a parameter and each key
	 * names the criteria property it sets. Missing or null parameters leave the criteria property
	 * unchanged.
	 */
	public static void toSerachCriteria(HttpServletRequest request , SearchCriteria searchCriteria, HashMap<String, String> fieldMappings)
	throws Exception {

		Iterator<String> fieldIterator = fieldMappings.keySet().iterator();
	
		while (fieldIterator.hasNext()) {
			String key = fieldIterator.next();
			String criteriaPropertyName = fieldMappings.get(key);
			String value = request.getParameter(criteriaPropertyName);
			log.debug("Criteria Property name =" +criteriaPropertyName+"entity Property Name="+key+" Value ="+value);
			if(!Utilities.isNull(value)){
				if(criteriaPropertyName.endsWith("Date")){
					value = Utilities.getTimeStamp(value).toString();
				}
				BeanUtils.setProperty(searchCriteria,key,value);
			}
		}
	}
	/**
	 * Works like toSerachCriteria, but writes the request parameters onto a Transaction.
	 */
	public static void setRequestToTransaction(HttpServletRequest request , Transaction transaction, HashMap<String, String> fieldMappings)
	throws Exception {

		Iterator<String> fieldIterator = fieldMappings.keySet().iterator();
	
		while (fieldIterator.hasNext()) {
			String key = fieldIterator.next();
			String criteriaPropertyName = fieldMappings.get(key);
			String value = request.getParameter(criteriaPropertyName);
			log.debug("request Property name =" +criteriaPropertyName+"entity Property Name="+key+" Value ="+value);
			if(!Utilities.isNull(value)){
				if(criteriaPropertyName.endsWith("Date")){
					value = Utilities.getTimeStamp(value).toString();
				}
				BeanUtils.setProperty(transaction,key,value);
			}
		}
	}
	
	
	
	
	/**
	 * This method is used to set default values
	 * 
	 * @param transaction
	 */
	private static void setDefaultValuesForTransaction(Transaction transaction,UserProfile profile){

		// These defaults mark a new, unposted transaction: status Created, every review, approval,
		// deposit and settlement flag false, and the company taken from the user's profile.
		transaction.setAddSubtractFlag(new Long(1));
		transaction.setTransactionPosted(new Boolean(false));
		transaction.setStatus("Created");
		transaction.setBankDeposited(new Boolean(false));
		transaction.setChequeRealised(new Boolean(false));
		transaction.setInterestOverdue(new Boolean(false));
		transaction.setTransactionApproved(new Boolean(false));
		transaction.setTransactionReviewed(new Boolean(false));
		transaction.setDataUploaded(new Boolean(false));
		transaction.setSourceApplication("EFIN");
		transaction.setTranType("ACTR");
		transaction.setCompanyID(profile.getCompanyID());	
		transaction.setSettled(new Boolean(false));

	}
	
	
	/**
	 * This method appends the role SKs as a comma separated list,
	 * or "null" when there are no roles
	 * 
	 * @param roles
	 */
	public static void prepareRoleSQL(ArrayList<?> roles ,StringBuffer rolesSQL){
		
		// For roles with SKs 3 and 7 the buffer gains "3,7,", and the last comma is then removed
		// to leave "3,7". An empty list appends the literal "null". Text already in the buffer is
		// kept, and every element must be a Role or the cast throws ClassCastException.
		if(roles.size()>0){
			for(int i=0;i<roles.size();i++){
				Role role = (Role)roles.get(i);
				rolesSQL.append(role.getRoleSK());
				rolesSQL.append(",");
			}
			if(rolesSQL !=null){
				int position=rolesSQL.lastIndexOf(",");
				rolesSQL.replace(position,(position+1),"");
				log.info("Role---------->"+rolesSQL);
			}
		}else{
			rolesSQL.append("null");
		}
			
	}
	
	/**
	 * Stamps the current user, time and role onto a transaction that is being approved or
	 * rejected; the approval flag itself is expected to be set already.
	 */
	public static void setTransactionDetailsForApproval(Transaction transaction,UserProfile profile){
		/**
		 * set the values for persisting in DB
		 */
		transaction.setTransactionReviewed(transaction.getTranApproved());
		// Reviewed first mirrors the approval flag. A reject-all value of R overrides it, so the
		// transaction ends up not approved but reviewed.
		if("R".equals(transaction.getRejectAll())){
			transaction.setTranApproved(new Boolean(false));
			transaction.setTransactionReviewed(new Boolean(true));
		}	
		transaction.setApprovedBy(profile.getUserName());
		transaction.setReviewedBy(profile.getUserName());
		transaction.setApprovedDate(Utilities.now());
		transaction.setReviewedDate(Utilities.now());
		transaction.setUserCreated(profile.getUserName());
		transaction.setDateCreated(Utilities.now());
		transaction.setUser(profile.getUserName());
		transaction.setUserModified(profile.getUserName());
		transaction.setApproverPartySK(profile.getPartySK());
		transaction.setApproverRoleSK(profile.getPrimaryRoleSK());	
		transaction.setCompanyID(profile.getCompanyID());
	}
		
	
	/**
	 * Makes the destination a new, unsaved duplicate of the source. It copies every bean property,
	 * then clears the key, number and date, and rebuilds the account lines as new objects whose
	 * keys are cleared and whose flags are reset.
	 */
	public static void copyTransaction(Transaction transactionSource, Transaction transactionDest) throws Exception{

		BeanUtilsBean beanUtilsBean = new BeanUtilsBean();
		// Converters with a null default let null source values copy as null instead of failing.
		// They are registered on this copy's own instance, so the shared converters (the form
		// population of Struts) stay as they are.
		beanUtilsBean.getConvertUtils().
			register(new org.apache.commons.beanutils.converters.BigDecimalConverter(null), BigDecimal.class);
		beanUtilsBean.getConvertUtils().
			register(new org.apache.commons.beanutils.converters.SqlTimestampConverter(null), Timestamp.class);
		beanUtilsBean.getConvertUtils().
			register(new org.apache.commons.beanutils.converters.LongConverter(null), Long.class);
		
		beanUtilsBean.copyProperties(transactionDest, transactionSource);
		transactionDest.setTransactionSK(null);
		transactionDest.setTransactionNumber("");
		transactionDest.setTransactionDate(null);
		
		TransactionAccount tranAccountDest = null;
		ArrayList<TransactionAccount> tranAccountsSource = transactionSource.getTransactionAccounts();
		ArrayList<TransactionAccount> tranAccountsDest = new ArrayList();
		
		// The source must have a non-null account list, or the loop throws NullPointerException;
		// each line gets its own new TransactionAccount rather than a shared reference.
		for (TransactionAccount tranAccountSource : tranAccountsSource) {
			tranAccountDest = new TransactionAccount();
			beanUtilsBean.copyProperties(tranAccountDest, tranAccountSource);
			tranAccountDest.setTransactionAccountSK(null);
			setDefaultValuesForTranAccount(tranAccountDest);
			tranAccountsDest.add(tranAccountDest);
		}
		
		// Dependencies are cleared so the duplicate does not carry over the source's links to
		// other transactions.
		transactionDest.setTransactionDependencies(null);
		transactionDest.setTransactionAccounts(tranAccountsDest);
	}
	
	/**
	 * Resets the review, approval and asked flags on a copied account line, so the line starts
	 * unreviewed and unapproved.
	 */
	private static void setDefaultValuesForTranAccount(TransactionAccount tranAccount) {
		tranAccount.setTransactionReviewed(new Boolean(false));
		tranAccount.setTransactionApproved(new Boolean(false));
		tranAccount.setCustomerSupplierAsked(new Boolean(false));
		tranAccount.setGLAccountAsked(new Boolean(false));
		tranAccount.setProfitCenterAsked(new Boolean(false));
		tranAccount.setDebitCreditAsked(new Boolean(false));
		
	}
}
