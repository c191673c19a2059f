<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The security home page (com.htc.iia.action.SecurityHomeAction, /common/securityHome): the security menu
     of the module the action set in the user profile. --%>
<jsp:include page="/jsp/security/home/securityHome.jsp"/>
