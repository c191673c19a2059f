<%@ include file="/jsp/efin/fieldStationAccessbility_chartofaccounts.jsp" %>
