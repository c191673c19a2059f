<%-- the lawyer init opened: the Lawyer Master page, with the form the action filled --%>
<%@ include file="/jsp/legal/lawyerMaster.jsp" %>
