<%@ include file="/jsp/efin/fieldStationAccessbility_dailychequecollection.jsp" %>
