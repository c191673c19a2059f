/*
 * Saves or reads a business partner through BusinessPartnerAPI and wraps it in a SupplierVO filled
 * with purchase history read from SupplierDAO. save and getSupplier both end by calling
 * getHistory, which sets single summary values, and then getHistoryInformation, which reads the
 * current financial year and month, builds twelve-month amount maps for the current and previous
 * year with populateFianancialYear and populateLY, and stores them with their totals and month
 * labels. getFinancialMonths repeats the same month-label walk on its own. Every method is static
 * and the class holds no fields, so nothing is shared between calls.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.SupplierConstants;
import com.htc.iia.purchase.dao.SupplierDAO;
import com.htc.iia.purchase.dao.impl.SupplierDAOImpl;
import com.htc.iia.purchase.vo.SupplierVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class SupplierLogic {

  public SupplierLogic() {
  }

  /**
   * A null or zero SK means a new partner and goes to createBusinessPartner; any other SK is
   * updated. The history is then read with the SK and company ID of the VO the API returned, not
   * the one passed in.
   */
  public static SupplierVO save(BusinessPartnerVO businessPartnerVO) throws Exception
  {
    if(businessPartnerVO.getBusinessPartnerSK() != null && businessPartnerVO.getBusinessPartnerSK() != 0){
      businessPartnerVO=(BusinessPartnerVO)BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
    }else{
      businessPartnerVO=(BusinessPartnerVO)BusinessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
    }
    
    SupplierVO supplierVO = new SupplierVO();
        supplierVO.setBusinessPartnerVO(businessPartnerVO);
        getHistory(supplierVO,businessPartnerVO.getBusinessPartnerSK(),businessPartnerVO.getCompanyID());
        getHistoryInformation(supplierVO,businessPartnerVO.getBusinessPartnerSK());
        return supplierVO;
  }

  public static BusinessPartnerVO search(BusinessPartnerVO businessPartnerVO) throws Exception{
    businessPartnerVO=(BusinessPartnerVO)BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
    return businessPartnerVO;
  }

  public static boolean delete(BusinessPartnerVO businessPartnerVO) throws Exception{
    return BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
  }

  /**
   * Each of the four DAO calls fills one field from the first cell of its first row. When a call
   * returns null or no rows, that field is left unset rather than cleared.
   */
  public static void getHistory(SupplierVO supplierVO, Long supplierSK, String companyID)throws Exception{

     SupplierDAO supplierDAO = SupplierDAOImpl.getInstance();
     ArrayList tempList = supplierDAO.getSupplierFrom(supplierSK,companyID);

     if(tempList != null && tempList.size() > 0){
         ArrayList row = (ArrayList)tempList.get(0);
         // The cell is cast to String, so the DAO must return text here; getValue turns an empty
         // value into the literal "NULL".
         supplierVO.setSupplierSince(getValue((String) row.get(0)));
     }
     tempList = supplierDAO.getLastPurchasaeDate(supplierSK,companyID);
     if(tempList != null && tempList.size() > 0){
         ArrayList row = (ArrayList)tempList.get(0);
         supplierVO.setLastpurchaseDate(getValue((String) row.get(0)));
     }

     // The two transaction calls differ only in the format string handed to the DAO; their results
     // become the month-to-date and year-to-date values.
     tempList = supplierDAO.getTransactionDetails(supplierSK,"mm/yyyy",companyID);
     if(tempList != null && tempList.size() > 0){
         ArrayList row = (ArrayList)tempList.get(0);
         supplierVO.setMonthToDateTransaction(getValue((String) row.get(0)));
     }

     tempList = supplierDAO.getTransactionDetails(supplierSK,"yyyy",companyID);
     if(tempList != null && tempList.size() > 0){
         ArrayList row = (ArrayList)tempList.get(0);
         supplierVO.setYearToDateTransaction(getValue((String) row.get(0)));
     }
   }

  /**
   * Only the SK and the type "SUPPLIER" are set on the search VO before it is sent to the API. The
   * same steps as the end of save then follow.
   */
  public static SupplierVO getSupplier(Long supplierSK, String companyID)throws Exception{

    SupplierVO supplierVO = new SupplierVO();
    BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

    businessPartnerVO.setBusinessPartnerSK(supplierSK);
    businessPartnerVO.setBusinessPartnerType("SUPPLIER");
    businessPartnerVO=search(businessPartnerVO);
    supplierVO.setBusinessPartnerVO(businessPartnerVO);
    getHistory(supplierVO,supplierSK,companyID);
    getHistoryInformation(supplierVO,supplierSK);
    return supplierVO;

  }
  
  /**
   * accountHistoryInfo ends with three lists: index 0 holds the twelve current-year amounts, index
   * 1 the twelve previous-year amounts and index 2 the twelve month labels. The totals of the
   * first two are also set on the VO.
   */
  public static void getHistoryInformation(SupplierVO supplierVO, Long supplierSK) throws Exception{
    
    LinkedHashMap curLHMapHist = new LinkedHashMap();
    LinkedHashMap preLHMapHist = new LinkedHashMap();
    ArrayList accountHistoryInfo = new ArrayList();

    SupplierDAO supplierDAO = SupplierDAOImpl.getInstance();
    String currentPeriod = "CO";
    // Only the first row is read, as current year, previous year and financial month name, in that
    // column order.
    ArrayList finyearList = supplierDAO.getFinancialYearAndMonth(currentPeriod);
    
    if(finyearList != null && finyearList.size() > 0){
      ArrayList row = (ArrayList)finyearList.get(0);
      Long currentYear = com.htc.iia.framework.util.Utilities.convertToLong((String) row.get(0));      
      Long previousYear = com.htc.iia.framework.util.Utilities.convertToLong((String)row.get(1));
      String financialMonth=(String)row.get(2);    

      // The account rows are read for previousYear-1 up to currentYear and shared by both populate
      // methods. Each row is expected to hold month name, year and amount.
      ArrayList accountHistory = supplierDAO.getSupplierAccountsInforamtion(supplierSK,(previousYear-1),currentYear);
      
      
      LinkedHashMap curLiHashMap = populateFianancialYear(curLHMapHist,accountHistory,financialMonth,currentYear);
      LinkedHashMap preLiHashMap = populateLY(preLHMapHist,accountHistory,financialMonth,currentYear);
      
      Collection curValCollection = curLiHashMap.values();
      Collection preValCollection = preLiHashMap.values();
      
      ArrayList currentValueList = new ArrayList();
      ArrayList preValueList = new ArrayList();
      Iterator curIter = curValCollection.iterator();
      Iterator preIter = preValCollection.iterator();
      // Values are copied in the maps' insertion order, so list position k is the k-th month of
      // the financial year.
      for(int i=0; curIter.hasNext(); i++){
        currentValueList.add(i,curIter.next().toString());
      }
      for(int j=0; preIter.hasNext(); j++){
        preValueList.add(j,preIter.next().toString());
      }
      accountHistoryInfo.add(0,currentValueList);
      supplierVO.setCurrentYearTotal(getTotalAmount(currentValueList).toString());
      accountHistoryInfo.add(1,preValueList);
      supplierVO.setPreviousYearTotal(getTotalAmount(preValueList).toString());  
      
      int financeMon = com.htc.iia.purchase.constants.SupplierConstants.getMonth(financialMonth);
      // The value is lowered by two because each loop adds one month before formatting and
      // Calendar months start at 0. If getMonth returns 4, MONTH is set to 2 (March) and the first
      // label is April. A result of 1 gives MONTH -1, which the lenient default Calendar reads as
      // December of the year before.
      financeMon = financeMon - 2;

      Calendar c = Calendar.getInstance();
      // Day 1 is set first so that setting or adding months never runs past a short month's end
      // and into the next one.
      c.set(Calendar.DAY_OF_MONTH, 1);
      c.set(Calendar.MONTH, financeMon);
      c.set(Calendar.YEAR, currentYear.intValue());
      // Five pattern letters give the full month name in the default locale, the same form the
      // populate methods compare against the rows.
      SimpleDateFormat sf = new SimpleDateFormat("MMMMM");
      ArrayList monthList = new ArrayList();
      for(int k=0;k<12;k++){
              c.add(Calendar.MONTH,1);
              String financeMonth= sf.format(c.getTime());
              monthList.add(k,financeMonth);
      }
      accountHistoryInfo.add(2,monthList);
      
    }
  // When there is no financial year row, the VO gets an empty list and its year totals stay unset.
  supplierVO.setAccountHistoryInfo(accountHistoryInfo);
  }
  
  /**
   * For each of the twelve financial months it builds "Month:year" from the calendar's real year
   * and takes the amount of the first row whose trimmed month and year match, ignoring case. Later
   * duplicates are skipped, and unmatched months get Integer 0. Walking April to March from year
   * Y, a January row must read "January:Y+1", yet it is stored under "January:Y". The passed map
   * is filled and returned.
   */
  private static LinkedHashMap populateFianancialYear(LinkedHashMap hMapHistory, ArrayList arrListHistory, String financialMonth, Long currentYear) throws Exception{
    
      int financeMonth = com.htc.iia.purchase.constants.SupplierConstants.getMonth(financialMonth);
      financeMonth = financeMonth - 2;

      Calendar c = Calendar.getInstance();
      c.set(Calendar.DAY_OF_MONTH, 1);
      c.set(Calendar.MONTH, financeMonth);
      c.set(Calendar.YEAR, currentYear.intValue());

      SimpleDateFormat sf = new SimpleDateFormat("MMMMM");

      for(int i=0;i<12;i++){
          c.add(Calendar.MONTH,1);
          String currentMonth= sf.format(c.getTime());
          String key1 = currentMonth+":"+c.get(Calendar.YEAR);
          boolean currFlag = false;
          if(arrListHistory != null && arrListHistory.size() > 0)
            for(int j=0; j<arrListHistory.size(); j++){
                ArrayList arrList = (ArrayList)arrListHistory.get(j);     
                if(arrList != null && arrList.size() > 0){
                String str=(arrList.get(0).toString().trim()+":"+(arrList.get(1)).toString());
                    if(key1.equalsIgnoreCase(str)  && currFlag == false){
                      // Storing under currentYear keeps all twelve keys on one year; month names
                      // cannot repeat in twelve steps, so no key is overwritten.
                      key1 = currentMonth+":"+currentYear.intValue();
                      hMapHistory.put(key1,arrList.get(2));
                      currFlag = true;
                    }
                }
            }
          if(currFlag == false){        
            key1 = currentMonth+":"+currentYear.intValue();
            hMapHistory.put(key1,new Integer(0));
          }
      }
      return hMapHistory;
  }
  
  /**
   * Same walk, with each month matched one calendar year earlier and stored under currYear-1. From
   * April with year Y, April matches "April:Y-1" and January matches "January:Y".
   */
  private static LinkedHashMap populateLY(LinkedHashMap lhMapHistory, ArrayList arrListHistory, String strFinancialMon, Long currYear) throws Exception{
    
      int financeMon = com.htc.iia.purchase.constants.SupplierConstants.getMonth(strFinancialMon);
      financeMon = financeMon - 2;

      Calendar c = Calendar.getInstance();
      c.set(Calendar.DAY_OF_MONTH, 1);
      c.set(Calendar.MONTH, financeMon);
      c.set(Calendar.YEAR, currYear.intValue());
 
      SimpleDateFormat sf = new SimpleDateFormat("MMMMM");

      for(int i=0;i<12;i++){
          c.add(Calendar.MONTH,1);
          c.set(Calendar.YEAR,(c.get(Calendar.YEAR)-1));
          String prevMonth= sf.format(c.getTime());
          String key2 = prevMonth+":"+c.get(Calendar.YEAR);
          // The year is put back before the next add; without this the decrements would pile up
          // and each month would move one more year back.
          c.set(Calendar.YEAR,(c.get(Calendar.YEAR)+1));
          boolean prevFlag = false;
          if(arrListHistory != null && arrListHistory.size() > 0)
          for(int j=0; j<arrListHistory.size(); j++){
              ArrayList arrList = (ArrayList)arrListHistory.get(j);
              if(arrList != null && arrList.size() > 0){
                  String str=(arrList.get(0).toString().trim()+":"+(arrList.get(1)).toString());                
                  if(key2.equalsIgnoreCase(str) && prevFlag == false){
                    key2 = prevMonth+":"+(currYear.intValue()-1);
                    lhMapHistory.put(key2,arrList.get(2));
                  prevFlag = true;
                  }                 
              }            
          } 
          if(prevFlag == false){
            key2 = prevMonth+":"+(currYear.intValue()-1);
            lhMapHistory.put(key2,new Integer(0));
          }
      }
      return lhMapHistory;
  }

  /**
   * Returns the same twelve labels that getHistoryInformation stores at index 2, or an empty list
   * when no financial year row exists.
   */
  public static ArrayList<String> getFinancialMonths() throws Exception{
    ArrayList<String> monthList = new ArrayList();
      
    SupplierDAO supplierDAO = SupplierDAOImpl.getInstance();
    String currentPeriod = "CO";
    ArrayList finyearList = supplierDAO.getFinancialYearAndMonth(currentPeriod);
    
    if(finyearList != null && finyearList.size() > 0){
        ArrayList row = (ArrayList)finyearList.get(0);
        Long currentYear = com.htc.iia.framework.util.Utilities.convertToLong((String) row.get(0));      
        String financialMonth=(String)row.get(2);
        int financeMon = com.htc.iia.purchase.constants.SupplierConstants.getMonth(financialMonth);
        financeMon = financeMon - 2;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, financeMon);
        c.set(Calendar.YEAR, currentYear.intValue());
        SimpleDateFormat sf = new SimpleDateFormat("MMMMM");
        for(int k=0;k<12;k++){
        c.add(Calendar.MONTH,1);
        String financeMonth= sf.format(c.getTime());
        monthList.add(k,financeMonth);
        }
    }
    return monthList;
  }

  /**
   * Each entry must be text that BigDecimal can parse, such as the "0" from the Integer fillers;
   * otherwise it throws NumberFormatException. An empty list sums to 0.
   */
  private static BigDecimal getTotalAmount(ArrayList amount){
      BigDecimal total = new BigDecimal("0");
  for (int i=0;i<amount.size();i++){
        total = total.add(new BigDecimal((String) amount.get(i)));
    }
      return total;
  }

  /**
   * Whatever Utilities.isNull accepts becomes the four-letter text "NULL", which callers then see
   * as a value.
   */
  private static String getValue(String value){
    String retValue="";
    if(com.htc.iia.framework.util.Utilities.isNull(value)){
      retValue="NULL";
    }else{
      retValue=value;
    }
    return retValue;
  }
  
  
}
