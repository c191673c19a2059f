<?xml version="1.0" encoding="UTF-8"?>
<!-- The view XSLTransformationServlet builds (<View> with what the handler put in it) as a plain HTML page. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:template match="/View">
    <html>
      <head><title>ebap - View</title></head>
      <body>
        <h3>View</h3>
        <table>
          <xsl:for-each select="*">
            <tr><td><xsl:value-of select="name()"/></td><td><xsl:value-of select="."/></td></tr>
          </xsl:for-each>
        </table>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
