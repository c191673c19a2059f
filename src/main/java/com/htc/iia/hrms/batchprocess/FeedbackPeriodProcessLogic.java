/*
 * Builds one year of monthly feedback periods from a start timestamp and hands them to the HRMS
 * batch DAO for saving. batchProcess first derives the whole list through setFeedbackPeriods. It
 * then asks the DAO's isFeedbackPeriodExists about the start date, saving the list only when that
 * call returns true and logging otherwise. Each period runs from its start to the day before the
 * same day of the next month, and each later period begins one month after the previous one.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;
import com.htc.iia.hrms.db.FeedbackPeriods;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Generates the monthly feedback periods for one year, beginning at the given start date.
 */
    public class FeedbackPeriodProcessLogic  {

	private static final Logger log = Logger.getInstance(FeedbackPeriodProcessLogic.class);
	private static FeedbackPeriodProcessLogic instance;

	/**
	 * Each call creates a new object and overwrites the static field, so no instance is shared
	 * between calls.
	 */
	public static FeedbackPeriodProcessLogic getInstance() {
		instance = new FeedbackPeriodProcessLogic();
		return instance;
	}

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		 return HRMSBatchProcessDAOImpl.getInstance();
	}

    public FeedbackPeriodProcessLogic()
    {
    	
    } 
    	 /**
    	  * The list is built before the DAO check, so it is computed even when nothing ends up
    	  * saved.
    	  */
    	 public void batchProcess(EntityManager entityManager, Timestamp startDate) throws Exception {
    		
    		log.info("start date----->"+startDate); 
    		ArrayList<FeedbackPeriods>  feedbackperiods =setFeedbackPeriods(startDate);
    		if(getHRMSBatchProcessDAO().isFeedbackPeriodExists(entityManager,startDate))
    			getHRMSBatchProcessDAO().saveFeedbackPeriods(entityManager, feedbackperiods);
     		 else
     			 log.info("Feedback period already exists.");
     	}
    
    	
       private static ArrayList<FeedbackPeriods> setFeedbackPeriods(Timestamp startDate)  throws Exception
       {
        log.info("inside setFeedbackPeriods");
        ArrayList<FeedbackPeriods> feedbackPeriods = new ArrayList<FeedbackPeriods>();
        log.info("inside setFeedbackPeriods"+" startDate======>"+startDate);
      	    // The last day is the start plus one year minus one day. getMonths over that span,
      	    // plus one, sets how many periods the loop makes: if getMonths reports 11 for such a
      	    // span, twelve periods result.
      	    Timestamp endDate=Utilities.addYears(startDate,1);
      	    log.info("inside setFeedbackPeriods"+" endDate======>"+endDate);
      	 	endDate=Utilities.addDays(endDate,-1);
      	 	log.info("inside setFeedbackPeriods"+" 2222222222 endDate======>"+endDate);
      	 	int numberOfMonths=Utilities.getMonths(startDate, endDate);
      	 	log.info("inside setFeedbackPeriods"+" 2222222222 numberOfMonths======>"+numberOfMonths);
      	 	numberOfMonths=numberOfMonths+1;
    	    for(int i=0;i<numberOfMonths;i++)
    	    {          
    	      	FeedbackPeriods feedbackPeriod=new FeedbackPeriods();
    	      	feedbackPeriod.setFeedbackPeriodSK(null);
    	      	feedbackPeriod.setFeedbackTypeSK(null);
    	      	
    	      	if(i==0)
    	      		{
    	      		feedbackPeriod.setFromDate(startDate);
    	      		Timestamp firstEndDate=Utilities.addMonths(startDate, 1);
    	      		firstEndDate=Utilities.addDays(firstEndDate, -1);
    	      		feedbackPeriod.setToDate(firstEndDate);
    	      		}
    	        else
    	        	{
    	        	// The parameter itself is advanced, so every later pass starts one month after
    	        	// the previous period's start. The appraisal year and period name below are
    	        	// also read from this moved date.
    	        	startDate=Utilities.addMonths(startDate, 1);
    	        	feedbackPeriod.setFromDate(startDate);
    					Timestamp nextEndDate=Utilities.addMonths(startDate, 1);
    					nextEndDate=Utilities.addDays(nextEndDate, -1);
    					feedbackPeriod.setToDate(nextEndDate);
    					
    	        	}          
    	       	// The appraisal year passes through a string before becoming a Long. The company
    	       	// ID is fixed at 1 and the status at OPEN for every new period.
    	       	feedbackPeriod.setAppraisalYear(Long.valueOf(String.valueOf(Utilities.getYear(startDate))));
    	       	feedbackPeriod.setCompanyID(new Long(1));					
    	       	feedbackPeriod.setUserCreated(BatchProcessAdapter.getUserCreated());
    	       	feedbackPeriod.setUserModified(null);
    	       	feedbackPeriod.setDateCreated(Utilities.now());
    	       	feedbackPeriod.setDateModified(null);
    	       	feedbackPeriod.setFeedbackCategory(null);
    	      	feedbackPeriod.setStatus("OPEN");

    	      	
    	      	int month=Utilities.getMonth(startDate);
    	      	// The month from getMonth is raised by one before its abbreviation is looked up,
    	      	// and the year is appended to form the feedback ID.
    	      	month=month+1;
    			log.info("monnnnnnnnnnnnnnnnnnnth===="+month);
    	      	String periodName= Utilities.getMonthAbbreviation(month);
    	      	periodName= periodName+Utilities.getYear(startDate);
    	      	log.info("periodName=========>"+periodName);
    	      	feedbackPeriod.setFeedbackID(periodName);
    	     
    	    feedbackPeriods.add(feedbackPeriod);
    	    }
          
          
         
        return feedbackPeriods;
      }
      
    	
}
