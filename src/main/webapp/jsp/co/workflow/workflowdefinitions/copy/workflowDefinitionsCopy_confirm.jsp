<%@ page contentType="text/html;charset=UTF-8" %>
<%@ include file="/jsp/co/workflow/workflowdefinitions/copy/workflowDefinitionsCopy.jspf" %>
