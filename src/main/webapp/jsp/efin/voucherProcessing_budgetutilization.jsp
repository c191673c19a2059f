<%@ include file="/jsp/efin/fieldStationAccessbility_budgetutilization.jsp" %>
