<%@ include file="/jsp/efin/fieldStationAccessbility_balancesheet.jsp" %>
