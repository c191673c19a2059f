<%@ include file="/jsp/efin/fieldStationAccessbility_trialbalance.jsp" %>
