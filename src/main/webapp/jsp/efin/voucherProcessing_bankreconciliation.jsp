<%@ include file="/jsp/efin/fieldStationAccessbility_bankreconciliation.jsp" %>
