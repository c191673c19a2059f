/*
 * Produces document numbers in three steps. The request's document date resolves a year through a
 * period query, and that year, together with the code and company, selects a header through a
 * named JPA query. The header's history counter is then incremented, merged and flushed, after
 * which NumberGenerationHelper flattens the header and history into a map that is formatted as
 * prefix, separator, optional appended content, padded counter, separator and suffix. One lazily
 * created instance serves callers, and the public generateNumber holds that instance's lock for
 * the whole sequence.
 */
package com.htc.iia.components.numbergenerator.dao.impl;

import com.htc.iia.components.numbergenerator.co.NumberGenerationHelper;
import com.htc.iia.components.numbergenerator.co.StringPadder;
import com.htc.iia.components.numbergenerator.constants.NumberGeneratorConstants;
import com.htc.iia.components.numbergenerator.dao.NumberGeneratorDAO;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHeader;
import com.htc.iia.components.numbergenerator.db.NumberGeneratorHistory;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class NumberGeneratorDAOImpl implements NumberGeneratorDAO{
	
	static final Logger log = Logger.getInstance(NumberGeneratorDAOImpl.class);
	private  static NumberGeneratorDAOImpl numberGeneratorDAOImpl=null;
	
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized NumberGeneratorDAO getInstance(){
		if(numberGeneratorDAOImpl==null){
					numberGeneratorDAOImpl= new NumberGeneratorDAOImpl();
		}
		return numberGeneratorDAOImpl;
	}
	
        @Override
	public String generateNumber(EntityManager entityManager,NumberGeneratorIB numberGeneratorvo) throws Exception{
            System.out.println("NUMBER GENERATION");
		try{
			// Holding the instance lock across the read, increment, flush and format keeps two
			// threads that use the singleton from taking the same counter value within this
			// process.
			synchronized (this) {
				String generatedNumber ="";
				
				//Fetch Information corresponding to the Number generator
				String numberGenerationCode = numberGeneratorvo.getNumberGenCode();
				BigDecimal year = getYear(numberGeneratorvo);
				StringBuffer contentToAppend = new StringBuffer();
				
				NumberGeneratorHeader headerInformation = fetchNumGenProperties(entityManager,numberGenerationCode,year,numberGeneratorvo.getCompanyID());
				
				// A header whose key is null stops here, before the counter is changed. Past this
				// point the counter is advanced and flushed before the string is built, so a later
				// formatting failure happens after the update has been sent.
				if(headerInformation.getNumberGenerationHeaderSK()==null){
					throw new Exception ("No number generation entity found for the document this year.");
					
				}
				//Update number generation details and increment the counter.
				NumberGeneratorHistory historyInformation = updateNumberGenerationDetails(entityManager,headerInformation);
				
				//Convert to VO
				NumberGeneratorIB numGenInfoBean = NumberGenerationHelper.convertToVO(historyInformation,headerInformation);
				
				//Append contents
				if(numberGeneratorvo.getPrefixAppender() != null){
					// Each appender element is followed by the header's separator, so ["A","B"]
					// with "-" gives "A-B-". This text reaches the result only when the header is
					// multi element.
					ArrayList<String> contentList = numberGeneratorvo.getPrefixAppender();
					for(String content : contentList ){
						contentToAppend.append(content);
						contentToAppend.append(numGenInfoBean.getInformation().get(NumberGeneratorConstants.SEPARATOR.getConstantName()));
					}
				}
				
				//Build contents and generate the number
				generatedNumber = generateNumber(numGenInfoBean, contentToAppend.toString());
				
				return generatedNumber;
			}
		
		}catch (Exception ex) {
			// Rethrows with the message only, dropping the original exception type and cause.
			throw new Exception(ex.getMessage());
			
		}
	}
	
	/**
	 * This method fetches information about the number generation .
	 * @param entityManager
	 * @param numberGenerationCode
	 * @param year
	 * @param companyID
	 * @return numGen Number Generation Header
	 * @throws Exception-exception
	 */
	private  NumberGeneratorHeader fetchNumGenProperties(EntityManager entityManager, String numberGenerationCode,  BigDecimal year, Long companyID) throws Exception{
		
		NumberGeneratorHeader header = null;
		// getSingleResult throws when no header, or more than one, matches the code, year and
		// company. The log line that follows then requires the header to carry a history.
		Query numberGenerationInformation = entityManager.createNamedQuery(NumberGeneratorConstants.NUMBERGENERATOR_NAMEDQUERY.getConstantName());
		numberGenerationInformation.setParameter(NumberGeneratorConstants.NUMBERGENERATOR_CODE.getConstantName(), numberGenerationCode);
		numberGenerationInformation.setParameter(NumberGeneratorConstants.NUMBERGENERATOR_YEAR.getConstantName(), year);
		numberGenerationInformation.setParameter(NumberGeneratorConstants.COMPANY_ID.getConstantName(), companyID);
		try {
			header = (NumberGeneratorHeader) numberGenerationInformation.getSingleResult();
			log.info(header.getNumberGenerationHistory().getLastGeneratedNumber());
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}		
		return header;
	}
	
	
	/**
	 * This method increments the last generated number of the header's history record
	 * and merges it, in order to get the next number in sequence.
	 * @param entityManager
	 * @param numberGenerationHeader
	 * @return historyInformation
	 * @throws Exception-exception
	 */
	private NumberGeneratorHistory updateNumberGenerationDetails(EntityManager entityManager,
			NumberGeneratorHeader numberGenerationHeader) throws Exception{
		
		NumberGeneratorHistory historyInformation = null;
		
		Long lastGeneratedNumber;
		historyInformation = numberGenerationHeader.getNumberGenerationHistory();
		
		// The stored value is unboxed, so a null last number throws here. Otherwise 41 becomes 42,
		// set on the same history object that is returned.
		lastGeneratedNumber = numberGenerationHeader.getNumberGenerationHistory().getLastGeneratedNumber()+(new Long(1));
		log.info(lastGeneratedNumber);
		
		historyInformation.setLastGeneratedNumber(lastGeneratedNumber);
		try {
			// merge followed by flush pushes the new counter to the database now rather than at
			// commit.
			entityManager.merge(historyInformation);
			entityManager.flush();
			
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
			
		}			
		return historyInformation;
	}
	
	/**
	 * This method is used to build the final string that will be used as the generated number.
	 * @param numberGeneratorInfoBean  the header and history information of the number generator
	 * @param contentToAppend  content placed after the prefix for multi element numbers
	 * @return formattedString  the generated number
	 */
	private String generateNumber(NumberGeneratorIB numberGeneratorInfoBean,String contentToAppend){
		StringPadder stringPadder =new StringPadder();
		
		log.info((Boolean) numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.MULTI_ELEMENT.getConstantName()));
		boolean isMultiElement = (Boolean) numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.MULTI_ELEMENT.getConstantName());
		String lastGeneratedNumber = ((Long) numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.LAST_GENERATED_NUMBER.getConstantName())).toString();
		BigDecimal maxChar = (BigDecimal) numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.MAXIMUM_CHAR.getConstantName());
		StringBuffer formattedString= new StringBuffer();
		
		// A null header separator was stored as "", in which case the parts are joined with
		// nothing between them.
		String separator = numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.SEPARATOR.getConstantName()).toString();
		
		if(!isMultiElement){
			formattedString.append(numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.PREFIX.getConstantName())+separator);
		}
		else{
			formattedString.append(numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.PREFIX.getConstantName())+separator+contentToAppend);
		}
		
		// intValueExact throws ArithmeticException when the maximum has a fractional part or falls
		// outside int range. The separator is added after the counter even when the suffix is
		// empty.
		formattedString.append(stringPadder.leftPad(lastGeneratedNumber, "0", maxChar.intValueExact())+separator);
		formattedString.append(numberGeneratorInfoBean.getInformation().get(NumberGeneratorConstants.SUFFIX.getConstantName()));
		return formattedString.toString();
	}
	
	
	/**
	 * Looks up the period row for the code and the document date, after converting the date with
	 * Utilities.getDBDateFromTimestamp, then parses the first column of the first row as the year.
	 * With no row, or a null or empty first column, the year stays 0. A first column of "12"
	 * yields 12, while non-numeric text throws NumberFormatException.
	 */
	private BigDecimal getYear(NumberGeneratorIB numberGeneratorIB) throws Exception
    {
        Long year = new Long(0);
        ArrayList row;
        HashMap<String,String> hMapParams = new HashMap<String,String>();
        hMapParams.put(NumberGeneratorConstants.NUMBERGENERATOR_CODE.getConstantName(), numberGeneratorIB.getNumberGenCode());
        
        hMapParams.put(NumberGeneratorConstants.QUERY_PARAM_NAME_SYSDATE.getConstantName(), Utilities.getDBDateFromTimestamp(numberGeneratorIB.getDocumentDate()));
        
        ArrayList arrListPeriodInfo = QueryManager.executeQuery(NumberGeneratorConstants.QUERY_NAME_CURRENT_PERIOD_SQL.getConstantName(), hMapParams,0,1);
       
        if ( arrListPeriodInfo.size() > 0 )
        {
            row = (ArrayList)arrListPeriodInfo.get(0);
            String periodSK = (String)row.get(0);
            if (periodSK != null && periodSK.length() > 0 && row.get(0)!=null ) {
                year = new Long((String) row.get(0));
            }
        }

        return new BigDecimal(year.longValue());
    }
        
	
}
