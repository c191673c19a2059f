/*
 * Builds one javax.mail SearchTerm step by step for MailReader and MailDecomposer. Each setter
 * makes a subject, sender or received-date term through MailUtility and either replaces the
 * current term or combines it with that term. A null term replaces, "OR" in any case ORs, and any
 * other non-null value ANDs. For example, setSubject(null, s) then setFromString("OR", f) then
 * setReceivedDate("AND", c, d) gives (subject OR from) AND date.
 */
package com.htc.iia.framework.mail;

import com.htc.iia.framework.mail.util.MailUtility;

import java.util.Date;

import javax.mail.search.FromStringTerm;
import javax.mail.search.ReceivedDateTerm;
import javax.mail.search.SearchTerm;
import javax.mail.search.SubjectTerm;

public class SearchCriteria {

    /**
     * Null until a setter runs, so getSearchTerm returns null for a fresh instance.
     */
    private SearchTerm searchTerm = null;
    private static final String OR = "OR";
    
    public void setSubject(String term, String subject) {
        SubjectTerm subjectTerm = MailUtility.getSubjectTerm(subject);

        // Passing null discards whatever earlier calls built, so only the first call should pass
        // null.
        if(term == null)
            searchTerm = subjectTerm;
        else if(term.equalsIgnoreCase(OR))
            searchTerm = MailUtility.getOrTerm(this.searchTerm, subjectTerm);
        else 
            searchTerm = MailUtility.getAndTerm(this.searchTerm, subjectTerm);
    }
    
    public void setFromString(String term, String emailID) {
        FromStringTerm fromStrTerm = MailUtility.getFromTerm(emailID);
        
        if(term == null)
            searchTerm = fromStrTerm;
        else if(term.equalsIgnoreCase(OR))
            searchTerm = MailUtility.getOrTerm(this.searchTerm, fromStrTerm);
        else 
            searchTerm = MailUtility.getAndTerm(this.searchTerm, fromStrTerm);
        
    }
    
    public void setReceivedDate(String term,int comparision,Date receivedDate) {
        ReceivedDateTerm receivedDateTerm = 
                                MailUtility.getReceivedDateTerm(comparision, receivedDate);

        if(term == null)
            searchTerm = receivedDateTerm;
        else if(term.equalsIgnoreCase(OR))
            searchTerm = MailUtility.getOrTerm(this.searchTerm, receivedDateTerm);
        else 
            searchTerm = MailUtility.getAndTerm(this.searchTerm, receivedDateTerm);
    }
    
    public SearchTerm getSearchTerm(){
        return searchTerm;
    }
    
}
